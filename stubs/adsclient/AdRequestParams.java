// Stand-in for the Google Mobile Ads SDK's ad request parameters, as this app sets them.
package adsclient;

public final class AdRequestParams {
    /** Request timeout in ms. The stand-in's loads use no network, so it has no effect on them. */
    public int timeout;
}
