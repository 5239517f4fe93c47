/*
 * Maps menu items and sub menus of the wrappable types to wrapper objects built with the stored
 * context, reusing one wrapper per wrapped object. Both maps are created on first use, so a cache
 * that never wraps anything holds none. Other inputs pass through unchanged, and the clear and
 * remove methods drop cached entries so that later calls build fresh wrappers.
 */
package domain;

import android.content.Context;
import android.view.MenuItem;
import android.view.SubMenu;

import androidx.collection.SimpleArrayMap;

// Caches wrappers created for menu items and sub menus, keyed by the wrapped object.
abstract class MenuWrapperCache {
   private SimpleArrayMap<WrappableSubMenu, SubMenu> subMenuWrappers;
   private SimpleArrayMap<WrappableMenuItem, MenuItem> menuItemWrappers;
   final Context context;

   MenuWrapperCache(Context context) {
      this.context = context;
   }

   final MenuItem wrapMenuItem(MenuItem menuItem) {
      if (menuItem instanceof WrappableMenuItem) {
         WrappableMenuItem supportMenuItem = (WrappableMenuItem)menuItem;
         if (this.menuItemWrappers == null) {
            this.menuItemWrappers = new SimpleArrayMap<>();
         }

         // A repeat call with the same item returns the cached wrapper rather than a new one.
         MenuItem wrappedMenuItem = this.menuItemWrappers.get(supportMenuItem);
         if (wrappedMenuItem == null) {
            wrappedMenuItem = new WrappedMenuItem(this.context, supportMenuItem);
            this.menuItemWrappers.put(supportMenuItem, wrappedMenuItem);
         }

         return wrappedMenuItem;
      } else {
         return menuItem;
      }
   }

   final SubMenu wrapSubMenu(SubMenu subMenu) {
      if (subMenu instanceof WrappableSubMenu) {
         WrappableSubMenu supportSubMenu = (WrappableSubMenu)subMenu;
         if (this.subMenuWrappers == null) {
            this.subMenuWrappers = new SimpleArrayMap<>();
         }

         SubMenu wrappedSubMenu = this.subMenuWrappers.get(supportSubMenu);
         if (wrappedSubMenu == null) {
            wrappedSubMenu = new WrappedSubMenu(this.context, supportSubMenu);
            this.subMenuWrappers.put(supportSubMenu, wrappedSubMenu);
         }

         return wrappedSubMenu;
      } else {
         return subMenu;
      }
   }

   final void clearWrappers() {
      if (this.menuItemWrappers != null) {
         // Clearing keeps the maps allocated for later reuse.
         this.menuItemWrappers.clear();
      }

      if (this.subMenuWrappers != null) {
         this.subMenuWrappers.clear();
      }

   }

   final void removeWrappersByGroup(int groupId) {
      if (this.menuItemWrappers != null) {
         for(int i = 0; i < this.menuItemWrappers.size(); i++) {
            if (this.menuItemWrappers.IconCompatParcelizer(i).getGroupId() == groupId) {
               this.menuItemWrappers.RemoteActionCompatParcelizer(i);
               // Stepping i back makes the next pass test index i again, so a match is not skipped
               // if later entries move into that slot.
               --i;
            }
         }
      }

   }

   final void removeWrapperById(int id) {
      if (this.menuItemWrappers != null) {
         for(int i = 0; i < this.menuItemWrappers.size(); i++) {
            if (this.menuItemWrappers.IconCompatParcelizer(i).getItemId() == id) {
               this.menuItemWrappers.RemoteActionCompatParcelizer(i);
               // Only the first entry with a matching item id is handled; the loop stops there.
               break;
            }
         }
      }

   }
}
