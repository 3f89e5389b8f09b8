// Stand-in for the Google Mobile Ads SDK's banner view (AdView), as this app calls it.
package p2;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A banner view. There is no network: a load completes on the main thread with a plain ad, a
 * solid coloured box of the ad size labelled with the ad unit, or fails with no fill while
 * AdsStandIn.noFill is set. The listener set by the time the load completes hears the result.
 */
public final class h_2 extends FrameLayout {
    private g_2 adSize;
    private String adUnitId;
    private c_2 listener;

    public h_2(Context context) {
        super(context);
    }

    public void setAdSize(g_2 adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(c_2 listener) {
        this.listener = listener;
    }

    /** Loads a banner. */
    public void b(f_2 request) {
        // Nothing is checked before posting: the SDK throws IllegalStateException from loadAd when
        // size or unit is unset, but here a null size or listener fails inside the posted task.
        AdsStandIn.post(() -> {
            if (AdsStandIn.noFill) {
                listener.b(AdsStandIn.noFillError());
                return;
            }
            float density = getResources().getDisplayMetrics().density;
            TextView box = new TextView(getContext());
            box.setText("Ad: " + adUnitId);
            box.setGravity(Gravity.CENTER);
            box.setTextColor(Color.WHITE);
            box.setBackgroundColor(Color.rgb(0x3F, 0x51, 0xB5));
            addView(box, new LayoutParams(Math.round(adSize.width * density), Math.round(adSize.height * density)));
            listener.f();
        });
    }

    /** Destroys the banner: its ad is removed. */
    public void a() {
        removeAllViews();
    }
}
