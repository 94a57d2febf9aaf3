package unnamed;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

/**
 * Started on a new thread for every page start, carrying that page's URL.
 */
class ScreenTrackTask implements Runnable {
    final ContentWebViewClient client;
    final String url;

    ScreenTrackTask(ContentWebViewClient client, String url) {
        this.client = client;
        this.url = url;
    }

    @Override
    public void run() {
        Tracker t = client.app.getTracker();
        // The screen name and its hit go together, so another page start can't come between them.
        synchronized (t) {
            t.setScreenName(url);
            t.send(new HitBuilders.ScreenViewBuilder().build());
        }
    }
}
