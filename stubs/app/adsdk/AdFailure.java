// Stand-in for the Google Mobile Ads SDK's error (AdError) a full-screen ad reports when it cannot show.
package app.adsdk;

public final class AdFailure {
    public final String message;

    public AdFailure(String message) {
        this.message = message;
    }
}
