/*
 * Holds two shared StopJob instances built once when the class initializes: one created by
 * reflection from a class name, and one DefaultStopJob.
 */
package o;

final class JobFactory {
    /**
     * May be null, so callers of getLoaded must handle a missing implementation.
     */
    private static final StopJob loaded = loadJob();

    private static final StopJob DEFAULT = new DefaultStopJob();

    static StopJob getLoaded() {
        return loaded;
    }

    static StopJob getDefault() {
        return DEFAULT;
    }

    // Returns the full implementation when it is on the classpath, otherwise null.
    private static StopJob loadJob() {
        boolean flag = ConstraintsState.enabled;
        try {
            // Any exception from the lookup, the construction or the cast is caught and gives
            // null.
            return (StopJob) Class.forName("androidx.health.platform.client.proto.NewInstanceSchemaFull").getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        } catch (Exception e) {
            return null;
        }
    }
}
