/*
 * Receives notices that ranges of positions were inserted, removed, moved or changed; a change
 * notice also carries a payload object.
 */
package o;

public interface ListRangeCallback {
    void onRangeInserted(int position, int count);

    void onRangeMoved(int fromPosition, int toPosition);

    void onRangeChanged(int position, int count, Object payload);

    void onRangeRemoved(int position, int count);
}
