package shared

import androidx.tracing.Trace

/** Marks the selection of a page in the system trace. */
object PageSelectionTrace {
    private const val SECTION = "PageSelection"

    @JvmStatic
    fun enter() {
        Trace.beginSection(SECTION)
    }

    @JvmStatic
    fun exit() {
        Trace.endSection()
    }
}
