package domain;

import android.view.MenuItem;

/**
 * Called on press and on release of a menu item, with the menu holding it.
 */
public interface MenuItemListener {
    void onMenuItemPressed(MenuContainer menu, MenuItem menuItem);

    void onMenuItemReleased(MenuContainer menu, MenuItem menuItem);
}
