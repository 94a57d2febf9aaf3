/*
 * Lists one directory at a time, starting at the external storage root, as rows that show a name
 * and a folder or file icon. currentDir is shared with FileViewHolder, which changes it on a click
 * and then calls refresh to reload items; goUp does the same for the parent. Rows carry only
 * names, so a click rebuilds the File from currentDir and the name.
 */
package unnamed;

import android.content.Context;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belvaria.app.R;

import java.io.File;
import java.util.ArrayList;

public class FileBrowserAdapter extends ItemListAdapter {

    private ArrayList items = new ArrayList<>();

    private Context context;
    FileSelectListener listener;

    private File rootDir;
    File currentDir;

    public FileBrowserAdapter(Context context, FileSelectListener listener) {
        this.context = context;
        this.listener = listener;
        this.rootDir = Environment.getExternalStorageDirectory();
        this.currentDir = this.rootDir;

        // At the root the first listing has no .. row.
        items = loadFiles();
    }

    // Load files for the dir pointed by currentDir
    private ArrayList loadFiles() {
        ArrayList list = new ArrayList<>();

        // listFiles gives null when the directory cannot be read or is not a directory, which
        // yields an empty list. Entries keep whatever order listFiles returns.
        File[] children = currentDir.listFiles();
        if (children == null) {
            return list;
        }
        for (File child : children) {
            // Names starting with a dot are hidden.
            if (child.getName().startsWith(".")) continue;
            if (child.isDirectory()) {
                list.add(new FileItem(child.getName(), R.drawable.ic_folder));
            } else {
                list.add(new FileItem(child.getName(), R.drawable.ic_file));
            }
        }

        return list;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(final ViewGroup viewGroup, int i) {
        return createFileHolder(viewGroup, i);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder viewHolder, int i) {
        bindItem((FileViewHolder) viewHolder, i);
    }

    public FileViewHolder createFileHolder(final ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.file_entry, viewGroup, false);
        return new FileViewHolder(this, view);
    }

    public void bindItem(FileViewHolder viewHolder, int i) {
        FileItem item = (FileItem) items.get(i);
        viewHolder.name.setText(item.getName());
        viewHolder.icon.setImageResource(item.getIconRes());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public boolean isAtRoot() {
        // Compares abstract paths rather than canonical ones, so only exactly the root's path
        // counts as the root.
        return (currentDir.compareTo(rootDir) == 0);
    }

    public void goUp() {
        if (!isAtRoot()) {
            currentDir = currentDir.getParentFile();
            refresh();
        }
    }

    /**
     * The .. row goes first and appears only below the root, so clicks cannot move above rootDir.
     */
    public void refresh() {
        items.clear();
        if (!isAtRoot()) {
            items.add(new FileItem("..", R.drawable.ic_folder));
        }
        items.addAll(loadFiles());
        notifyDataSetChanged();
    }

}
