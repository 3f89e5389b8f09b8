// Stand-in for the AppLovin MAX SDK's rewarded ad listener, as this app calls it.
package com.applovin.mediation;

/** Events of a rewarded ad, all delivered on the main thread. */
public interface MaxRewardedAdListener {
    void onAdLoaded(MaxAd ad);

    void onAdLoadFailed(String adUnitId, MaxError error);

    void onAdDisplayed(MaxAd ad);

    void onAdHidden(MaxAd ad);

    void onAdClicked(MaxAd ad);

    void onAdDisplayFailed(MaxAd ad, MaxError error);

    void onUserRewarded(MaxAd ad, MaxReward reward);

    /** Never called: the stand-in plays no video. */
    void onRewardedVideoStarted(MaxAd ad);

    /** Never called: the stand-in plays no video. */
    void onRewardedVideoCompleted(MaxAd ad);
}
