/*
 * Contract for an object tied to a MenuBuilder: it is initialized with a Context, binds menus and
 * submenus, accepts or removes single items, and round-trips its state through a Parcelable; a
 * Listener receives change and removal notifications.
 */
package o;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.view.menu.SubMenuBuilder;

import android.content.Context;
import android.os.Parcelable;

public interface OptionPresenter {

    public interface Listener {
        void notifyChanged(MenuBuilder group, boolean flag);

        boolean notifyRemoved(MenuBuilder bundleinfo);
    }

    void addListener(Listener listener);

    void bind(MenuBuilder bundleinfo, boolean flag);

    int count();

    boolean accepts(MenuItemImpl bundle);

    void initialize(Context context, MenuBuilder bundleinfo);

    boolean isReady();

    /**
     * Takes a value produced by saveState.
     */
    void restoreState(Parcelable parcelable);

    Parcelable saveState();

    void setEnabled(boolean enabled);

    boolean removeOption(MenuItemImpl bundle);

    boolean tryBind(SubMenuBuilder contextawarehelper);
}
