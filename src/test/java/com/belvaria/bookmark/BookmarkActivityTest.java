/*
 * Tests BookmarkActivity on a bookmarks folder in the app's files directory, prepared before each
 * test with one subfolder titled through default preferences and one bookmark file titled through
 * a matching _name file. Each test starts the activity with an intent, lays out its list to read
 * row titles, and acts through rows, toolbar menu items and dialogs. It then checks the files on
 * disk, the listed titles, menu item visibility and the activity's result.
 */
package com.belvaria.bookmark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.belvaria.app.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.IoUtils;

@RunWith(RobolectricTestRunner.class)
public class BookmarkActivityTest {
  private File root;

  @Before
  public void setUp() throws IOException {
    // A folder titled through preferences and a bookmark titled through its _name file. The
    // folder's name sorts after the file's, so "folders first" is what puts it on top.
    Context context = RuntimeEnvironment.getApplication();
    root = new File(context.getFilesDir(), "bookmarks");
    new File(root, "zz").mkdirs();
    // commit writes synchronously, so the title is in place before start runs.
    PreferenceManager.getDefaultSharedPreferences(context).edit().putString("zz", "Truyện").commit();
    write(new File(root, "aa"), "http://a.vn/1\n");
    write(new File(root, "aa_name"), "Trang một\n");
  }

  private static void write(File file, String text) throws IOException {
    FileWriter writer = new FileWriter(file);
    writer.write(text);
    writer.close();
  }

  /**
   * setup runs create, start and resume, so the list is filled before a test reads it.
   */
  private static Activity start(Intent intent) {
    return Robolectric.buildActivity(BookmarkActivity.class, intent).setup().get();
  }

  /**
   * Lays the list out at a fixed 480 by 800 on each call, so the rows reflect the adapter's
   * current data before they are read.
   */
  private static RecyclerView list(Activity activity) {
    RecyclerView recyclerView = (RecyclerView) activity.findViewById(R.id.bookmark_browser);
    recyclerView.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
    recyclerView.layout(0, 0, 480, 800);
    return recyclerView;
  }

  /**
   * Reads only the rows laid out as children, in order, which covers these few entries.
   */
  private static List<String> titles(Activity activity) {
    RecyclerView recyclerView = list(activity);
    List<String> titles = new ArrayList<>();
    for (int i = 0; i < recyclerView.getChildCount(); i++) {
      titles.add(((TextView) recyclerView.getChildAt(i).findViewById(R.id.bookmark_name)).getText().toString());
    }
    return titles;
  }

  /**
   * Finds a row by its shown title and fails the test if none matches.
   */
  private static View row(Activity activity, String title) {
    RecyclerView recyclerView = list(activity);
    for (int i = 0; i < recyclerView.getChildCount(); i++) {
      View child = recyclerView.getChildAt(i);
      if (title.equals(((TextView) child.findViewById(R.id.bookmark_name)).getText().toString())) {
        return child;
      }
    }
    throw new AssertionError("no row " + title);
  }

  /**
   * Menu visibility is read from the toolbar's own menu, which holds the bookmark actions.
   */
  private static boolean visible(Activity activity, int id) {
    return ((Toolbar) activity.findViewById(R.id.tool_bar)).getMenu().findItem(id).isVisible();
  }

  @Test
  public void listsTitlesFoldersFirstAndOpensFolders() {
    Activity activity = start(new Intent());
    assertEquals("Đánh dấu", ((Toolbar) activity.findViewById(R.id.tool_bar)).getTitle().toString());
    // Both titles come from outside the file names: one from the preference, one from aa_name.
    assertEquals(Arrays.asList("Truyện", "Trang một"), titles(activity));

    row(activity, "Truyện").performClick();
    // Inside the empty folder only the ".." row is listed, and tapping it goes back up.
    assertEquals(Arrays.asList(".."), titles(activity));
    row(activity, "..").performClick();
    assertEquals(Arrays.asList("Truyện", "Trang một"), titles(activity));

    row(activity, "Truyện").performClick();
    // Home first climbs back to the root and leaves the activity open; a second home at the root
    // finishes it with RESULT_CANCELED.
    shadowOf(activity).clickMenuItem(android.R.id.home);
    assertEquals(Arrays.asList("Truyện", "Trang một"), titles(activity));
    assertFalse(activity.isFinishing());
    shadowOf(activity).clickMenuItem(android.R.id.home);
    assertTrue(activity.isFinishing());
    assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
  }

