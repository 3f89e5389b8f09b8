// Stand-in for the AppLovin MAX SDK's ad error, as this app calls it.
package com.applovin.mediation;

/** Why an ad failed to load or show. */
public final class MaxError {
    private final String message;

    public MaxError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
