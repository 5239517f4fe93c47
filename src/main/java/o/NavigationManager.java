/*
 * Extends BaseNavigation with a parent link, listener registration, child listing and
 * depth-indexed item lookup.
 */
package o;

import java.util.List;

public interface NavigationManager extends BaseNavigation {
    NavigationManager getParent();

    void addListener(NavigationListener listener);

    List<?> getChildren();

    Object getItem(int depth);
}
