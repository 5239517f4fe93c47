/*
 * Wraps any value in a ScrollingLayoutElement through the get_capacitycollectionannotations
 * subclass.
 */
package o;

public abstract class ScrollingLayoutElement {
    public abstract Object get();

    public static ScrollingLayoutElement of(Object value) {
        return new get_capacitycollectionannotations(value);
    }
}
