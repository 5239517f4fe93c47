package o;

import android.content.Context;
import android.view.SubMenu;

/**
 * Wraps a menu so that sub-menus added to it come back as SubMenuWrapper instances linked to their
 * item.
 */
public final class MenuWrapper extends BaseMenuWrapper {
   public MenuWrapper(Context context) {
      super(context);
   }

   @Override
   public SubMenu addSubMenu(int groupId, int itemId, int order, CharSequence title) {
      MenuItemWrapper item = (MenuItemWrapper)this.addInternal(groupId, itemId, order, title);
      SubMenuWrapper subMenu = new SubMenuWrapper(this.getContext(), this, item);
      // The link goes both ways: the submenu holds the item it opens from, and the item points
      // back.
      item.setSubMenu(subMenu);
      return subMenu;
   }
}
