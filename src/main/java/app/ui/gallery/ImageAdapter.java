package app.ui.gallery;

import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.bindings.CardItemBinding;
import app.callbacks.ItemClickCallback;
import home.ImageItem;
import app.tasks.AnimationLoadTask;
import app.tasks.LoadTask;
import app.widgets.LottieItemBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.drararia.fingerprintanimationlive.R;
import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import bindings.ViewBindings;

/**
 * The adapter for CardViewHolder
 *
 * <p>- Includes a method to setup the binding and click listener for the CardViewHolder.
 * <p>- Extends "RecyclerView.Adapter".
 */
public class ImageAdapter extends RecyclerView.Adapter {
    /**
     * Receives the adapter positions forwarded by PositionClickListener.
     */
    public final ItemClickCallback listener;
    /**
     * 1 selects the card layout and 2 the Lottie-only layout; every other value selects the
     * content layout. Binding handles only 1 to 4, so other values create holders that are never
     * filled.
     */
    public final int viewMode;
    public final String title;
    public final List items;

    /**
     * Constructor for ImageAdapter. Initializes the adapter with a list of results and a click listener.
     *
     * @param list     The list of items to be displayed in the RecyclerView.
     * @param str      A title string kept by the adapter.
     * @param i        The view mode (1 to 4) that selects the item layout.
     * @param callback The callback to handle item click events.
     */
    public ImageAdapter(ArrayList list, String str, int i, ItemClickCallback callback) {
        this.items = list;
        this.title = str;
        this.viewMode = i;
        this.listener = callback;
    }

    /**
     * Returns the number of items in the adapter.
     *
     * @return The count of items in the adapter.
     */
    @Override
    public int getItemCount() {
        List list = this.items;
        if (list != null) {
            return list.size();
        }
        // A null list counts as empty, so onBindViewHolder is never reached with it.
        return 0;
    }

    /**
     * Returns the ID of the item at the given position. Here, it's just the position.
     *
     * @param i The position of the item.
     * @return The ID of the item (same as the position in this case).
     */
    @Override
    public long getItemId(int i) {
        return (long) i;
    }

    /**
     * Returns the view type of the item at the given position. Here, it's just the position.
     *
     * @param i The position of the item.
     * @return The view type of the item (same as the position in this case).
     */
    @Override
    public int getItemViewType(int i) {
        // Each position is its own view type, so a recycled holder is only reused for the same
        // position. onCreateViewHolder ignores viewType.
        return i;
    }

