/*
 * Reader whose static read passes the Input straight to the NumericSource's own read method.
 */
package o;

public final class NumericReader implements Reader<NumericSource> {
    public static void read(NumericSource numericSource, Input input) {
        numericSource.read(input);
    }
}
