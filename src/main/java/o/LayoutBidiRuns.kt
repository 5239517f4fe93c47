/*
 * Maps text offsets of an Android Layout to x positions, with special handling for bidirectional
 * text at line boundaries. The constructor splits the text into '\n'-terminated paragraphs.
 * getBidi lazily builds and caches one java.text.Bidi per paragraph on a shared char buffer.
 * getHorizontalPosition uses it to reorder a line's runs visually and to choose an edge for
 * trailing offsets at a line start or end.
 */
package o

import android.text.Layout
import android.text.TextUtils
import java.text.Bidi
import kotlin.collections.MutableList

class LayoutBidiRuns(private val layout: Layout) {

    /**
     * Exclusive end offset of each '\n'-separated paragraph, sorted ascending; for example
     * "ab\ncd" gives [3, 5], "ab\n" gives [3], and empty text gives [0].
     */
    private val lineEnds: MutableList<Int>
    private val bidiCache: MutableList<Bidi?>
    /**
     * Marks which bidiCache entries are filled, so a cached null (no bidi needed) is not
     * recomputed.
     */
    private val computed: BooleanArray
    private val lineCount: Int
    private var chars: CharArray? = null

    init {
        val list = mutableListOf<Int>()
        var lineEnd: Int
        var currentOffset = 0
        do {
            lineEnd = layout.text.indexOf('\n', currentOffset)
            if (lineEnd < 0) {
                currentOffset = layout.text.length
                list.add(currentOffset)
            } else {
                currentOffset = lineEnd + 1
                list.add(currentOffset)
            }
        } while (lineEnd >= 0 && currentOffset < layout.text.length)
        lineEnds = list

        val n = lineEnds.size
        val newBidi = MutableList<Bidi?>(n) { null }
        bidiCache = newBidi

        val boolArray = BooleanArray(lineEnds.size)
        computed = boolArray
        lineCount = lineEnds.size
    }

    fun getLineStartOffset(line: Int): Int = if (line == 0) 0 else lineEnds[line - 1]

    fun getLineVisibleEnd(line: Int): Int {
        return skipTrailingWhitespace(
            layout.getLineEnd(line),
            layout.getLineStart(line),
        )
    }

    fun getBidi(line: Int): Bidi? {
        if (computed[line]) return bidiCache[line]

        val start = getLineStartOffset(line)
        val end = lineEnds[line]
        val textLength = end - start
        var buffer = chars
        if (buffer == null || buffer.size < textLength) {
            buffer = CharArray(textLength)
        }

        TextUtils.getChars(layout.text, start, end, buffer, 0)
        var bidi: Bidi? = null
        if (Bidi.requiresBidi(buffer, 0, textLength)) {
            val baseDirRtl = isRtlLine(line)
            val flags =
                if (baseDirRtl) Bidi.DIRECTION_RIGHT_TO_LEFT else Bidi.DIRECTION_LEFT_TO_RIGHT
            bidi = Bidi(buffer, 0, null, 0, textLength, flags)
            // A single run means the paragraph has one direction, so null is cached and
            // getHorizontalPosition takes its plain fallback path.
            if (bidi.runCount == 1) bidi = null
        }
        bidiCache[line] = bidi
        computed[line] = true
        // Keep a buffer for reuse only if no Bidi was built on it.
        chars = if (bidi != null) {
            // When the Bidi was built on the shared buffer, the field is cleared so the next call
            // allocates; when a fresh buffer was allocated instead, the older one stays in place.
            if (buffer === chars) null else chars
        } else {
            buffer
        }
        return bidi
    }

    private fun skipTrailingWhitespace(end: Int, start: Int): Int {
        var i = end
        while (i > start && isWhitespace(layout.text[i - 1])) i--
        return i
    }

    fun isWhitespace(c: Char): Boolean =
        c == ' ' || c == '\n' || c == '\u1680' ||
                (c in '\u2000'..'\u200A' && c != '\u2007') || c == '\u205F' || c == '\u3000'

    /**
     * An exact hit on a paragraph end moves to the next paragraph: with lineEnds [3, 5], offset 4
     * gives insertion point 1, and offset 3 hits index 0, which also gives 1.
     */
    fun getLineIndexForOffset(offset: Int, preferLeading: Boolean): Int {
        val result = lineEnds.binarySearch(offset)
        var pos = if (result < 0) {
            val insertionPoint = -(result + 1)
            insertionPoint
        } else {
            result + 1
        }

        // With preferLeading, an offset lying on a paragraph end stays with the earlier paragraph,
        // so offset 3 in the example above gives 0.
        if (preferLeading && pos > 0 && offset == lineEnds[pos - 1]) pos--

        return pos
    }

