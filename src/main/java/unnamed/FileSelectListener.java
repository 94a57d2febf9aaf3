/*
 * Called by FileViewHolder when the user taps a row that is a file, not a directory.
 */
package unnamed;

import java.io.File;

public interface FileSelectListener {
    void onFileSelected(File file);
}