  @Test
  public void tappingBookmarkReturnsItsAddress() {
    Activity activity = start(new Intent());
    row(activity, "Trang một").performClick();
    assertTrue(activity.isFinishing());
    assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    // The address comes back without the trailing newline the file holds.
    assertEquals("http://a.vn/1", shadowOf(activity).getResultIntent().getStringExtra("selectedUrl"));
  }

  @Test
  public void createFolderWritesItAndReloadsList() {
    Activity activity = start(new Intent());
    row(activity, "Truyện").performClick();
    shadowOf(activity).clickMenuItem(R.id.action_bookmark_create_dir);
    Dialog dialog = ShadowDialog.getLatestDialog();
    // A folder dialog hides the address field.
    assertEquals(View.GONE, dialog.findViewById(R.id.bookmark_url).getVisibility());
    ((EditText) dialog.findViewById(R.id.bookmark_title)).setText("Kiếm hiệp");
    dialog.findViewById(R.id.bookmark_save).performClick();
    // Idling the main looper lets any queued work from the save finish before the checks.
    ShadowLooper.idleMainLooper();

    assertFalse(dialog.isShowing());
    // Entries are stored under the md5 of their title, here inside zz, the folder open when the
    // dialog was shown.
    assertTrue(new File(root, "zz/" + IoUtils.md5("Kiếm hiệp")).isDirectory());
    // ".." stays first and the new folder follows, showing the list reloaded in place.
    assertEquals(Arrays.asList("..", "Kiếm hiệp"), titles(activity));
  }

  @Test
  public void saveWritesPageAddressAndReloadsList() throws IOException {
    // The title and url extras prefill the save dialog with the page to bookmark.
    Intent intent = new Intent().putExtra("title", "Chương 2").putExtra("url", "https://b.vn/2");
    Activity activity = start(intent);
    shadowOf(activity).clickMenuItem(R.id.action_bookmark_save);
    Dialog dialog = ShadowDialog.getLatestDialog();
    assertEquals("Chương 2", ((EditText) dialog.findViewById(R.id.bookmark_title)).getText().toString());
    dialog.findViewById(R.id.bookmark_save).performClick();
    ShadowLooper.idleMainLooper();

    File file = new File(root, IoUtils.md5("Chương 2"));
    // The saved file holds the address and a newline, the same format as aa in setUp.
    assertEquals("https://b.vn/2\n", IoUtils.readStream(new FileInputStream(file)));
    // The folder comes first, then the two bookmarks, with "Chương 2" before "Trang một".
    assertEquals(Arrays.asList("Truyện", "Chương 2", "Trang một"), titles(activity));
  }

  @Test
  public void longPressThenDeleteRemovesEntry() {
    Activity activity = start(new Intent());
    assertFalse(visible(activity, R.id.action_bookmark_delete));
    // A long press selects the entry and swaps the save item for delete.
    row(activity, "Truyện").performLongClick();
    assertTrue(visible(activity, R.id.action_bookmark_delete));
    assertFalse(visible(activity, R.id.action_bookmark_save));

    shadowOf(activity).clickMenuItem(R.id.action_bookmark_delete);
    AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
    // The positive button confirms, and the folder is deleted from disk, not only from the list.
    alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    ShadowLooper.idleMainLooper();

    assertFalse(new File(root, "zz").exists());
    assertEquals(Arrays.asList("Trang một"), titles(activity));
    assertTrue(visible(activity, R.id.action_bookmark_save));
    // After the delete, the menu returns to its save item.
    assertFalse(visible(activity, R.id.action_bookmark_delete));
  }

  @Test
  public void answeringNoKeepsEntryAndReturnsToSaveItems() {
    Activity activity = start(new Intent());
    row(activity, "Trang một").performLongClick();
    shadowOf(activity).clickMenuItem(R.id.action_bookmark_delete);
    AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
    // The negative button cancels: the file stays and the menu leaves the selection state.
    alert.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
    ShadowLooper.idleMainLooper();

    assertFalse(alert.isShowing());
    assertTrue(new File(root, "aa").exists());
    assertTrue(visible(activity, R.id.action_bookmark_save));
    assertFalse(visible(activity, R.id.action_bookmark_delete));
  }
}
