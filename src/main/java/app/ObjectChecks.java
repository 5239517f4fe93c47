/*
 * Static helpers for null and positivity checks, null-tolerant equality and three-way comparison
 * of long and int values.
 */
package app;

public final class ObjectChecks
{
    static
    {
        new Holder();
    }

    public static <T> T checkNotNull(T reference, String errorMessage)
    {
        if (reference == null)
        {
            throw new NullPointerException(errorMessage);
        }
        return reference;
    }

    public static boolean equal(Object a, Object b)
    {
        // Two nulls count as equal; a null compared with a non-null is unequal, and equals is
        // never called on null.
        return (a == b) || ((a != null) && (a.equals(b)));
    }

    public static int checkPositive(int number, String errorMessage)
    {
        if (number <= 0)
        {
            // For example, checkPositive(0, "count") throws with the message "count > 0 required
            // but it was 0".
            throw new IllegalArgumentException(errorMessage + " > 0 required but it was " + number);
        }
        return number;
    }

    public static int compareLong(long x, long y)
    {
        // Uses comparisons rather than subtraction, so extreme values cannot overflow into the
        // wrong sign.
        return x < y ? -1 : x > y ? 1 : 0;
    }

    public static int compareInt(int x, int y)
    {
        return x < y ? -1 : x > y ? 1 : 0;
    }


    static final class Holder
    {
    }

}
