/*
 * Holds one favorite row; FavoritesAdapter's onCreateViewHolder fills in its binding right after
 * creating it.
 */
package app.ui.gallery;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.layouts.FavoriteItemBinding;

public final class FavoriteViewHolder extends RecyclerView.ViewHolder {
    public FavoriteItemBinding binding;
    public FavoriteViewHolder(@androidx.annotation.NonNull View itemView) {
        super(itemView);
    }
}
