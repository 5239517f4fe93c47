/*
 * Each getViewData call returns a new ScreenConfigViewData whose companion starts out null.
 */
package domain;

public interface ScreenConfigViewActions extends ViewDataProvider {

    @Override
    default Object getViewData() {
        return createViewData();
    }

    default ScreenConfigViewData createViewData() {
        return new ScreenConfigViewData((byte) 0);
    }
}
