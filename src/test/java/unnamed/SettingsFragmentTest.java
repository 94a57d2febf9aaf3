/*
 * Builds SettingsActivity and checks its file preferences. A stored path shows as the summary, and
 * an unset one shows the default-option text. Clicking belvaria_uri starts FileChooserActivity for
 * a result with request code 20000. A path returned to onActivityResult becomes both the summary
 * and the stored value, and an empty path resets the summary to the default text.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.preference.Preference;
import android.preference.PreferenceManager;

import com.belvaria.app.R;
import com.belvaria.app.SettingsActivity;
import com.belvaria.file.FileChooserActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentTest {
  @Test
  public void filePreferenceShowsChoosesAndStoresPath() {
    // Stored before the activity is built so the summary shows it from creation.
    PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
        .putString("name_uri", "/sdcard/Names.txt").commit();
    Activity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
    // The fragment fills the activity's content view, so it is found by android.R.id.content.
    SettingsFragment fragment = (SettingsFragment) activity.getFragmentManager().findFragmentById(android.R.id.content);
    Preference belvaria = fragment.findPreference("belvaria_uri");
    assertEquals(activity.getString(R.string.default_option), belvaria.getSummary());
    assertEquals("/sdcard/Names.txt", fragment.findPreference("name_uri").getSummary());

    // Calls the listener directly; Robolectric records the started activity instead of launching
    // it.
    belvaria.getOnPreferenceClickListener().onPreferenceClick(belvaria);
    ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
    assertEquals(FileChooserActivity.class.getName(), started.intent.getComponent().getClassName());
    assertEquals(20000, started.requestCode);

    fragment.onActivityResult(20000, Activity.RESULT_OK, new Intent().putExtra("selectedFile", "/sdcard/BelvaRia.txt"));
    assertEquals("/sdcard/BelvaRia.txt", belvaria.getSummary());
    assertEquals("/sdcard/BelvaRia.txt", belvaria.getSharedPreferences().getString("belvaria_uri", null));
    // An empty path gives the default summary back.
    fragment.onActivityResult(20000, Activity.RESULT_OK, new Intent().putExtra("selectedFile", ""));
    assertEquals(activity.getString(R.string.default_option), belvaria.getSummary());
  }
}
