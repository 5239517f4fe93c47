/*
 * Builds a Quantity from a double, or from an int widened to double.
 */
package app;

public final class QuantityFactory
{
    public static final Quantity of(final double n) {
        return Quantity.Companion.of(n);
    }
    
    public static final Quantity of(final int n) {
        return of((double)n);
    }
}