    /**
     * Binds the data to the views in the CardViewHolder.
     *
     * @param holder   The CardViewHolder to bind data to.
     * @param position The position of the item in the list to bind data from.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder only ever returns CardViewHolder, so this cast holds.
        CardViewHolder cardViewHolder = (CardViewHolder) holder;
        ImageItem imageItem = (ImageItem) items.get(position);
        // Null entries leave the holder as inflated, with no image and no click listener.
        if (imageItem != null) {
            // Mode 1 loads into cardBinding.image at 320x320, and target type 0 writes that view.
            if (viewMode == 1) {
                ((RequestBuilder) Glide.with((ImageView) cardViewHolder.cardBinding.image).asBitmap().override(320, 320)).load(imageItem.bgPath).into(new ImageViewTarget(cardViewHolder, 0));
                CardItemBinding cardBinding = cardViewHolder.cardBinding;
                // 0 is View.VISIBLE and 8 is View.GONE, so the lock overlay only shows for locked
                // items.
                if (imageItem.locked) {
                    ((LinearLayout) cardBinding.thirdView).setVisibility(View.VISIBLE);
                } else {
                    ((LinearLayout) cardBinding.thirdView).setVisibility(View.GONE);
                }
                // Only indices 1 to colors.length set a stroke, using colors[colorIndex - 1].
                // For example, with 5 colors, indices 1 to 5 map to colors[0] to colors[4]; 0,
                // negatives and 6 or more leave the stroke unchanged.
                int colorIndex = imageItem.colorIndex;
                // Filled in onCreateViewHolder, which always runs before a holder is bound, so it
                // is non-null here.
                int[] colors = this.strokeColors;
                // The color index is 1-based
                if (colorIndex > 0 && colorIndex <= colors.length) {
                    ((MaterialCardView) cardBinding.card).setStrokeColor(colors[colorIndex - 1]);
                }
                ((MaterialCardView) cardBinding.card).setOnClickListener(new PositionClickListener(this, cardViewHolder, 0));
            } else if (viewMode == 2) {
                // Every bind creates a fresh single-thread executor, shut down once its load is
                // done, so the load runs off the main thread. The Handler passed along is bound to
                // the main looper, where views must be touched.
                ExecutorService executor = Executors.newSingleThreadExecutor();
                Handler handler = new Handler(Looper.getMainLooper());
                LoadTask task = new LoadTask(imageItem, handler, cardViewHolder, 16);
                executor.execute(task);
                executor.shutdown();
                cardViewHolder.itemView.setOnClickListener(new PositionClickListener(this, cardViewHolder, 1));
            } else if (viewMode == 3) {
                ExecutorService executor = Executors.newSingleThreadExecutor();
                Handler handler = new Handler(Looper.getMainLooper());
                AnimationLoadTask task = new AnimationLoadTask(this, imageItem, handler, cardViewHolder, 6);
                executor.execute(task);
                executor.shutdown();
                cardViewHolder.itemView.setOnClickListener(new PositionClickListener(this, cardViewHolder, 2));
            } else if (viewMode == 4) {
                // Mode 4 uses contentBinding.secondView as its lock overlay and target type 2 for
                // contentBinding.image.
                if (imageItem.locked) {
                    ((LinearLayout) cardViewHolder.contentBinding.secondView).setVisibility(View.VISIBLE);
                } else {
                    ((LinearLayout) cardViewHolder.contentBinding.secondView).setVisibility(View.GONE);
                }
                ((RequestBuilder) Glide.with((ImageView) cardViewHolder.contentBinding.image).asBitmap().override(320, 320)).load(imageItem.bgPath).into(new ImageViewTarget(cardViewHolder, 2));
                ExecutorService executor = Executors.newSingleThreadExecutor();
                Handler handler = new Handler(Looper.getMainLooper());
                LoadTask task = new LoadTask(this, handler, cardViewHolder, 17);
                executor.execute(task);
                executor.shutdown();
                cardViewHolder.itemView.setOnClickListener(new PositionClickListener(this, cardViewHolder, 3));
            }
        }
    }

    /**
     * This field is not final because onCreateViewHolder reloads it from the same resource for
     * every holder.
     */
    public int[] strokeColors;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView;
        int id;
        strokeColors = parent.getContext().getResources().getIntArray(R.array.stroke_colors);
        CardViewHolder cardViewHolder;
        // Mode 1 inflates the card layout and mode 2 the Lottie layout; every other mode,
        // including 3 and 4, inflates the content layout.
        if (viewMode == 1) {
            rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_card, parent, false);
            // id always holds the view being looked up, so the exception at the end names the
            // first one missing.
            id = R.id.img_item;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(R.id.img_item, rootView);
            if (imageView != null) {
                id = R.id.like_button;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(R.id.like_button, rootView);
                if (imageView2 != null) {
                    id = R.id.lock_layout;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(R.id.lock_layout, rootView);
                    if (linearLayout != null) {
                        id = R.id.item_card;
                        MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(R.id.item_card, rootView);
                        if (materialCardView != null) {
                            {
                                CardItemBinding binding = new CardItemBinding(
                                        (ConstraintLayout) rootView,
                                        imageView,
                                        imageView2,
                                        linearLayout,
                                        materialCardView,
                                        3);
                                // Only cardBinding is set, which is all that binding in mode 1
                                // touches.
                                cardViewHolder = new CardViewHolder((ConstraintLayout) rootView);
                                cardViewHolder.cardBinding = binding;
                                return cardViewHolder;
                            }
                        }
                    }
                }
            }
        } else if (viewMode != 2) {
            rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_content, parent, false);
            id = R.id.img_item;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(R.id.img_item, rootView);
            if (imageView != null) {
                id = R.id.lock_layout;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(R.id.lock_layout, rootView);
                if (linearLayout != null) {
                    id = R.id.lottie_item;
                    LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(R.id.lottie_item, rootView);
                    if (lottieAnimationView != null) {
                        id = R.id.item_card;
                        MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(R.id.item_card, rootView);
                        if (materialCardView != null) {
                            {
                                CardItemBinding binding = new CardItemBinding(
                                        (ConstraintLayout) rootView,
                                        imageView,
                                        linearLayout,
                                        lottieAnimationView,
                                        materialCardView,
                                        2);
                                cardViewHolder = new CardViewHolder((ConstraintLayout) rootView);
                                // Only contentBinding is set, and modes 3 and 4 bind through it.
                                cardViewHolder.contentBinding = binding;
                                return cardViewHolder;
                            }
                        }
                    }
                }
            }
        } else {
            // The layout root is itself the LottieAnimationView, so there are no child lookups.
            // The cast fails if the root is another type.
            rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lottie, parent, false);
            if (rootView == null) {
                throw new NullPointerException("rootView");
            }
            {
                LottieItemBinding binding = new LottieItemBinding(
                        (LottieAnimationView) rootView,
                        8,
                        (LottieAnimationView) rootView);
                cardViewHolder = new CardViewHolder((LottieAnimationView) rootView);
                cardViewHolder.lottieBinding = binding;
                return cardViewHolder;
            }
        }
        // This is reached only when a lookup returned null. id then holds that view's ID, so the
        // message names it.
        String message = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }
}
