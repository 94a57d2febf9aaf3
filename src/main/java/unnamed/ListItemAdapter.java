package unnamed;

import android.support.v7.widget.RecyclerView;

/**
 * RecyclerView.Adapter of the bookmark and page lists.
 */
public abstract class ListItemAdapter extends RecyclerView.Adapter<ListItemHolder> {
}
