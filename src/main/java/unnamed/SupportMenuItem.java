package unnamed;

import android.view.MenuItem;
import android.view.View;

/**
 * Extends MenuItem with action-provider and expand-listener hooks. The Support setters return this
 * type.
 */
public interface SupportMenuItem extends MenuItem {
    SupportMenuItem setSupportOnActionExpandListener(ActionExpandListener listener);

    SupportMenuItem setSupportActionProvider(MenuActionProvider provider);

    MenuActionProvider getSupportActionProvider();

    boolean collapseActionView();

    boolean expandActionView();

    View getActionView();

    boolean isActionViewExpanded();

    MenuItem setActionView(int resId);

    MenuItem setActionView(View view);

    void setShowAsAction(int actionEnum);

    MenuItem setShowAsActionFlags(int actionEnum);
}
