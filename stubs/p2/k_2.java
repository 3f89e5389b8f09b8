// Stand-in for the Google Mobile Ads SDK's load error (LoadAdError), as this app reads it.
package p2;

/** Why an ad did not load. */
public final class k_2 {
    /** The error code (3: no fill). */
    public final int a;
    /** The message. */
    public final String b;

    public k_2(int code, String message) {
        this.a = code;
        this.b = message;
    }
}
