/*
 * Counts intercepted requests on the VPWebView. At exactly the second one it injects the script
 * and sets scriptInjected, so ProgressChromeClient skips its own injection.
 */
package unnamed;

import android.webkit.WebView;

import com.belvaria.web.VPWebView;

class PageLoadTask implements Runnable {
    final ContentWebViewClient client;
    final WebView view;

    PageLoadTask(ContentWebViewClient client, WebView view) {
        this.client = client;
        this.view = view;
    }

    @Override
    public void run() {
        VPWebView vpWebView = (VPWebView) view;
        vpWebView.requestCount++;
        if (vpWebView.requestCount == 2) {
            vpWebView.injectScript();
            vpWebView.scriptInjected = true;
        }
    }
}
