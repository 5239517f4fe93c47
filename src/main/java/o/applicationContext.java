/*
 * Null-check helper that returns its argument unchanged, or throws a NullPointerException naming
 * the given index.
 */
package o;

public final class applicationContext
{
    static Object checkNotNull(final Object o, final int i) {
        if (o == null) {
            // For example, a null argument with i=3 throws with the message "at index 3".
            final StringBuilder sb = new StringBuilder();
            sb.append("at index ");
            sb.append(i);
            throw new NullPointerException(sb.toString());
        }
        return o;
    }
}
