/*
 * first and second serve modes 4 and 5, while root and animationView serve mode 8. Each
 * constructor sets one pair and nulls the other. The billing callbacks cast first to MainActivity.
 * The like callbacks cast first to FavoritesAdapter and second to ImageItem. An instance must
 * therefore be built with its mode's arguments, or a cast fails.
 */
package app.widgets;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import app.ads.BillingCallbacks;
import app.ui.gallery.FavoritesAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.android.billingclient.api.BillingClientStateListener;
import com.drararia.fingerprintanimationlive.CustomUis.LikeButton.LikeButton;
import com.drararia.fingerprintanimationlive.CustomUis.LikeButton.OnLikeListener;
import com.drararia.fingerprintanimationlive.MainActivity;

import h1.g_2;

import home.ImageItem;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/**
 * One class with three roles, chosen by mode.
 * <ul>
 * <li>5 (first a MainActivity, second the context its client was built with): the billing
 * client's state listener. Once connected it asks for {@link #PRODUCT_ID} and hands the answer to
 * BillingCallbacks.</li>
 * <li>4 (first a FavoritesAdapter, second a home.ImageItem): the item's like listener. The liked
 * ids are the string set "like" of the preference file "liked", which MainActivity.getLikedIds
 * reads.</li>
 * <li>8: the binding of the Lottie-only list item, whose root is its animation view.</li>
 * </ul>
 */
public final class LottieItemBinding implements BillingClientStateListener, OnLikeListener {
    /** The one in-app product the app sells: everything unlocked, no ads. */
    public static final String PRODUCT_ID = "premium";

    public final Object first;
    public final Object second;
    public final int mode;
    public final LottieAnimationView root;
    public final LottieAnimationView animationView;

    public LottieItemBinding(Object first, Object second, int mode) {
        this.first = first;
        this.second = second;
        this.mode = mode;
        this.root = null;
        this.animationView = null;
    }

    public LottieItemBinding(LottieAnimationView root, int mode, LottieAnimationView animationView) {
        this.first = null;
        this.second = null;
        this.mode = mode;
        this.root = root;
        this.animationView = animationView;
    }

    @Override
    public void onBillingSetupFinished(g_2 result) {
        MainActivity activity = (MainActivity) first;
        // A nonzero a logs a and b under the activity's billing tag and skips the product query.
        if (result.a != 0) {
            Log.e(activity.billingInitTag, "onBillingSetupFinished: " + result.a + " " + result.b);
            return;
        }
        // The product list is copied into a new ArrayList, then a fresh BillingCallbacks for this
        // activity handles it.
        activity.billingClient.queryProductDetailsAsync(PRODUCT_ID,
                (answer, products) -> new BillingCallbacks(activity).handleProductDetails(new ArrayList<>(products)));
    }

    @Override
    public void onBillingServiceDisconnected() {
        // Only logs, under the same tag as setup failures.
        Log.e(((MainActivity) first).billingInitTag, "onBillingServiceDisconnected");
    }

    @Override
    public void liked(LikeButton likeButton) {
        // The button's own state is not read; the callback alone decides true or false.
        storeLiked(true);
    }

    @Override
    public void unLiked(LikeButton likeButton) {
        storeLiked(false);
    }

    private void storeLiked(boolean liked) {
        ImageItem item = (ImageItem) second;
        // The item's flag changes before the write, so the in-memory item is already current while
        // apply saves in the background.
        item.liked = liked;
        // The preferences come from the adapter's activity, so mode 4 needs first to be a
        // FavoritesAdapter.
        SharedPreferences prefs = ((FavoritesAdapter) first).activity.getSharedPreferences("liked", Context.MODE_PRIVATE);
        // The set that getStringSet returns must not be changed, so a copy is edited and stored.
        Set<String> ids = new HashSet<>(prefs.getStringSet("like", new HashSet<>()));
        if (liked) {
            // Ids are stored as decimal strings, so id 42 becomes "42". Adding an id already
            // present, or removing an absent one, leaves the set unchanged.
            ids.add(String.valueOf(item.id));
        } else {
            ids.remove(String.valueOf(item.id));
        }
        // apply returns at once and writes to disk later. A new set object is stored on every
        // change.
        prefs.edit().putStringSet("like", ids).apply();
    }
}
