/*
 * Extends executeAsync with one callback, stopNestedScroll, which takes a single int.
 */
package o;

public interface NestedScrollListener extends executeAsync {

    void stopNestedScroll(int value);
}
