/*
 * Checks that ContentWebViewClient.onPageStarted sends exactly one screen-view hit named after the
 * page URL, read back from the lines that Tracker logs under the tag Tracker.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belvaria.app.VPApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ScreenTrackTaskTest {

    @Test
    public void pageStartSendsAScreenHitForThePage() throws Exception {
        ContentWebViewClient client = new ContentWebViewClient((VPApplication) RuntimeEnvironment.getApplication());
        // A null view and favicon are passed, and the URL alone is expected to name the screen.
        client.onPageStarted(null, "http://example.com/book/1", null);

        // The hit is sent from a thread of its own.
        List<ShadowLog.LogItem> hits = ShadowLog.getLogsForTag("Tracker");
        // Polls every 10 ms for up to 5 seconds and stops as soon as any Tracker line appears; if
        // none comes, the size check below fails.
        for (long deadline = System.currentTimeMillis() + 5000; hits.isEmpty() && System.currentTimeMillis() < deadline; ) {
            Thread.sleep(10);
            hits = ShadowLog.getLogsForTag("Tracker");
        }
        assertEquals(1, hits.size());
        // The message holds the hit's field map printed as key=value pairs, so each field is
        // matched as a substring.
        assertTrue(hits.get(0).msg, hits.get(0).msg.contains("&cd=http://example.com/book/1"));
        assertTrue(hits.get(0).msg, hits.get(0).msg.contains("&t=screenview"));
    }
}
