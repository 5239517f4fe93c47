/*
 * Concrete StrokeAlpha that takes the index first and passes both arguments on.
 */
package o;

final class StrokeColor extends StrokeAlpha
{
    public StrokeColor(final int n, final JsonObjectNode clock) {
        super(clock, n);
    }
}
