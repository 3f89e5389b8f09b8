// Stand-in for the Google Mobile Ads SDK's mediation adapter base (AbstractAdViewAdapter), as this app names it.
package com.google.ads.mediation;

public abstract class AbstractAdViewAdapter {
}
