/*
 * Forwards page progress to a listener and resets the per-load injection state kept on VPWebView.
 */
package unnamed;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.belvaria.web.VPWebView;

public class ProgressChromeClient extends WebChromeClient {

    private ProgressListener listener;
    private volatile int lastProgress;

    public ProgressChromeClient(ProgressListener listener) {
        super();
        this.listener = listener;
    }

    @Override
    public void onProgressChanged(WebView webView, int progress) {
        super.onProgressChanged(webView, progress);
        listener.onProgress(progress);

        // A value of 100, or one not above the last, ends a load. For example, 40, 80, 100 injects
        // at 100 unless PageLoadTask already did, and a later 10 resets the state again.
        if (progress == 100 || (progress <= this.lastProgress)) {
            VPWebView vpWebView = (VPWebView) webView;
            if (progress == 100 && !vpWebView.scriptInjected) {
                vpWebView.injectScript();
            }
            vpWebView.scriptInjected = false;
            vpWebView.requestCount = 0;
        }
        this.lastProgress = progress;
    }
}
