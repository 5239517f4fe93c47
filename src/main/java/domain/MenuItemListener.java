/*
 * Callback told about the menu and item when a menu item is pressed and released.
 */
package domain;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

public interface MenuItemListener {
    void onMenuItemPressed(MenuBuilder menu, MenuItem menuItem);

    void onMenuItemReleased(MenuBuilder menu, MenuItem menuItem);
}
