// Stand-in for the AppLovin MAX SDK's reward, as this app calls it.
package com.applovin.mediation;

/** What a rewarded ad grants the user. */
public final class MaxReward {
    private final int amount;

    public MaxReward(int amount) {
        this.amount = amount;
    }

    public int getAmount() {
        return amount;
    }
}