    /**
     * Only a trailing query that falls exactly on a layout line start or end, and not at either
     * end of the text, goes through the run logic below; every other query uses getHorizontal.
     */
    fun getHorizontalPosition(offset: Int, usePrimary: Boolean, isTrailing: Boolean): Float {
        if (!isTrailing) {
            return getHorizontal(offset, usePrimary)
        }

        val lineIndex = LayoutHelpers.getLineForOffset(layout, offset, isTrailing)
        val rangeStart = layout.getLineStart(lineIndex)
        val rangeEnd = layout.getLineEnd(lineIndex)
        if (offset != rangeStart && offset != rangeEnd) {
            return getHorizontal(offset, usePrimary)
        }
        if (offset == 0 || offset == layout.text.length) {
            return getHorizontal(offset, usePrimary)
        }

        val line = getLineIndexForOffset(offset, isTrailing)
        var rtl = isRtlLine(line)
        val end = skipTrailingWhitespace(rangeEnd, rangeStart)
        val lineStart = getLineStartOffset(line)
        val bidi = getBidi(line)
        // Line Bidi offsets are relative to the paragraph start, and the range stops before
        // trailing whitespace.
        val lineBidi = bidi?.createLineBidi(rangeStart - lineStart, end - lineStart)

        if (lineBidi != null && lineBidi.runCount != 1) {
            val runCount = lineBidi.runCount
            val runs = Array(runCount) { i ->
                val runStart = lineBidi.getRunStart(i)
                val runLimit = lineBidi.getRunLimit(i)
                val runRtl = lineBidi.getRunLevel(i) % 2 == 1
                BidiRun(runStart + rangeStart, runLimit + rangeStart, runRtl)
            }
            val levels = ByteArray(lineBidi.runCount) { i -> lineBidi.getRunLevel(i).toByte() }
            Bidi.reorderVisually(levels, 0, runs, 0, runCount)

            if (offset == rangeStart) {
                val index = runs.indexOfFirst { it.start == offset }
                val run = runs[index]
                // At a line start, the direction flips if primary is requested or if it matches
                // the run; the first or last visual run then maps to a line edge, otherwise the
                // neighbouring run's start is used.
                if (usePrimary || rtl == run.isRtl) rtl = !rtl
                if (index == 0 && rtl) return layout.getLineLeft(lineIndex)
                if (index == runs.lastIndex && !rtl) return layout.getLineRight(lineIndex)
                return if (rtl) {
                    layout.getPrimaryHorizontal(runs[index - 1].start)
                } else {
                    layout.getPrimaryHorizontal(runs[index + 1].start)
                }
            }

            var target = offset
            // Runs end at the visible end, so an offset inside trailing whitespace is moved back
            // until it matches a run end.
            if (target > end) target = skipTrailingWhitespace(target, rangeStart)
            val index = runs.indexOfFirst { it.end == target }
            val run = runs[index]
            if (!usePrimary && rtl != run.isRtl) rtl = !rtl
            if (index == 0 && rtl) return layout.getLineLeft(lineIndex)
            if (index == runs.lastIndex && !rtl) return layout.getLineRight(lineIndex)
            return if (rtl) {
                layout.getPrimaryHorizontal(runs[index - 1].end)
            } else {
                layout.getPrimaryHorizontal(runs[index + 1].end)
            }
        }

        // Without multiple runs, the direction of the line's first character decides whether the
        // left or right line edge is returned.
        val paragraphDir = layout.isRtlCharAt(rangeStart)
        if (usePrimary || rtl == paragraphDir) rtl = !rtl
        val useRight = if (offset == rangeStart) !rtl else rtl
        return if (useRight) layout.getLineRight(lineIndex) else layout.getLineLeft(lineIndex)
    }

    fun isRtlLine(line: Int): Boolean {
        val paraLine = layout.getLineForOffset(getLineStartOffset(line))
        val dir = layout.getParagraphDirection(paraLine)
        return dir == Layout.DIR_RIGHT_TO_LEFT
    }

    private fun getHorizontal(offset: Int, usePrimary: Boolean): Float {
        val line = layout.getLineForOffset(offset)
        val clampedOffset = RangeHelpers.coerceAtMost(offset, layout.getLineEnd(line))
        return if (usePrimary) layout.getPrimaryHorizontal(clampedOffset) else layout.getSecondaryHorizontal(clampedOffset)
    }

    /**
     * A run with absolute start and exclusive end offsets, and whether its level is odd
     * (right-to-left).
     */
    internal data class BidiRun(val start: Int, val end: Int, val isRtl: Boolean)
}
