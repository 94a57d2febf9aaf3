/*
 * Holds one file row and handles its click. A .. row moves to the parent, a directory name moves
 * into that directory, and a file name is passed to the adapter's listener. Navigation writes the
 * adapter's currentDir directly and then refreshes; selecting a file leaves the list unchanged.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belvaria.app.R;

import java.io.File;

public class FileViewHolder extends ItemViewHolder implements View.OnClickListener {

    final FileBrowserAdapter owner;

    public ImageView icon;
    public TextView name;

    public FileViewHolder(FileBrowserAdapter owner, View view) {
        super(view);
        this.owner = owner;
        icon = (ImageView) view.findViewById(R.id.file_image);
        name = (TextView) view.findViewById(R.id.file_name);

        view.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        boolean shouldRefresh = true;
        // The row's shown name is its only link to the entry it stands for.
        String text = name.getText().toString();

        if ("..".equals(text)) {
            owner.currentDir = owner.currentDir.getParentFile();
        } else {
            File file = new File(owner.currentDir, text);
            if (file.isDirectory()) {
                owner.currentDir = new File(owner.currentDir, text);
            } else {
                owner.listener.onFileSelected(file);
                shouldRefresh = false;
            }
        }

        if (shouldRefresh) {
            owner.refresh();
        }
    }
}
