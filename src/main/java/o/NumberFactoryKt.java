/*
 * Builds NumberValue objects; the int form widens to double and reuses ofDouble.
 */
package o;

public final class NumberFactoryKt
{

    public static final NumberValue ofDouble(double d)
    {
        return NumberValue.DOUBLE.of(d);
    }

    public static final NumberValue ofInt(int i)
    {
        return ofDouble(i);
    }
}
