package o;

/**
 * Switch for font scaling: while linear-only is set, sp and dp are converted by plain division and
 * multiplication by the font scale, even where a non-linear curve exists. Off by default.
 */
public final class ScalingConfig {
    private static volatile boolean linearOnly = false;

    private ScalingConfig() {
    }

    public static boolean isLinearOnly() {
        return linearOnly;
    }

    public static void setLinearOnly(boolean value) {
        linearOnly = value;
    }
}
