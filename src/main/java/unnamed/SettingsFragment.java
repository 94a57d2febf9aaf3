/*
 * Shows the settings screen and lets the two file-path preferences be chosen with a file picker.
 * onCreate loads the settings XML, registers this fragment as the click listener for both
 * preferences, and shows each stored path, or the default label when it is empty, as the summary.
 * A click stores the preference in pendingPreference and starts FileChooserActivity.
 * onActivityResult then writes the chosen path under that preference's key. pendingPreference is
 * the only link between the click and the result.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.Preference.OnPreferenceClickListener;
import android.preference.PreferenceFragment;

import com.belvaria.app.R;
import com.belvaria.file.FileChooserActivity;

/**
 * Provide UI for the view with Preferences and enable access to file system.
 */
public class SettingsFragment extends PreferenceFragment implements OnPreferenceClickListener {

    /**
     * Preference whose value is set from the file chooser result.
     */
    private Preference pendingPreference;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 20000 must match the request code used in onPreferenceClick. A canceled pick changes
        // nothing.
        if (requestCode == 20000 && resultCode == Activity.RESULT_OK) {
            // An empty result is stored as-is and shows the default label, which makes
            // LoadTranslatorTask fall back to the bundled file.
            String result = data.getStringExtra("selectedFile");
            if (pendingPreference != null) {
                SharedPreferences preferences = pendingPreference.getSharedPreferences();
                SharedPreferences.Editor editor = preferences.edit();
                editor.putString(pendingPreference.getKey(), result);
                // commit writes synchronously, so the new value is on disk before the summary
                // updates.
                editor.commit();
                pendingPreference.setSummary("".equals(result) ? getString(R.string.default_option) : result);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        addPreferencesFromResource(R.xml.settings);

        // findPreference returns the preference declared with this key in R.xml.settings. The key
        // is also the name under which the path is stored.
        Preference belvaRiaPref = findPreference("belvaria_uri");
        belvaRiaPref.setOnPreferenceClickListener(this);
        SharedPreferences belvaRiaPreferences = belvaRiaPref.getSharedPreferences();
        String belvaRiaPath = belvaRiaPreferences.getString(belvaRiaPref.getKey(), "");
        belvaRiaPref.setSummary("".equals(belvaRiaPath) ? getString(R.string.default_option) : belvaRiaPath);

        Preference namesPref = findPreference("name_uri");
        namesPref.setOnPreferenceClickListener(this);
        SharedPreferences namesPreferences = namesPref.getSharedPreferences();
        String namesPath = namesPreferences.getString(namesPref.getKey(), "");
        namesPref.setSummary("".equals(namesPath) ? getString(R.string.default_option) : namesPath);
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        pendingPreference = preference;
        Intent intent = new Intent(getActivity(), FileChooserActivity.class);
        startActivityForResult(intent, 20000);
        // Returning false leaves the preference's own click handling in place after the chooser is
        // started.
        return false;
    }
}
