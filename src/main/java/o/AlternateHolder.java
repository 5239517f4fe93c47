/*
 * Publishes one process-wide Alternative, starting as a DefaultAlternative; because the field is
 * volatile, each thread calling current sees its latest value.
 */
package o;

public final class AlternateHolder {
    private static final Alternative DEFAULT_ALTERNATIVE = new DefaultAlternative(null);
    private static volatile Alternative activeAlternative = AlternateHolder.DEFAULT_ALTERNATIVE;

    public static Alternative current() {
        return activeAlternative;
    }
}
