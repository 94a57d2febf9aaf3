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
        // This runs off the UI thread. Data files are copied before the fixed paths below are
        // built.
        activity.app.copyDataFiles();

        File file1 = new File(activity.app.getDataDir(), "HanViet.txt");
        File file2 = new File(activity.app.getDataDir(), "VietHoa.txt");
        File file3 = new File(activity.app.getDataDir(), "BelvaRia.txt");
        File file4;
        String path1 = activity.app.getPreferences().getString("belvaria_uri", "");
        // A non-empty preference path replaces the bundled BelvaRia or Names file. HanViet and
        // VietHoa always come from the data directory.
        if (!"".equals(path1)) {
            file4 = new File(path1);
        } else {
            file4 = file3;
        }
        File file5 = new File(activity.app.getDataDir(), "Names.txt");
        File file6;
        String path2 = activity.app.getPreferences().getString("name_uri", "");
        if (!"".equals(path2)) {
            file6 = new File(path2);
        } else {
            file6 = file5;
        }

        // Argument order is HanViet, BelvaRia, Names, VietHoa, which is not the order the files
        // are declared above.
        activity.app.translator = new Translator(
                file1.getAbsolutePath(),
                file4.getAbsolutePath(),
                file6.getAbsolutePath(),
                file2.getAbsolutePath());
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
