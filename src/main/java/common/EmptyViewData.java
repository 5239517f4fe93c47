/*
 * Adds no state of its own and builds its ViewData parent with a zero byte.
 */
package common;

public final class EmptyViewData extends ViewData {
    public EmptyViewData() {
        super((byte) 0);
    }
}
