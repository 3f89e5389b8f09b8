package app.ui.gallery;

import android.view.View;

/**
 * Shared click handler for gallery items. Every type forwards the holder's adapter position to
 * adapter.listener, so the type only tags where the listener was attached.
 */
public final class PositionClickListener implements View.OnClickListener {
    public final int type; // Selects which click listener logic to apply
    public final ImageAdapter adapter;
    public final CardViewHolder holder;

    /**
     * Constructor for PositionClickListener.
     *
     * @param adapter The ImageAdapter instance that contains the item listener.
     * @param holder  The ViewHolder corresponding to the item that was clicked.
     * @param type    An integer representing the type of click listener logic.
     */
    public PositionClickListener(ImageAdapter adapter, CardViewHolder holder, int type) {
        this.type = type;
        this.adapter = adapter;
        this.holder = holder;
    }

    /**
     * Called when the item's view is clicked.
     * Every type passes the adapter position of the clicked item to the listener.
     *
     * @param v The view that was clicked.
     */
    @Override
    public final void onClick(View v) {
        switch (this.type) {
            case 0: // Type 0 behavior: Call listener with the position of the clicked item.
                // The position is read at click time, not at construction, so it follows moves in
                // the list. It is RecyclerView.NO_POSITION (-1) when the holder has no position,
                // and that value is passed on unchecked.
                adapter.listener.onItemClick(holder.getAdapterPosition());
                return;
            case 1: // Type 1 behavior: Same action as type 0.
                adapter.listener.onItemClick(holder.getAdapterPosition());
                return;
            case 2: // Type 2 behavior: Same action as type 0.
                adapter.listener.onItemClick(holder.getAdapterPosition());
                return;
            default:
                // Default behavior: Same action as type 0, for any other type values.
                adapter.listener.onItemClick(holder.getAdapterPosition());
        }
    }
}
