/*
 * Drives the file chooser activity under Robolectric against a small folder tree created in
 * external storage, then reads and clicks the rows its RecyclerView lays out. The tests pin down
 * its contract. A .txt click finishes with RESULT_OK and the absolute path in the selectedFile
 * extra. Another file type shows the invalid_file toast and stays open. The reset menu item
 * returns an empty path. The home item climbs one folder at a time and cancels only at the root.
 */
package com.belvaria.file;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.belvaria.app.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FileChooserActivityTest {
  /**
   * External storage root as Robolectric reports it; what the chooser lists when it starts.
   */
  private File root;
  private Activity activity;

  @Before
  public void setUp() throws IOException {
    root = Environment.getExternalStorageDirectory();
    // The fixture holds a folder with a text file inside, a text file, a non-text file and a dot
    // file. The listing test expects the dot file to be absent.
    new File(root, "sub").mkdirs();
    new File(root, "sub/inner.txt").createNewFile();
    new File(root, "notes.txt").createNewFile();
    new File(root, "pic.png").createNewFile();
    new File(root, ".hidden").createNewFile();
    // setup() runs create, start and resume, so the activity is built only after the fixture files
    // exist.
    activity = Robolectric.buildActivity(FileChooserActivity.class).setup().get();
  }

  /**
   * RecyclerView creates child views only after measure and layout, so without this 480x800 pass
   * getChildCount would be zero. Each call lays out again, so the rows match the folder shown
   * after a click.
   */
  private RecyclerView list() {
    RecyclerView recyclerView = (RecyclerView) activity.findViewById(R.id.file_browser);
    recyclerView.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
    recyclerView.layout(0, 0, 480, 800);
    return recyclerView;
  }

  /**
   * Only rows that fit in the 800-pixel height are children, which covers these small folders.
   */
  private List<String> names() {
    RecyclerView recyclerView = list();
    List<String> names = new ArrayList<>();
    for (int i = 0; i < recyclerView.getChildCount(); i++) {
      names.add(((TextView) recyclerView.getChildAt(i).findViewById(R.id.file_name)).getText().toString());
    }
    return names;
  }

  private void click(String name) {
    // For a name that is not shown, indexOf gives -1, getChildAt returns null and the click
    // throws, so callers must pass a visible name.
    int index = names().indexOf(name);
    list().getChildAt(index).performClick();
  }

  @Test
  public void listsStorageAndReturnsChosenTextFile() {
    assertEquals("Chọn tệp", ((Toolbar) activity.findViewById(R.id.tool_bar)).getTitle().toString());
    List<String> names = names();
    // The names are sorted before comparing, so this test does not fix the order the activity
    // uses.
    Collections.sort(names);
    // '.hidden' is not in the list.
    assertEquals(Arrays.asList("notes.txt", "pic.png", "sub"), names);

    click("notes.txt");
    assertTrue(activity.isFinishing());
    assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    assertEquals(new File(root, "notes.txt").getAbsolutePath(),
        shadowOf(activity).getResultIntent().getStringExtra("selectedFile"));
  }

  @Test
  public void otherFileShowsToastAndStays() {
    click("pic.png");
    assertEquals(activity.getString(R.string.invalid_file), ShadowToast.getTextOfLatestToast());
    assertFalse(activity.isFinishing());
  }

  @Test
  public void resetReturnsEmptyPath() {
    shadowOf(activity).clickMenuItem(R.id.action_reset);
    assertTrue(activity.isFinishing());
    assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    assertEquals("", shadowOf(activity).getResultIntent().getStringExtra("selectedFile"));
  }

  @Test
  public void foldersOpenAndHomeGoesUpThenCancels() {
    click("sub");
    // This list is not sorted, so '..' must come first inside a subfolder.
    assertEquals(Arrays.asList("..", "inner.txt"), names());
    click("..");
    // Clicking '..' returns to the root, which shows no parent row.
    assertFalse(names().contains(".."));

    click("sub");
    // The first home press inside 'sub' moves up instead of leaving.
    shadowOf(activity).clickMenuItem(android.R.id.home);
    assertTrue(names().contains("notes.txt"));
    assertFalse(activity.isFinishing());
    // The second home press, at the root, finishes with RESULT_CANCELED.
    shadowOf(activity).clickMenuItem(android.R.id.home);
    assertTrue(activity.isFinishing());
    assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
  }
}
