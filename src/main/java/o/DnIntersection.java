/*
 * Supplies view data by default as a new DnIntersectionData built from a zero byte, created afresh
 * on each call.
 */
package o;

public interface DnIntersection extends domain.ViewDataProvider {
    @Override
    default Object getViewData() {
        return defaultValue();
    }

    default DnIntersectionData defaultValue() {
        return new DnIntersectionData((byte) 0);
    }
}
