/*
 * Loads device quirks once, in a background task on a single thread, and exposes them statically;
 * the volatile field stays null until that task finishes.
 */
package o;

public final class QuirksHolder {
    private static volatile QuirkSet quirks;

    static {
        BackgroundExecutor.getInstance().execute(ThreadPools.getSingleThread(), content -> {
            // Parses the content, publishes the set through the volatile field, then logs its
            // description.
            quirks = new QuirkSet(QuirkParser.parse(content));
            SurfaceProcessingQuirk.read("DeviceQuirks", "camera2 DeviceQuirks = " + QuirkSet.describe(quirks));
        });
    }

    public static <T extends TextStringSimpleElement> T get(Class<T> clz) {
        // Returns null until the background task assigns quirks.
        QuirkSet current = quirks;
        if (current == null) {
            return null;
        }
        return current.get(clz);
    }

    public static QuirkSet getQuirks() {
        return quirks;
    }
}
