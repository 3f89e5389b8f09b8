// Stand-in for the Google Mobile Ads SDK's initialization listener (OnInitializationCompleteListener), as this app implements it.
package adsclient;

import t2.b_2;

public interface InitCompleteListener {
    /** Initialization completed with these adapter statuses. */
    void onInitializationComplete(b_2 status);
}
