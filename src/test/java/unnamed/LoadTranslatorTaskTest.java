package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;

import com.belvaria.app.VPActivity;
import com.belvaria.app.VPApplication;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class LoadTranslatorTaskTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Starts VPActivity, whose onCreate runs LoadTranslatorTask, and waits until the task's
     * onPostExecute has run.
     */
    private VPActivity start() throws InterruptedException {
        VPActivity activity = Robolectric.buildActivity(VPActivity.class).setup().get();
        // The task runs on AsyncTask's serial executor, so a later runnable there runs after it.
        final CountDownLatch done = new CountDownLatch(1);
        AsyncTask.SERIAL_EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                done.countDown();
            }
        });
        assertTrue(done.await(30, TimeUnit.SECONDS));
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void copiesTheDataLoadsTheTranslatorAndShowsHome() throws Exception {
        VPActivity activity = start();

        for (String name : new String[] {"HanViet.txt", "VietHoa.txt", "BelvaRia.txt", "Names.txt"}) {
            assertTrue(name, new File(activity.app.getDataDir(), name).exists());
        }
        assertEquals("Tiêu Viêm cười nói", activity.app.translator.toBelvaRia("萧炎笑道"));
        assertEquals("thiếu niên tiếu đạo", activity.app.translator.toHanViet("少年笑道"));
        assertEquals(View.GONE, VPActivity.getLoadingText(activity).getVisibility());
        assertEquals(View.VISIBLE, VPActivity.getRecyclerView(activity).getVisibility());
    }

    @Test
    public void belvaRiaFileFromSettingsReplacesTheBundledOne() throws Exception {
        File file = folder.newFile("mine.txt");
        FileOutputStream out = new FileOutputStream(file);
        out.write("笑道=mỉm cười nói\n".getBytes("UTF-8"));
        out.close();
        VPApplication app = (VPApplication) RuntimeEnvironment.getApplication();
        app.getPreferences().edit().putString("belvaria_uri", file.getAbsolutePath()).commit();

        VPActivity activity = start();

        assertEquals("Tiêu Viêm mỉm cười nói", activity.app.translator.toBelvaRia("萧炎笑道"));
        // 你好 is in the bundled BelvaRia file only, so it falls back to the Hán-Việt readings.
        assertEquals("nhĩ hảo", activity.app.translator.toBelvaRia("你好"));
    }
}
