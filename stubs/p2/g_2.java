// Stand-in for the Google Mobile Ads SDK's banner size (AdSize), as this app calls it.
package p2;

/** A banner size in dp. */
public final class g_2 {
    /** The standard banner, 320x50. */
    public static final g_2 i = new g_2(320, 50);
    /** The invalid size, 0x0. */
    public static final g_2 m = new g_2(0, 0);

    public final int width;
    public final int height;
    /** Set on an anchored adaptive size, one sized to the screen width. */
    public boolean d;

    public g_2(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
