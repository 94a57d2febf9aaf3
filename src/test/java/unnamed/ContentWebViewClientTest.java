package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebResourceResponse;

import com.belvaria.app.VPApplication;
import com.belvaria.web.VPWebView;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class ContentWebViewClientTest {
    /**
     * Counts every request that reaches the server, on any path.
     */
    private final AtomicInteger hits = new AtomicInteger();
    private HttpServer server;
    private VPApplication app;
    private Activity activity;
    private VPWebView view;
    private ContentWebViewClient client;

    @Before
    public void setUp() throws IOException {
        // Serves the same script, with Chinese in a string, at every path.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                hits.incrementAndGet();
                // The body is sent as UTF-8 so the non-ASCII text reaches the client intact.
                byte[] body = "var title = \"你好\";".getBytes("UTF-8");
                exchange.sendResponseHeaders(200, body.length);
                exchange.getResponseBody().write(body);
                exchange.close();
            }
        });
        server.start();

        app = JsBridgeTest.appWithTranslator();
        // The server binds port 0, so the app URL uses the port the system picked.
        app.setUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/");
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        view = new VPWebView(activity);
        client = new ContentWebViewClient(app);
    }

    @After
    public void tearDown() {
        // Stopping frees the port, so each test's server starts clean.
        server.stop(0);
    }

    private static String body(WebResourceResponse response) throws IOException {
        return IoUtils.readStream(response.getData());
    }

    private String injection() {
        // The URL the client should load: the base64 script in app.injectedScript, decoded by atob
        // and run by eval.
        return "javascript:eval(window.atob('" + app.injectedScript + "'))";
    }

    @Test
    public void siteScriptIsDownloadedOnceAndTranslatedInTheCurrentMode() throws IOException {
        String url = app.getUrl() + "js/app.js?v=2";

        WebResourceResponse response = client.shouldInterceptRequest(view, url);
        assertEquals("application/x-javascript", response.getMimeType());
        // The server sends no newline, so the trailing one comes from the client's processing.
        assertEquals("var title = \"xin chào\";\n", body(response));
        File cached = new File(app.getCacheDir(), app.getUrl().replace("http://", "") + "js/app.js_v=2");
        assertTrue(cached.exists());

        // Switching this option changes the translation mode. hits stays 1, so the second answer
        // comes from the cached copy.
        app.getPreferences().edit().putBoolean("option_use_belvaria", false).commit();
        assertEquals("var title = \"nhĩ hảo\";\n", body(client.shouldInterceptRequest(view, url)));
        assertEquals(1, hits.get());
    }

    @Test
    public void scriptCutShortIsNotKeptAsTheCachedCopy() {
        server.createContext("/cut/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                // Length 0 means chunked transfer, so the client learns the body is short only
                // when the stream breaks.
                exchange.sendResponseHeaders(200, 0);
                exchange.getResponseBody().write("var title".getBytes("UTF-8"));
                exchange.getResponseBody().flush();
                // The connection drops before the script ends.
                throw new IOException("dropped");
            }
        });

        // Null lets the request fall through to the WebView, and no partial file is left behind.
        assertNull(client.shouldInterceptRequest(view, app.getUrl() + "cut/app.js"));
        assertFalse(new File(app.getCacheDir(), app.getUrl().replace("http://", "") + "cut/app.js").exists());
    }

    @Test
    public void otherRequests() throws IOException {
        // A path that leaves the cache folder is neither downloaded nor served.
        assertNull(client.shouldInterceptRequest(view, app.getUrl() + "../../escape.js"));
        // hits still at 0 shows the server was never contacted.
        assertEquals(0, hits.get());

        // The analytics script is answered with an empty body.
        assertEquals("", body(client.shouldInterceptRequest(view, "http://www.google-analytics.com/analytics.js")));
        assertEquals(IoUtils.readStream(app.getAssets().open("inject.js")),
                body(client.shouldInterceptRequest(view, "assets://inject.js")));
        // HTML pages on the site and scripts on other hosts are not intercepted.
        assertNull(client.shouldInterceptRequest(view, app.getUrl() + "book/1.html"));
        assertNull(client.shouldInterceptRequest(view, "http://127.0.0.2/other.js"));
    }

    @Test
    public void outsideAddressOpensInAnotherApp() {
        // true tells the WebView not to load the URL; the client starts an ACTION_VIEW intent
        // instead.
        assertTrue(client.shouldOverrideUrlLoading(view, "https://example.com/page"));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://example.com/page", intent.getDataString());

        // Pages on the site load in the WebView and start no activity.
        assertFalse(client.shouldOverrideUrlLoading(view, app.getUrl() + "book/2.html"));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void secondRequestInjectsTheScript() {
        client.shouldInterceptRequest(view, app.getUrl() + "book/1.html");
        // Idling runs what the client posted to the main thread; one request is not enough to
        // inject.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(view.scriptInjected);

        // The second request of the load triggers injection.
        client.shouldInterceptRequest(view, app.getUrl() + "style.css");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(view.scriptInjected);
        assertEquals(injection(), shadowOf(view).getLastLoadedUrl());
    }

    @Test
    public void progressChromeClientInjectsAt100WhenNotYetInjected() {
        final List<Integer> shown = new ArrayList<Integer>();
        ProgressChromeClient chromeClient = new ProgressChromeClient(new ProgressListener() {
            @Override
            public void onProgress(int progress) {
                shown.add(progress);
            }
        });

        // This load was injected already by the request count.
        view.scriptInjected = true;
        // With scriptInjected already true, reaching 100 loads nothing.
        chromeClient.onProgressChanged(view, 100);
        assertNull(shadowOf(view).getLastLoadedUrl());

        // A lower value starts a new load, which ends at 100 with no injection yet.
        chromeClient.onProgressChanged(view, 10);
        // Reaching 100 here loads the script URL, yet scriptInjected still reads false afterwards.
        chromeClient.onProgressChanged(view, 100);
        assertEquals(injection(), shadowOf(view).getLastLoadedUrl());
        assertFalse(view.scriptInjected);
        // Every progress value reaches the listener, including those that trigger injection.
        assertEquals(Arrays.asList(100, 10, 100), shown);
    }
}
