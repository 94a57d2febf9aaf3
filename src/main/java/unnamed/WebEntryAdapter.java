/*
 * Binds a raw list of entries to rows inflated from the web_entry layout. Each holder is given the
 * adapter and, on binding, its row's entry and position, the two values OnItemClickListener
 * receives.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belvaria.app.R;

import java.util.List;

/**
 * Shows the sites of the home list, one title a row.
 */
public class WebEntryAdapter extends ListItemAdapter {

    /**
     * Told which entry a row holds when the row is tapped.
     */
    public interface OnItemClickListener {
        void onItemClick(WebEntry entry, int position);
    }

    private List entries;
    OnItemClickListener listener;

    public WebEntryAdapter(List entries, OnItemClickListener listener) {
        this.entries = entries;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return entries.size();
    }

    @Override
    public ListItemHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.web_entry, viewGroup, false);
        return new WebEntryHolder(this, v);
    }

    @Override
    public void onBindViewHolder(ListItemHolder holder, int position) {
        WebEntryHolder entryHolder = (WebEntryHolder) holder;
        // The raw list is cast per row, so an element that is not a WebEntry throws
        // ClassCastException here.
        entryHolder.entry = (WebEntry) entries.get(position);
        entryHolder.position = position;
        entryHolder.nameView.setText(entryHolder.entry.getTitle());
    }
}
