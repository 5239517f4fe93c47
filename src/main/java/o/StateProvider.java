/*
 * Supplies view data by default as a new DefaultViewData from createState, which implementers may
 * override.
 */
package o;

import domain.ViewDataProvider;

public interface StateProvider extends ViewDataProvider {
    @Override
    default Object getViewData() {
        return createState();
    }

    default DefaultViewData createState() {
        return new DefaultViewData((byte) 0);
    }

    void checkLoginStatus(String loginStatus);
}
