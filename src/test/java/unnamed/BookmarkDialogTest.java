/*
 * Shows a BookmarkDialog for a FILE bookmark, presses its save button and reads the error set on
 * the title or address field. These cases keep the dialog open: an empty name, an empty address, a
 * non-http address, or a failed file write.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.preference.PreferenceManager;
import android.widget.EditText;

import com.belvaria.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class BookmarkDialogTest {
  private final Application app = RuntimeEnvironment.getApplication();

  private BookmarkDialog show(String title, String url, File parent) {
    BookmarkDialog dialog = new BookmarkDialog(app, R.style.DialogTheme, title, url, BookmarkType.FILE, parent);
    dialog.show();
    return dialog;
  }

  /**
   * Returns null when the given field has no error.
   */
  private static String save(BookmarkDialog dialog, int errorField) {
    dialog.findViewById(R.id.bookmark_save).performClick();
    CharSequence error = ((EditText) dialog.findViewById(errorField)).getError();
    return error == null ? null : error.toString();
  }

  @Test
  public void refusesEmptyNameEmptyAddressAndNonHttpAddress() {
    File parent = app.getFilesDir();
    // Each show() builds a separate dialog, so the three checks do not affect each other.
    assertEquals(app.getString(R.string.name_error), save(show("", "http://a.vn", parent), R.id.bookmark_title));
    assertEquals(app.getString(R.string.address_error), save(show("Tên", "", parent), R.id.bookmark_url));
    BookmarkDialog dialog = show("Tên", "ftp://a.vn", parent);
    assertEquals(app.getString(R.string.address_error_invalid), save(dialog, R.id.bookmark_url));
    assertTrue(dialog.isShowing());
    // A rejected bookmark writes nothing; the bookmark's file name is the md5 of its title.
    assertFalse(new File(parent, IoUtils.md5("Tên")).exists());
  }

  @Test
  public void failedWriteKeepsDialogOpenButTitleStored() {
    // The folder "missing" is never created, so writing the bookmark file fails.
    BookmarkDialog dialog = show("Tên", "https://a.vn", new File(app.getFilesDir(), "missing"));
    assertEquals(app.getString(R.string.name_error_unknown), save(dialog, R.id.bookmark_title));
    assertTrue(dialog.isShowing());
    // The title stays stored in preferences under the md5 key even though the file write failed.
    assertEquals("Tên", PreferenceManager.getDefaultSharedPreferences(app).getString(IoUtils.md5("Tên"), ""));
  }
}
