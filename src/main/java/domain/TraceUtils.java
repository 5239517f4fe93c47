package domain;

import android.os.Trace;

/**
 * Sections nest and must begin and end on the same thread; every beginSection needs a matching
 * endSection.
 */
final class TraceUtils {
    /**
     * Opens a new tracing section. This call must be followed by a corresponding
     * {@link #endSection()}.
     *
     * @param label The name of the code section to appear in the trace.
     */
    public static void beginSection(String label) {
        Trace.beginSection(label);
    }

    /**
     * Ends the innermost section started with {@link #beginSection(String)}.
     */
    public static void endSection() {
        Trace.endSection();
    }
}
