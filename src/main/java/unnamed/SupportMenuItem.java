/*
 * Extends MenuItem with support-library action providers and expand listeners, and redeclares
 * MenuItem's action-view, expand and show-as-action methods. The setSupport methods return
 * SupportMenuItem, so calls can be chained.
 */
package unnamed;

import android.support.v4.view.ActionProvider;
import android.support.v4.view.MenuItemCompat;
import android.view.MenuItem;
import android.view.View;

public interface SupportMenuItem extends MenuItem {
    SupportMenuItem setSupportOnActionExpandListener(MenuItemCompat.OnActionExpandListener listener);

    SupportMenuItem setSupportActionProvider(ActionProvider provider);

    ActionProvider getSupportActionProvider();

    boolean collapseActionView();

    boolean expandActionView();

    View getActionView();

    boolean isActionViewExpanded();

    MenuItem setActionView(int resId);

    MenuItem setActionView(View view);

    void setShowAsAction(int actionEnum);

    MenuItem setShowAsActionFlags(int actionEnum);
}
