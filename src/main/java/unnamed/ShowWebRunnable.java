/*
 * Switches VPActivity to the web view. It enables the drawer indicator, shows the drawer list and
 * the web view, hides the recycler view and loading text, and shows both the web and settings menu
 * groups once the options menu exists.
 */
package unnamed;

import android.view.View;

import com.belvaria.app.R;
import com.belvaria.app.VPActivity;

public class ShowWebRunnable implements Runnable {
    final VPActivity activity;

    public ShowWebRunnable(VPActivity activity) {
        this.activity = activity;
    }

    /**
     * Unlike the home state, this does not stop loading and leaves the progress bar as it is.
     */
    public void run() {
        VPActivity.getDrawerToggle(activity).setDrawerIndicatorEnabled(true);

        VPActivity.getDrawerList(activity).setVisibility(View.VISIBLE);
        VPActivity.getWebView(activity).setVisibility(View.VISIBLE);
        VPActivity.getRecyclerView(activity).setVisibility(View.GONE);
        VPActivity.getLoadingText(activity).setVisibility(View.GONE);
        if (VPActivity.getOptionsMenu(activity) != null) {
            // Both groups are shown here, whereas the home state shows only the settings group.
            VPActivity.getOptionsMenu(activity).setGroupVisible(R.id.group_web, true);
            VPActivity.getOptionsMenu(activity).setGroupVisible(R.id.group_setting, true);
        }
    }
}
