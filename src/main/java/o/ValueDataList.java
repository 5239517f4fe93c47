/*
 * List of ValueData frames whose value source is a SavedOffersListModelCreator built over the
 * inherited items.
 */
package o;

import java.util.List;

public final class ValueDataList extends BaseValueList<ValueData, ValueData> {
    @Override
    public ValueSource createSource() {
        return createModelCreator();
    }

    public ValueDataList(List<ValueFrame<ValueData>> list) {
        super(list);
    }

    public SavedOffersListModelCreator createModelCreator() {
        return new SavedOffersListModelCreator(items);
    }
}
