// Stand-in for the Google Mobile Ads SDK's full-screen content callback under the name the app's callbacks extend.
package app.callbacks;

import F0.w_2;

/** The same callback as F0.w_2; AdDismissCallback and AppOpenAdCallback extend it under this name. */
public abstract class ContentCallback extends w_2 {
    public ContentCallback(int kind) {
        super(kind);
    }
}
