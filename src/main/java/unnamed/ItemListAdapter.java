package unnamed;

import android.support.v7.widget.RecyclerView;

/**
 * RecyclerView.Adapter of the file browser.
 */
public abstract class ItemListAdapter extends RecyclerView.Adapter<ItemViewHolder> {
}
