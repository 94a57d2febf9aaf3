/*
 * Handles a tap in the drawer list: it closes the drawer, then passes the tapped item and its
 * position to VPActivity.onItemClick.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

import com.belvaria.app.VPActivity;

public class VPActivityItemClickListener implements OnItemClickListener {
    final VPActivity activity;

    public VPActivityItemClickListener(VPActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView adapterView, View view, int position, long id) {
        VPActivity.getDrawerLayout(activity).closeDrawer(VPActivity.getDrawerList(activity));
        // The item at position is cast to WebEntry, so the activity's item list must hold only
        // WebEntry objects in the same order as the drawer list.
        activity.onItemClick((WebEntry) VPActivity.getItems(activity).get(position), position);
    }
}
