/*
 * Runs a WebView limited to one site and rewrites that site's scripts. Links outside the site open
 * in another app, and each page start sends an analytics screen hit on a new thread. Each
 * intercepted request first posts a PageLoadTask to the main thread. The request is then served
 * from assets, blocked with an empty script, or, for the site's .js files, cached, translated and
 * returned. Anything else returns null so the WebView loads it itself.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.belvaria.app.VPApplication;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class ContentWebViewClient extends WebViewClient {

    VPApplication app;

    public ContentWebViewClient(VPApplication app) {
        super();
        this.app = app;
    }

    /**
     * Canonical paths resolve .. and links. The added separator keeps a sibling such as
     * /c/site2/a.js from counting as inside /c/site.
     */
    private static boolean isInsideFolder(File folder, File file) throws IOException {
        String folderPath = folder.getCanonicalPath();
        String filePath = file.getCanonicalPath();
        return filePath.startsWith(folderPath + File.separator);
    }

    /**
     * Each block word is tried both as a substring and as a regular expression that must match the
     * whole URL. The first hit blocks the URL.
     */
    private boolean isBlockedUrl(String url) {
        boolean result = false;
        for (String pattern : VPApplication.blockWords) {
            if (url.contains(pattern) || url.matches(pattern)) {
                result = true;
                break;
            }
        }
        return result;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        Log.i("onPageFinished", url);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        Log.i("onPageStarted", url);
        new Thread(new ScreenTrackTask(this, url)).start();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Only URLs that start with the app's base address stay in the WebView. Returning true
        // stops the WebView from loading the rest itself.
        if (!url.startsWith(app.getUrl())) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            view.getContext().startActivity(intent);
            return true;
        } else {
            return super.shouldOverrideUrlLoading(view, url);
        }
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        new Handler(app.getMainLooper()).post(new PageLoadTask(this, view));
        try {
            if (url.contains("assets://")) {
                url = url.replace("assets://", "");
                return new WebResourceResponse("application/x-javascript", "UTF-8", app.getAssets().open(url));
            } else if (isBlockedUrl(url)) {
                // A blocked request gets an empty script body instead of the network response.
                return new WebResourceResponse("application/x-javascript", "UTF-8",
                        new ByteArrayInputStream("".getBytes("UTF-8")));
            } else if (url.contains(".js") && url.contains(app.getUrl())) {
                String jsPath = url.replace(app.getUrl(), "").replace("?", "_");
                // Make URL path
                String rootFolderName = app.getUrl().replace("http://", "");
                File rootFolder = new File(app.getCacheDir(), rootFolderName);
                File file = new File(rootFolder, jsPath);
                // A path that resolves outside the cache folder returns null, and the WebView then
                // loads the URL normally.
                if (!isInsideFolder(rootFolder, file)) {
                    return null;
                }

                // Create directory for this url
                if (!file.getParentFile().exists()) {
                    file.getParentFile().mkdirs();
                }

                // Download if file hasn't been cached before
                if (!file.exists()) {
                    IoUtils.downloadFile(url, file);
                }

                // Read file
                String content = IoUtils.readStream(new FileInputStream(file));

                // Translate
                String translated;
                // The preference, true by default, picks which of the two translator methods
                // rewrites the script text.
                if (app.getPreferences().getBoolean("option_use_belvaria", true)) {
                    translated = app.translator.toBelvaRia(content);
                } else {
                    translated = app.translator.toHanViet(content);
                }

                return new WebResourceResponse("application/x-javascript", "UTF-8", new ByteArrayInputStream(translated.getBytes("UTF-8")));
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return null;
    }
}
