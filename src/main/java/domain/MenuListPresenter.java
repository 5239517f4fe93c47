/*
 * Shows a MenuModel as a vertical list. createMenuView inflates the list view once and attaches an
 * inner BaseAdapter that maps list positions to the menu's items, skipping headerCount leading
 * items and the item the menu reports as expanded. The menu has to be supplied through init before
 * the adapter is built, and init or updateMenuView refresh the list through notifyDataSetChanged.
 * Clicks run the item's action through the menu, while submenu openings and menu closing go to the
 * registered callback. The list view's hierarchy state is saved to and restored from a Bundle.
 */
package domain;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;

import java.util.ArrayList;

import ro.fenbeto.pay.R;

public final class MenuListPresenter implements MenuPresenterContract, AdapterView.OnItemClickListener {
    private int theme;
    private MenuPresenterContract.Callback callback;
    LayoutInflater inflater;
    Context context;
    ExpandedMenuListView listView;
    MenuAdapter adapter;
    MenuModel menu;
    int selectedIndex;
    int itemLayoutRes;
    int headerCount;

    /**
     * Instantiates a new menu list presenter.
     *
     * @param context   the context
     * @param themeRes  unused
     */
    public MenuListPresenter(Context context,
                             int themeRes) {
        this(R.layout.abc_list_menu_item_layout);
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
    }

    /**
     * Instantiates a new menu list presenter.
     *
     * @param itemLayoutRes the item layout res
     */
    public MenuListPresenter(int itemLayoutRes) {
        this.itemLayoutRes = itemLayoutRes;
        this.selectedIndex = 0;
    }

    @Override
    public void init(Context context, MenuModel menu) {
        this.selectedIndex = this.selectedIndex;
        if (this.context != null) {
            this.context = context;
            if (this.inflater == null) {
                this.inflater = LayoutInflater.from(this.context);
            }
        }

        this.menu = menu;
        // An existing adapter is refreshed so that its hidden expanded item is recomputed for the
        // new menu.
        if (this.adapter != null) {
            this.adapter.notifyDataSetChanged();
        }
    }

    public MenuItemsView createMenuView(ViewGroup root) {
        // The list view and adapter are created on the first call and reused afterwards; the
        // inflater must already be non-null here, which the Context constructor ensures.
        if (this.listView == null) {
            this.listView = (ExpandedMenuListView) this.inflater
                    .inflate(R.layout.abc_expanded_menu_layout, root, false);
            if (this.adapter == null) {
                // Building the adapter reads menu, so init must have supplied one first or this
                // throws NullPointerException.
                this.adapter = new MenuAdapter();
            }

            this.listView.setAdapter(this.adapter);
            this.listView.setOnItemClickListener(this);
        }

        return this.listView;
    }

    /**
     * Gets the adapter.
     *
     * @return the adapter
     */
    public ListAdapter getAdapter() {
        if (this.adapter == null) {
            this.adapter = new MenuAdapter();
        }

        return this.adapter;
    }

    @Override
    public void updateMenuView(boolean cleared) {
        if (this.adapter != null) {
            this.adapter.notifyDataSetChanged();
        }

    }

    @Override
    public boolean read(ContextAwareHelper subMenu) {
        // A submenu with no visible items is not opened and the callback is not told about it.
        if (!subMenu.hasVisibleItems()) {
            return false;
        } else {
            new SubMenuDialog(subMenu).read();
            if (this.callback != null) {
                this.callback.onSubMenuOpened(subMenu);
            }

            return true;
        }
    }

    @Override
    public void read(MenuModel menu,
                         boolean allMenusAreClosing) {
        if (this.callback != null) {
            this.callback.onMenuClosed(menu, allMenusAreClosing);
        }

    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ClickTracker.write(view, position);
        try {
            // The list position is translated through the adapter, so the action runs on the real
            // menu item even when header or expanded items are hidden.
            this.menu.performItemAction(this.adapter.getMenuItem(position), this, 0);
        } finally {
            // Running in finally ends the click tracking even if the item action throws.
            ClickTracker.onClickHandled();
        }

    }

