/*
 * Builds a BookmarkAdapter over a bookmarks folder in app storage and reads back the title each
 * row binds, using a fresh holder per position. A bookmark's title comes from the default
 * preferences under its file name or from a sibling file with the _name suffix. The first test
 * shows the adapter fills in whichever source is missing. Bookmarks with no usable title and dot
 * files are not listed.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BookmarkAdapterTest {
  private final Application app = RuntimeEnvironment.getApplication();
  private final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(app);
  private final File root = new File(app.getFilesDir(), "bookmarks");

  /**
   * Overwrites the file with exactly the given text; no newline is added.
   */
  private static void write(File file, String text) throws IOException {
    FileWriter writer = new FileWriter(file);
    writer.write(text);
    writer.close();
  }

  private List<String> titles() {
    // Each call builds a new adapter, so it scans the folder as it is at that moment.
    BookmarkAdapter adapter = new BookmarkAdapter(app, root, null);
    FrameLayout parent = new FrameLayout(app);
    List<String> titles = new ArrayList<>();
    for (int i = 0; i < adapter.getItemCount(); i++) {
      // The cast assumes the adapter makes BookmarkEntryHolder rows for every entry here.
      ListItemHolder holder = adapter.onCreateViewHolder(parent, 0);
      adapter.onBindViewHolder(holder, i);
      titles.add(((BookmarkEntryHolder) holder).nameView.getText().toString());
    }
    return titles;
  }

  @Test
  public void titlesComeFromPreferencesOrNameFiles() throws IOException {
    root.mkdirs();
    write(new File(root, "pref"), "http://a.vn\n");
    preferences.edit().putString("pref", "Từ cài đặt").commit();
    write(new File(root, "file"), "http://b.vn\n");
    // The expected title shows that surrounding spaces and the trailing newline are trimmed.
    write(new File(root, "file_name"), "  Từ tệp  \n");
    write(new File(root, "untitled"), "http://c.vn\n");
    write(new File(root, "empty"), "http://d.vn\n");
    // An empty _name file gives no title, so "empty" is left out like "untitled".
    write(new File(root, "empty_name"), "");
    write(new File(root, ".hidden"), "http://e.vn\n");
    preferences.edit().putString(".hidden", "Ẩn").commit();

    // Order follows file names, not titles: "file" sorts before "pref", though "Từ cài đặt" would
    // sort before "Từ tệp" by title.
    assertEquals(Arrays.asList("Từ tệp", "Từ cài đặt"), titles());
    // Each source fills the other: the _name file is copied into preferences, and a stored title
    // gets its _name file.
    assertEquals("Từ tệp", preferences.getString("file", ""));
    assertEquals("Từ cài đặt\n", IoUtils.readStream(new FileInputStream(new File(root, "pref_name"))));
  }

  @Test
  public void foldersComeFirstThenNamesCaseSensitive() throws IOException {
    new File(root, "c").mkdirs();
    new File(root, "A").mkdirs();
    write(new File(root, "a"), "http://a.vn\n");
    write(new File(root, "B"), "http://b.vn\n");
    for (String name : new String[] {"c", "A", "a", "B"}) {
      preferences.edit().putString(name, name).commit();
    }
    // Folders A and c come before files B and a. Within each group plain String order puts
    // uppercase first (A=65 < c=99, B=66 < a=97).
    assertEquals(Arrays.asList("A", "c", "B", "a"), titles());
  }
}
