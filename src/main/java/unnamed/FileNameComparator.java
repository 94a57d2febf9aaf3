/*
 * Orders files for the bookmark list: directories come before files, and within each group names
 * are compared with String.compareTo.
 */
package unnamed;

import java.io.File;
import java.util.Comparator;

class FileNameComparator implements Comparator {
    final BookmarkAdapter adapter;


    FileNameComparator(BookmarkAdapter adapter) {
        this.adapter = adapter;
    }

    public int compareFiles(File file1, File file2) {
        // Directory "b" against file "a" returns -1, so "b" comes first. Two directories, or a
        // path that is neither a file nor a directory, fall through to the name compare, where "Z"
        // comes before "a".
        if ((file1.isDirectory()) && (file2.isFile())) {
            return -1;
        } else if ((file1.isFile()) && (file2.isDirectory())) {
            return 1;
        }

        return file1.getName().compareTo(file2.getName());

    }

    public int compare(Object first, Object second) {
        return compareFiles((File) first, (File) second);
    }
}
