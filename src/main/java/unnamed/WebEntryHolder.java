/*
 * Binds one web entry row and forwards a tap on it, with the row's entry and position, to the
 * adapter's listener.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.belvaria.app.R;

public class WebEntryHolder extends ListItemHolder implements View.OnClickListener {

    public TextView nameView;
    public WebEntry entry;
    public int position;
    final WebEntryAdapter adapter;

    public WebEntryHolder(WebEntryAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.nameView = (TextView) view.findViewById(R.id.web_name);
        view.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // With no listener set a tap does nothing. entry and position are read at tap time, so
        // they must be set before the row can be tapped.
        if (adapter.listener != null) {
            adapter.listener.onItemClick(entry, position);
        }
    }
}
