// Stand-in for the Google Mobile Ads SDK's ad request builder (AdRequest.Builder), as this app calls it.
package adrequest;

import adsclient.AdRequestParams;

public final class AdRequestBuilder {
    public final AdRequestParams params = new AdRequestParams();

    /** kind is the decompiled constructor's tag (the app passes 18); the builder does not use it. */
    public AdRequestBuilder(int kind) {
    }
}
