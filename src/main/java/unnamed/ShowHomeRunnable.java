/*
 * Switches VPActivity to the home screen. It enables the drawer indicator, shows the drawer list
 * and the recycler view, stops and hides the web view, hides the progress bar and loading text,
 * sets the action bar title, and shows only the settings menu group.
 */
package unnamed;

import android.view.View;

import com.belvaria.app.R;
import com.belvaria.app.VPActivity;

public class ShowHomeRunnable implements Runnable {
    final VPActivity activity;

    public ShowHomeRunnable(VPActivity activity) {
        this.activity = activity;
    }

    public void run() {
        VPActivity.getDrawerToggle(activity).setDrawerIndicatorEnabled(true);

        VPActivity.getDrawerList(activity).setVisibility(View.VISIBLE);
        // Position -1 is passed with checked true.
        VPActivity.getDrawerList(activity).setItemChecked(-1, true);

        // Loading is stopped before the web view is hidden, so a page does not keep loading out of
        // sight.
        VPActivity.getWebView(activity).stopLoading();
        VPActivity.getWebView(activity).setVisibility(View.GONE);
        VPActivity.getProgressBar(activity).setVisibility(View.GONE);
        VPActivity.getRecyclerView(activity).setVisibility(View.VISIBLE);
        VPActivity.getLoadingText(activity).setVisibility(View.GONE);
        activity.getSupportActionBar().setTitle(R.string.actionbar_title);

        // The options menu can be null when this runs, so the group changes are done only once it
        // exists.
        if (VPActivity.getOptionsMenu(activity) != null) {
            VPActivity.getOptionsMenu(activity).setGroupVisible(R.id.group_web, false);
            VPActivity.getOptionsMenu(activity).setGroupVisible(R.id.group_setting, true);
        }
    }
}
