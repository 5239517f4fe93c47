/*
 * Single-method interface whose refresh takes no arguments and returns nothing.
 */
package o;

public interface Refreshable {
    void refresh();
}
