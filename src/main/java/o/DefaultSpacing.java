/*
 * Singleton holding one spacing value: the default unit with zero dp, returned by getValue.
 */
package o;

public final class DefaultSpacing {
    public static final DefaultSpacing INSTANCE = new DefaultSpacing();
    private static final SpacingValue VALUE = SpacingValues.of(SpacingUnits.defaultUnit(), Dp.of(0.0f));

    private DefaultSpacing() {
    }

    public final SpacingValue getValue() {
        return VALUE;
    }
}
