// Stand-in for the Google Mobile Ads SDK's mediation interstitial listener interface, as this app names it.
package app.mediation;

public interface MediationListener {
}
