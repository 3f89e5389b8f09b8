package app.ui.gallery;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.bindings.CardItemBinding;
import app.widgets.LottieItemBinding;

/**
 * ViewHolder class for the items in ImageAdapter.
 *
 * <p>- Holds the binding of one of three layouts: card, content, and Lottie animation view
 */
public final class CardViewHolder extends RecyclerView.ViewHolder {

    /**
     * Each holder gets exactly one of these three bindings, chosen by
     * ImageAdapter.onCreateViewHolder from its view mode. The other two stay null.
     */
    public LottieItemBinding lottieBinding;
    public CardItemBinding contentBinding;
    public CardItemBinding cardBinding;

    // Constructor to initialize the ViewHolder with the itemView
    public CardViewHolder(View itemView) {
        super(itemView);
    }
}
