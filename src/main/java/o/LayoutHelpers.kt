package o

import android.text.Layout

/** Helpers over Android text [Layout]s. */
object LayoutHelpers {
    /**
     * The line of [offset]. An offset at a line boundary belongs to both lines: [upstream] picks the line
     * that ends there, otherwise the line that starts there.
     */
    @JvmStatic
    fun getLineForOffset(layout: Layout, offset: Int, upstream: Boolean): Int {
        if (offset <= 0) return 0
        if (offset >= layout.text.length) return layout.lineCount - 1
        val line = layout.getLineForOffset(offset)
        val lineStart = layout.getLineStart(line)
        val lineEnd = layout.getLineEnd(line)
        if (lineStart != offset && lineEnd != offset) return line
        return if (lineStart == offset) {
            if (upstream) line - 1 else line
        } else {
            if (upstream) line else line + 1
        }
    }
}
