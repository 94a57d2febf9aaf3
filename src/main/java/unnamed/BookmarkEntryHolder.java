/*
 * Binds one bookmark row and turns taps and long presses into navigation or callbacks. A tap on
 * ".." moves the adapter's currentDir to its parent, and a tap on a directory moves into it; both
 * then call refresh. A tap on a file leaves the list as it is and reports the file to the
 * adapter's listener with isLongPress false. entry must be set by bindEntry before any click,
 * since both handlers read its file name.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belvaria.app.R;

import java.io.File;

public class BookmarkEntryHolder extends ListItemHolder implements View.OnClickListener, View.OnLongClickListener {

    final BookmarkAdapter adapter;
    public ImageView icon;
    public TextView nameView;
    public BookmarkEntry entry;

    public BookmarkEntryHolder(BookmarkAdapter adapter, View view) {
        super(view);

        this.adapter = adapter;
        this.icon = (ImageView) view.findViewById(R.id.bookmark_image);
        this.nameView = (TextView) view.findViewById(R.id.bookmark_name);

        view.setOnClickListener(this);
        view.setOnLongClickListener(this);
    }

    @Override
    public void onClick(View v) {
        boolean refresh = true;
        String name = entry.getFileName();

        if ("..".equals(name)) {
            // The adapter adds ".." only below the root, so moving to the parent never goes above
            // rootDir.
            adapter.currentDir = adapter.currentDir.getParentFile();
        } else {
            File file = new File(adapter.currentDir, name);

            if (file.isDirectory()) {
                // A directory tap builds the same path as the file object above, so later isAtRoot
                // comparisons still work on plain path strings.
                adapter.currentDir = new File(adapter.currentDir, name);
            } else {
                refresh = false;
                adapter.listener.onEntryChosen(file, false);
            }
        }

        if (refresh) {
            adapter.refresh();
        }
    }

    @Override
    public boolean onLongClick(View v) {
        boolean consume = true;
        String name = entry.getFileName();

        if ("..".equals(name)) {
            // A long press on ".." is not consumed. Any other entry, file or directory, is passed
            // on with isLongPress true.
            consume = false;
        } else {
            File file = new File(adapter.currentDir, name);
            adapter.listener.onEntryChosen(file, true);
        }
        return consume;
    }
}
