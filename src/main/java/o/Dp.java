package o;

/**
 * Compose's Dp value class as Java callers see it: a dp value is carried as its raw float, so of(value) is
 * Dp's constructor (androidx.compose.ui.unit.Dp.constructor-impl), which Java cannot name.
 */
public final class Dp {
    private Dp() {
    }

    public static float of(float value) {
        return value;
    }
}
