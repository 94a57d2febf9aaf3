/*
 * Starts the app through StartApp and checks the start-up load: the four dictionary files are
 * copied into the data directory, the translator answers in both modes, and the loading text gives
 * way to the list. The second test stores a file path under belvaria_uri before start and checks
 * that the file's entries take the place of the bundled BelvaRia file.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.belvaria.app.StartApp;
import com.belvaria.app.VPActivity;
import com.belvaria.app.VPApplication;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class LoadTranslatorTaskTest {
    /**
     * TemporaryFolder deletes the files it makes after each test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void copiesTheDataLoadsTheTranslatorAndShowsHome() throws Exception {
        VPActivity activity = StartApp.start();

        for (String name : new String[] {"HanViet.txt", "VietHoa.txt", "BelvaRia.txt", "Names.txt"}) {
            assertTrue(name, new File(activity.app.getDataDir(), name).exists());
        }
        assertEquals("Tiêu Viêm cười nói", activity.app.translator.toBelvaRia("萧炎笑道"));
        assertEquals("thiếu niên tiếu đạo", activity.app.translator.toHanViet("少年笑道"));
        // These checks run right after start with no wait, so the loading view must already be
        // hidden and the list shown by then.
        assertEquals(View.GONE, VPActivity.getLoadingText(activity).getVisibility());
        assertEquals(View.VISIBLE, VPActivity.getRecyclerView(activity).getVisibility());
    }

    @Test
    public void belvaRiaFileFromSettingsReplacesTheBundledOne() throws Exception {
        File file = folder.newFile("mine.txt");
        FileOutputStream out = new FileOutputStream(file);
        // One entry in the key=value form, written as UTF-8 so the Chinese key keeps its bytes.
        out.write("笑道=mỉm cười nói\n".getBytes("UTF-8"));
        out.close();
        VPApplication app = (VPApplication) RuntimeEnvironment.getApplication();
        // Stored before start, so the load reads this path instead of the bundled BelvaRia.txt.
        app.getPreferences().edit().putString("belvaria_uri", file.getAbsolutePath()).commit();

        VPActivity activity = StartApp.start();

        // 萧炎 has no entry in mine.txt, yet it still reads as the name Tiêu Viêm, while 笑道 takes
        // the chosen file's wording.
        assertEquals("Tiêu Viêm mỉm cười nói", activity.app.translator.toBelvaRia("萧炎笑道"));
        // 你好 is in the bundled BelvaRia file only, so it falls back to the Hán-Việt readings.
        assertEquals("nhĩ hảo", activity.app.translator.toBelvaRia("你好"));
    }
}
