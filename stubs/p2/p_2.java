// Stand-in for the Google Mobile Ads SDK's request configuration (RequestConfiguration), as this app reads it.
package p2;

/** Request tags; -1 means unspecified. */
public final class p_2 {
    /** Tag for child-directed treatment. */
    public int a = -1;
    /** Tag for users under the age of consent. */
    public int b = -1;
}
