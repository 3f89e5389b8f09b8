// Stand-in for the Google Mobile Ads SDK's request configuration parcel, as this app creates it.
package adsclient;

import p2.p_2;

/** The request configuration, as sent to the settings service. */
public final class RequestConfigParcel {
    public final p_2 configuration;

    public RequestConfigParcel(p_2 configuration) {
        this.configuration = configuration;
    }
}
