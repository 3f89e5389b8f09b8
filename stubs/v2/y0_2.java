// Stand-in for the Google Mobile Ads SDK's remote video controller interface, as this app passes it on.
package v2;

/** A remote video controller. */
public interface y0_2 {
}
