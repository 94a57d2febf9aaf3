/*
 * Builds the app's translator from the bundled dictionary files, then checks that
 * JsBridge.translate follows the option_use_belvaria preference, giving BelvaRia wording by
 * default and plain lower-case Hán-Việt readings once the option is off.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.belvaria.app.Translator;
import com.belvaria.app.VPApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class JsBridgeTest {

    /**
     * The app's translator over its bundled dictionaries, as LoadTranslatorTask builds it.
     */
    static VPApplication appWithTranslator() {
        VPApplication app = (VPApplication) RuntimeEnvironment.getApplication();
        // The files must be in the data directory before the Translator is built from their paths.
        app.copyDataFiles();
        File dir = app.getDataDir();
        app.translator = new Translator(new File(dir, "HanViet.txt").getPath(), new File(dir, "BelvaRia.txt").getPath(),
                new File(dir, "Names.txt").getPath(), new File(dir, "VietHoa.txt").getPath());
        app.translator.loadData();
        return app;
    }

    @Test
    public void translatesInTheChosenMode() {
        VPApplication app = appWithTranslator();
        JsBridge bridge = new JsBridge(app);
        String text = "\n  萧炎笑道：“你好！”\n";

        // Default mode gives BelvaRia wording, and the leading and trailing newlines and spaces of
        // the input are gone from the result.
        assertEquals("Tiêu Viêm cười nói：“xin chào！”", bridge.translate(text));
        // commit writes synchronously, so the very next translate call already sees the changed
        // mode.
        app.getPreferences().edit().putBoolean("option_use_belvaria", false).commit();
        assertEquals("tiêu viêm tiếu đạo：“nhĩ hảo！”", bridge.translate(text));
    }
}
