/*
 * Shows the folders and bookmarks stored under a root directory as a list that can be browsed one
 * folder at a time. loadEntries reads currentDir, sorts it with FileNameComparator, skips hidden
 * and "_name" sidecar files, and takes each title from shared preferences or from the sidecar,
 * copying it into whichever store lacks it. BookmarkEntryHolder changes currentDir directly and
 * then calls refresh, which rebuilds the list and puts a ".." entry first when below the root.
 * Each entry's file name is later joined to currentDir to find the file, so currentDir must match
 * the directory the list was loaded from.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belvaria.app.R;
import com.belvaria.app.VPApplication;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class BookmarkAdapter extends ListItemAdapter {

    /**
     * Package-visible so BookmarkEntryHolder can move it. It starts at rootDir and changes only by
     * one level at a time, through getParentFile or by appending a child name.
     */
    File currentDir;
    BookmarkCallback listener;
    private List entries;
    private Context context;
    private File rootDir;

    public BookmarkAdapter(Context context, File rootDir, BookmarkCallback listener) {
        this.rootDir = rootDir;
        this.currentDir = rootDir;
        this.listener = listener;
        this.context = context;

        // listFiles returns null for a directory that does not exist, so the root is created
        // before the first load.
        if (!rootDir.exists()) {
            rootDir.mkdirs();
        }

        // The first load runs at the root, so no ".." entry is added here.
        this.entries = loadEntries();
    }

    private List loadEntries() {
        List entries = new ArrayList();
        List<File> children = new ArrayList<File>(Arrays.asList(currentDir.listFiles()));
        // Directories come first, then names in String order, so the list order does not depend on
        // the order listFiles returns.
        Collections.sort(children, new FileNameComparator(this));

        for (File child : children) {
            if (child.getName().startsWith(".")) {
                continue;
            }
            // A file "a1_name" holds the title of entry "a1", so it is hidden from the list.
            if (child.getName().endsWith("_name")) {
                continue;
            }

            VPApplication app = (VPApplication) context.getApplicationContext();
            // The preference key is the bare file name, not its path, so equal names in different
            // folders share one stored title.
            String title = app.getPreferences().getString(child.getName(), "");
            try {
                File nameFile = new File(currentDir, child.getName() + "_name");

                // With no stored title the sidecar is read. readStream ends each line with "\n",
                // so a sidecar holding "News" gives "News\n", which is trimmed to "News" and saved
                // to preferences so the next load skips the file read.
                if ("".equals(title)) {
                    // Entries without a stored title are skipped
                    if (!nameFile.exists()) {
                        continue;
                    }
                    String content = IoUtils.readStream(new FileInputStream(nameFile));
                    if ("".equals(content)) {
                        continue;
                    }
                    title = content.trim();

                    SharedPreferences preferencesReadOnly = app.getPreferences();
                    SharedPreferences.Editor editor = preferencesReadOnly.edit();
                    editor.putString(child.getName(), title);
                    editor.apply();
                } else {
                    // A stored title with no sidecar is written out with println. A later read
                    // trims the added line ending.
                    if (!nameFile.exists()) {
                        PrintWriter writer = new PrintWriter(nameFile);
                        writer.println(title);
                        writer.close();
                    }
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }

            BookmarkEntry entry;
            if (child.isDirectory()) {
                entry = new BookmarkEntry(child.getName(), title, R.drawable.ic_folder);
            } else {
                entry = new BookmarkEntry(child.getName(), title, R.drawable.ic_file);
            }
            entries.add(entry);
        }

        return entries;
    }

    @Override
    public int getItemCount() {
        return entries.size();
    }

    @Override
    public ListItemHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        return createEntryHolder(viewGroup, position);
    }

    /**
     * The holder keeps the entry so its click handlers can rebuild the file from currentDir and
     * the entry's file name.
     */
    public void bindEntry(BookmarkEntryHolder holder, int position) {
        BookmarkEntry entry = (BookmarkEntry) entries.get(position);

        holder.nameView.setText(entry.getTitle());
        holder.icon.setImageResource(entry.getIconId());
        holder.entry = entry;
    }

    @Override
    public void onBindViewHolder(ListItemHolder holder, int position) {
        bindEntry((BookmarkEntryHolder) holder, position);
    }

    public BookmarkEntryHolder createEntryHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.bookmark_entry, viewGroup, false);
        BookmarkEntryHolder holder = new BookmarkEntryHolder(this, v);
        return holder;
    }

    public boolean isAtRoot() {
        // File.compareTo compares path strings, so this holds only while currentDir is built from
        // rootDir the way navigateUp and the holder build it.
        return this.currentDir.compareTo(rootDir) == 0;
    }

    public void navigateUp() {
        if (!isAtRoot()) {
            currentDir = currentDir.getParentFile();
            refresh();
        }
    }

    public void refresh() {
        // refresh reuses the same list. The ".." entry uses ".." as both file name and title, and
        // the holder checks that name before treating it as a file.
        entries.clear();
        if (!isAtRoot()) {
            entries.add(new BookmarkEntry("..", "..", R.drawable.ic_folder));
        }
        List newEntries = loadEntries();
        entries.addAll(newEntries);
        // Every row is rebound, because entries may have shifted by one when ".." is added or
        // removed.
        notifyDataSetChanged();
    }

    public File getCurrentDir() {
        return currentDir;
    }
}