    public void saveHierarchy(Bundle outState) {
        SparseArray<Parcelable> views = new SparseArray();
        if (this.listView != null) {
            this.listView.saveHierarchyState(views);
        }

        // The same key is read back in restoreHierarchy, so the two must stay in step.
        outState.putSparseParcelableArray("android:menu:list", views);
    }

    public void restoreHierarchy(Bundle savedInstanceState) {
        SparseArray<Parcelable> views = savedInstanceState.getSparseParcelableArray("android:menu:list");
        if (views != null) {
            // listView must already exist here, so createMenuView has to run before state is
            // restored.
            this.listView.restoreHierarchyState(views);
        }

    }

    @Override
    public Parcelable saveState() {
        Bundle bundle;
        // With no list view there is nothing to save, so null is returned instead of an empty
        // Bundle.
        if (this.listView == null) {
            bundle = null;
        } else {
            bundle = new Bundle();
            this.saveHierarchy(bundle);
        }

        return bundle;
    }

    @Override
    public void restoreState(Parcelable state) {
        this.restoreHierarchy((Bundle) state);
    }

    @Override
    public void write(MenuPresenterContract.Callback cb) {
        this.callback = cb;
    }

    @Override
    public int read() {
        return this.theme;
    }

    @Override
    public boolean flagActionItems() {
        return false;
    }

    @Override
    public boolean write(MenuEntry item) {
        return false;
    }

    @Override
    public boolean collapseItem(MenuEntry item) {
        return false;
    }

    final class MenuAdapter extends BaseAdapter {
        /**
         * Index in menu.getItems() of the expanded item, which the list leaves out, or -1 when
         * there is none.
         */
        private int checkedPosition = -1;

        public MenuAdapter() {
            this.updateCheckedPosition();
        }

        @Override
        public int getCount() {
            int count = menu.getItems().size() - headerCount;
            // For example, with 5 items, headerCount 0 and the expanded item at index 2, the list
            // shows 4 rows.
            return this.checkedPosition >= 0 ? count - 1 : count;
        }

        public MenuEntry getMenuItem(int position) {
            ArrayList<MenuEntry> items = menu.getItems();
            int itemPosition = position + headerCount;
            // Positions at or past the hidden item skip over it: with the hidden item at index 2
            // and headerCount 0, position 2 maps to item 3.
            if (this.checkedPosition >= 0 && itemPosition >= this.checkedPosition) {
                itemPosition = itemPosition + 1;
            }

            return items.get(itemPosition);
        }

        @Override
        public Object getItem(int position) {
            return this.getMenuItem(position);
        }

        @Override
        public long getItemId(int position) {
            // Ids are plain positions, so the same item gets a different id when the hidden item
            // moves.
            return (long) position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = inflater.inflate(itemLayoutRes, parent, false);
            }

            // The root of itemLayoutRes must implement MenuItemsView.ItemView, or this cast throws
            // ClassCastException.
            MenuItemsView.ItemView itemView = (MenuItemsView.ItemView) convertView;
            itemView.read(this.getMenuItem(position));
            return convertView;
        }

        void updateCheckedPosition() {
            MenuEntry expandedItem = menu.invoke();
            if (expandedItem != null) {
                ArrayList<MenuEntry> items = menu.getItems();
                int count = items.size();

                for (int i = 0; i < count; ++i) {
                    MenuEntry item = items.get(i);
                    // Matching is by reference, so an equal but distinct entry is not treated as
                    // the expanded one.
                    if (item == expandedItem) {
                        this.checkedPosition = i;
                        return;
                    }
                }
            }

            this.checkedPosition = -1;
        }

        @Override
        public void notifyDataSetChanged() {
            // The hidden position is recomputed before observers are notified, so getCount and
            // getMenuItem already use it when the list redraws.
            this.updateCheckedPosition();
            super.notifyDataSetChanged();
        }
    }
}
