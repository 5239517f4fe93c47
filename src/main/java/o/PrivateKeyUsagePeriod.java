/*
 * Interface whose default view data is a new DefaultViewData, built fresh on every call.
 */
package o;

public interface PrivateKeyUsagePeriod extends ViewDataProvider {
    @Override
    default Object getViewData() {
        return write();
    }
    default DefaultViewData write() {
        return new DefaultViewData((byte) 0);
    }
}
