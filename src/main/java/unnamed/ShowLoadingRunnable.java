/*
 * Switches VPActivity to its loading state. It disables the drawer indicator, hides the drawer
 * list, web view and recycler view, stops web loading and shows only the loading text. Both menu
 * groups are hidden so no menu action runs during the load. The progress bar is left as it is.
 */
package unnamed;

import android.view.View;

import com.belvaria.app.R;
import com.belvaria.app.VPActivity;

public class ShowLoadingRunnable implements Runnable {
    final VPActivity activity;

    public ShowLoadingRunnable(VPActivity activity) {
        this.activity = activity;
    }

    public void run() {
        VPActivity.getDrawerToggle(activity).setDrawerIndicatorEnabled(false);

        VPActivity.getDrawerList(activity).setVisibility(View.GONE);
        VPActivity.getWebView(activity).stopLoading();
        VPActivity.getWebView(activity).setVisibility(View.GONE);
        VPActivity.getRecyclerView(activity).setVisibility(View.GONE);
        VPActivity.getLoadingText(activity).setVisibility(View.VISIBLE);
        // The menu may not exist yet. The menu groups are then left to whatever creates it.
        if (VPActivity.getOptionsMenu(activity) != null) {

            VPActivity.getOptionsMenu(activity).setGroupVisible(R.id.group_web, false);
            VPActivity.getOptionsMenu(activity).setGroupVisible(R.id.group_setting, false);
        }

    }
}
