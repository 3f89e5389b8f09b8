// Stand-in for the Google Mobile Ads SDK's ad request (AdRequest), as this app calls it.
package p2;

import adrequest.AdRequestBuilder;

/** An ad request. The stand-in's loads use no network, so the request carries nothing they read. */
public final class f_2 {
    public f_2(AdRequestBuilder builder) {
    }
}
