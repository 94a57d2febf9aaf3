/*
 * Exposes methods to page JavaScript through @JavascriptInterface. Two readiness callbacks only
 * log. translate runs text through the app translator chosen by the preference flag, where the
 * default true selects toBelvaRia, and trims the result.
 */
package unnamed;

import android.util.Log;
import android.webkit.JavascriptInterface;

import com.belvaria.app.VPApplication;

public class JsBridge {

    private VPApplication app;

    public JsBridge(VPApplication app) {
        this.app = app;
    }

    @JavascriptInterface
    public void documentReady() {
        Log.i("documentReady", "");
    }

    @JavascriptInterface
    public void documentTranslated() {
        Log.i("documentTranslated", "");
    }

    @JavascriptInterface
    public String translate(String text) {
        String result;
        if (app.getPreferences().getBoolean("option_use_belvaria", true)) {
            result = app.translator.toBelvaRia(text).trim();
        } else {
            result = app.translator.toHanViet(text).trim();
        }
        return result;
    }
}
