package o;

import android.content.Context;
import android.view.SubMenu;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.view.menu.SubMenuBuilder;

/**
 * Wraps a menu so that sub-menus added to it come back as SubMenuBuilder instances linked to their
 * item.
 */
public final class MenuWrapper extends MenuBuilder {
   public MenuWrapper(Context context) {
      super(context);
   }

   @Override
   public SubMenu addSubMenu(int groupId, int itemId, int order, CharSequence title) {
      MenuItemImpl item = (MenuItemImpl)this.addInternal(groupId, itemId, order, title);
      SubMenuBuilder subMenu = new SubMenuBuilder(this.getContext(), this, item);
      // The link goes both ways: the submenu holds the item it opens from, and the item points
      // back.
      item.setSubMenu(subMenu);
      return subMenu;
   }
}
