// Stand-in for the Google Mobile Ads SDK's banner listener (AdListener), as this app extends it.
package p2;

/** Banner events; each does nothing unless overridden. The stand-in's banner reports b and f. */
public abstract class c_2 {
    /** The ad's opened screen was closed. */
    public void a() {
    }

    /** The load failed. */
    public void b(k_2 error) {
    }

    /** The ad made an impression. */
    public void d() {
    }

    /** The ad loaded. */
    public void f() {
    }

    /** The ad opened a screen. */
    public void i() {
    }

    public void onAdClicked() {
    }
}
