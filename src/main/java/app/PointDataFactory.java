/*
 * ValueFactory for PointData whose default getViewData returns a new PointData built from byte 0
 * by defaultPoint.
 */
package app;

public interface PointDataFactory extends ValueFactory<PointData> {
    default PointData defaultPoint() {
        return new PointData((byte) 0);
    }

    @Override
    default Object getViewData() {
        return defaultPoint();
    }
}
