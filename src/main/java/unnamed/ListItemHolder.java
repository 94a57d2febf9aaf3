package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * RecyclerView.ViewHolder of the bookmark and page lists.
 */
public abstract class ListItemHolder extends RecyclerView.ViewHolder {
    public ListItemHolder(View view) {
        super(view);
    }
}
