/*
 * Feeds a RecyclerView with favorite ImageItem rows. onCreateViewHolder inflates the favorite
 * layout, looks up five child views and wraps them in a FavoriteItemBinding, throwing if any is
 * missing. onBindViewHolder then fills that binding from the item at the position: the lock
 * overlay, the card stroke color, a Glide-loaded background, a Lottie animation read from a file,
 * the card click listener, and the like button state and listener. The stroke color array is read
 * once in the constructor and shared by every bind.
 */
package app.ui.gallery;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.ItemClickCallback;
import app.layouts.FavoriteItemBinding;
import app.listeners.ActionClickListener;
import home.ImageItem;
import app.widgets.LottieItemBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.drararia.fingerprintanimationlive.Activities.HomeActivity;
import com.drararia.fingerprintanimationlive.CustomUis.LikeButton.LikeButton;
import com.drararia.fingerprintanimationlive.R;
import com.google.android.material.card.MaterialCardView;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;

import bindings.ViewBindings;

public final class FavoritesAdapter extends RecyclerView.Adapter {
    public final Activity activity;
    public final ArrayList items;
    public final int[] strokeColors;
    public final ItemClickCallback listener;

    /**
     * The listener is stored as ItemClickCallback, so the FavoriteClickCallback type must be one.
     */
    public FavoritesAdapter(HomeActivity activity, ArrayList items, FavoriteClickCallback listener) {
        this.activity = activity;
        this.items = items;
        // Loaded once from resources; onBindViewHolder treats an item's colorIndex as a 1-based
        // index into this array.
        strokeColors = activity.getResources().getIntArray(R.array.stroke_colors);
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int i) {
        // Each row's id is its position, so ids follow position rather than item content.
        return i;
    }

    @Override
    public int getItemViewType(int i) {
        // RecyclerView only reuses holders within one view type, so returning the position gives
        // every row its own type and its own holder.
        return i;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only returns FavoriteViewHolder instances.
        FavoriteViewHolder favoritesHolder = (FavoriteViewHolder) holder;
        ImageItem imageItem = (ImageItem) items.get(position);
        // A null item is skipped entirely, leaving whatever the holder already shows.
        if (imageItem != null) {
            if (imageItem.locked) {
                ((LinearLayout) favoritesHolder.binding.lockLayout).setVisibility(View.VISIBLE);
            } else {
                ((LinearLayout) favoritesHolder.binding.lockLayout).setVisibility(View.GONE);
            }
            int colorIndex = imageItem.colorIndex;
            // colorIndex is 1-based: with 5 colors, 1 maps to strokeColors[0] and 5 to
            // strokeColors[4], while 0, negatives or 6 leave the stroke unchanged.
            int index = colorIndex - 1;
            if (index >= 0 && index < strokeColors.length) {
                ((MaterialCardView) favoritesHolder.binding.card).setStrokeColor(strokeColors[colorIndex - 1]);
            }
            if (imageItem.viewType == 0) {
                String imageUrl = imageItem.bgPath;
                if (!(imageUrl == null || imageUrl.isEmpty())) {
                    // The request uses asDrawable and ImageViewTarget type 3, whose default branch
                    // casts the holder to FavoriteViewHolder and sets a Drawable, so these three
                    // must stay matched. The 480 by 480 override caps the decoded size.
                    RequestManager requestManager = Glide.with((ImageView) favoritesHolder.binding.image);
                    ((RequestBuilder) requestManager.asDrawable().override(480, 480)).load(imageItem.bgPath).into(new ImageViewTarget(favoritesHolder, 3));
                }
            }
            String lottiePath = imageItem.animPath;
            if (!(lottiePath == null || lottiePath.isEmpty())) {
                System.out.println("aaaaaaaaaaaaaa001-=" + lottiePath);
                File file = new File(lottiePath);
                // The file is opened on the calling thread during bind. FileInputStream can still
                // throw if the file exists but cannot be opened, and that IOException is rethrown
                // unchecked.
                if (file.exists()) {
                    try {
                        BufferedInputStream stream = new BufferedInputStream(new FileInputStream(file));
                        ((LottieAnimationView) favoritesHolder.binding.lottieView).setAnimation(stream, null);
                    } catch (IOException e) {
                        throw new RuntimeException(e);
                    }
                }
            }
            ((MaterialCardView) favoritesHolder.binding.card).setOnClickListener(new ActionClickListener(this, 2, holder));
            ((LikeButton) favoritesHolder.binding.likeButton).setLiked(imageItem.liked);
            ((LikeButton) favoritesHolder.binding.likeButton).setOnLikeListener(new LottieItemBinding(this, imageItem, 4));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches item views itself; the parent is
        // passed only so the layout params resolve.
        View rootView = LayoutInflater.from(activity).inflate(R.layout.item_favorite, parent, false);
        FavoriteViewHolder favoritesHolder = new FavoriteViewHolder(rootView);
        // id always names the view being looked up. Each nested check reassigns it before looking
        // up the next view, so a failure leaves it on the missing view; for example, a missing
        // like_button leaves id at R.id.like_button.
        int id = R.id.img_favorite;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(R.id.img_favorite, rootView);
        if (imageView != null) {
            id = R.id.like_button;
            LikeButton likeButton = (LikeButton) ViewBindings.findChildViewById(R.id.like_button, rootView);
            if (likeButton != null) {
                id = R.id.lock_layout;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(R.id.lock_layout, rootView);
                if (linearLayout != null) {
                    id = R.id.lottie_favorite;
                    LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(R.id.lottie_favorite, rootView);
                    if (lottieAnimationView != null) {
                        id = R.id.favorite_card;
                        MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(R.id.favorite_card, rootView);
                        if (materialCardView != null) {
                            favoritesHolder.binding = new FavoriteItemBinding((ConstraintLayout) rootView, imageView, likeButton, linearLayout, lottieAnimationView, materialCardView);
                            return favoritesHolder;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the resource name of that id makes the missing
        // view identifiable in the exception message.
        String message = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }
}
