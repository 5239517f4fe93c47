package domain;

// Binary search over a list of ranges sorted ascending by their start value
public final class ListRuntimeUtils {

    // Finds the index of the range that holds item; the list is sorted ascending by range start
    public static final int findInsertionIndex(ClearErrorList list, int item) {
        return searchIndex(list, item);
    }

    private static final <T> int searchIndex(ClearErrorList<Ranges.Range<T>> list,
                                             int item) {
        int low = 0;
        int high = list.getSize() - 1;

        while(low < high) {
            int mid = (high - low) / 2 + low;
            int midVal = ((Ranges.Range) list
                    .getArray()[mid]).getStart();
            if(midVal == item) {
                return mid;
            } else if(midVal >= item) {
                high = mid - 1;
            } else {
                low = mid + 1;
                // item lies before the next range starts, so it belongs to mid
                if(item < ((Ranges.Range) list
                        .getArray()[low]).getStart()) {
                    return mid;
                }
            }
        }
        return low;
    }
}
