/*
 * Declares a single status request. Each getViewData call yields a new StatusViewData whose value
 * is null.
 */
package domain;

public interface StatusViewActions extends ViewDataProvider {

    void getStatus(String value, String message);
    @Override
    default Object getViewData() {
        return createViewData();
    }

    default StatusViewData createViewData() {
        return new StatusViewData((byte) 0);
    }
}
