/*
 * Loads the translator in the background and then shows the home screen. onPreExecute asks
 * VPActivity to show the loading state on the UI thread. doInBackground copies the data files,
 * picks four dictionary files, builds a Translator from them and loads its data. onPostExecute
 * then calls goHome. copyDataFiles has to run first, because the files in the data directory are
 * read after it.
 */
package unnamed;

import android.os.AsyncTask;

import com.belvaria.app.Translator;
import com.belvaria.app.VPActivity;

import java.io.File;

public class LoadTranslatorTask extends AsyncTask {
    final VPActivity activity;

    public LoadTranslatorTask(VPActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    protected Object doInBackground(Object[] objects) {
        activity.app.copyDataFiles();

        File hanViet = new File(activity.app.getDataDir(), "HanViet.txt");
        File vietHoa = new File(activity.app.getDataDir(), "VietHoa.txt");
        File bundledBelvaRia = new File(activity.app.getDataDir(), "BelvaRia.txt");
        File belvaRia;
        // These are the same keys SettingsFragment writes from the file chooser. An empty value
        // means the bundled file is used.
        String belvaRiaPath = activity.app.getPreferences().getString("belvaria_uri", "");
        // A non-empty preference path replaces the bundled BelvaRia or Names file. HanViet and
        // VietHoa always come from the data directory.
        if (!"".equals(belvaRiaPath)) {
            belvaRia = new File(belvaRiaPath);
        } else {
            belvaRia = bundledBelvaRia;
        }
        File bundledNames = new File(activity.app.getDataDir(), "Names.txt");
        File names;
        String namesPath = activity.app.getPreferences().getString("name_uri", "");
        if (!"".equals(namesPath)) {
            names = new File(namesPath);
        } else {
            names = bundledNames;
        }

        // The app's translator field is set before loadData runs, then replaced as a whole on each
        // run of this task.
        activity.app.translator = new Translator(
                hanViet.getAbsolutePath(),
                belvaRia.getAbsolutePath(),
                names.getAbsolutePath(),
                vietHoa.getAbsolutePath());
        activity.app.translator.loadData();
        return null;
    }

    @Override
    protected void onPostExecute(Object o) {
        super.onPostExecute(o);
        activity.goHome();

    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        VPActivity.showLoading(activity);
    }
}
