/*
 * Builds a LayoutRecord for an index. It reads the key and content type from the RecordProvider,
 * measures the index's children with the ChildMeasurer and passes the results to the subclass's
 * create. The constraint used for measuring is computed once in the constructor from the incoming
 * constraints. When vertical, width is bounded by the incoming maximum width; when horizontal,
 * height is bounded by the incoming maximum height.
 */
package o;

public abstract class LayoutRecordSource {

    private final RecordProvider recordFactory;
    private final ChildMeasurer keys;

    private final long extent;
    public abstract LayoutRecord create(int index, Object key, Object contentType, java.util.List<? extends MeasuredChild> placeables);

    private LayoutRecordSource(long contraints, boolean isVertical, RecordProvider info, ChildMeasurer keys) {
        this.recordFactory = info;
        this.keys = keys;
        // Children are left unbounded along the main axis.
        int mainAxisMax = isVertical ? ConstraintValues.maxWidth(contraints) : Integer.MAX_VALUE;
        int crossAxisMax = !isVertical ? ConstraintValues.maxHeight(contraints) : Integer.MAX_VALUE;

        extent = ConstraintsBuilder.build(mainAxisMax, crossAxisMax, 5);
    }

    public final LayoutRecord createRecord(int index) {
        Object key = recordFactory.getKey(index);
        Object type = recordFactory.getContentType(index);
        // Every index is measured under the same extent built in the constructor.
        java.util.List<? extends MeasuredChild> actualPlaceables = keys.measure(index, extent);
        return create(index, key, type, actualPlaceables);
    }

    public final RecordInfo getRecordInfo() {
        return recordFactory.getRecordInfo();
    }

    public final long getExtent() {
        return extent;
    }

    public LayoutRecordSource(long constraints, boolean isVertical, RecordProvider info, ChildMeasurer keys, byte marker) {
        this(constraints, isVertical, info, keys);
    }
}
