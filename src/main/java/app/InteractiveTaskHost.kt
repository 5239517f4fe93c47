/*
 * Two restartable composable functions each open a group under a fixed key, decide whether the
 * group can be skipped, and otherwise emit trace events around a launched effect before
 * registering themselves to run again on recomposition. The companion counters providerState and
 * sessionCache are advanced modulo 128 as the code runs, and their parity picks branches.
 * decodeString fills a one-slot array whose element is used as the trace name. decodeAscii builds
 * an ISO-8859-1 string from a running sum over baseKey.
 */
package app

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

// Composable host that starts its side effects from restartable groups.
// providerState and sessionCache are step counters that only pick branches;
// some branches throw on purpose.
class InteractiveTaskHost : IDownloadProgress {

    private fun renderContextEffect(composer: Composer, changed: Int) {
        val step = providerState + 21
        sessionCache = step % 128
        // This group must be closed by endRestartGroup below, which both the skip branch and the
        // effect branch reach.
        val composer1 = composer.startRestartGroup(351170863)
        // On even steps the skipping state is always checked
        val checkSkip = step % 2 == 0 || (changed and 1) == 0
        if (checkSkip && composer1.skipping) {
            composer1.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                val traceStep = sessionCache + 81
                providerState = traceStep % 128
                val os = arrayOfNulls<Any>(1)
                if (traceStep % 2 != 0) {
                    decodeString(23, '\ubf95', 0, os)
                } else {
                    decodeString(121, '\ubf95', 0, os)
                }
                traceEventStart(351170863, changed, -1, (os[0] as String).intern())
            }
            composer1.consume(AndroidLocals.localContext())
            SideEffects.launchEffect(true, { }, composer1, 70)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        val scope = composer1.endRestartGroup()
        if (scope != null) {
            // Recomposition reruns this same function with changed or 1 passed through
            // RecomposeFlags.update, so later runs start from a forced-changed bit 0.
            scope.updateScope { composer2, _ ->
                renderContextEffect(composer2, RecomposeFlags.update(changed or 1))
            }
            val scopeStep = providerState + 125
            sessionCache = scopeStep % 128
        }
        val exitStep = sessionCache + 25
        providerState = exitStep % 128
        if (exitStep % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
    }

    private fun renderTaskEffect(
        task: WorkflowTaskDataSource_FactoryInstanceHolder.Model.Item,
        value: Long,
        composer: Composer,
        changed: Int
    ) {
        val composer1 = composer.startRestartGroup(-981654864)
        var dirty: Int
        // Bits 1 to 3 of changed describe task; when the caller passes no information, the
        // composer compares task itself and records 4 for changed or 2 for unchanged.
        if ((changed and 0xe) == 0) {
            val step = sessionCache + 95
            providerState = step % 128
            val taskFlag: Int
            if (step % 2 != 0) {
                val taskChanged = composer1.changed(task)
                // Throws on odd steps
                (null as Array<Any?>?)!!.size
                taskFlag = if (taskChanged) 4 else 2
            } else {
                taskFlag = if (composer1.changed(task)) 4 else 2
            }
            dirty = taskFlag or changed
        } else {
            val step = providerState + 5
            sessionCache = step % 128
            dirty = changed
        }
        // Bits 4 to 6 hold the same state for value, as 32 for changed or 16 for unchanged.
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composer1.changed(value)) 32 else 16)
        }
        // Bits 7 to 9 hold it for the receiver, as 256 for changed or 128 for unchanged.
        if ((changed and 0x380) == 0) {
            dirty = (if (composer1.changed(this)) 256 else 128) or dirty
        }
        var skip = false
        // With changed 0 and task, value and receiver all unchanged, dirty is 2 or 16 or 128,
        // which is 146, so the group may skip; any changed flag or bit 0 set gives another masked
        // value and forces the effect to run.
        if ((dirty and 0x2db) == 146) {
            val step = sessionCache + 35
            providerState = step % 128
            if (step % 2 != 0) {
                val skipping = composer1.skipping
                // Throws on odd steps
                50 / 0
                skip = skipping
            } else {
                skip = composer1.skipping
            }
        }
        if (skip) {
            composer1.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                val traceStep = providerState + 45
                sessionCache = traceStep % 128
                val os = arrayOfNulls<Any>(1)
                decodeString(122, '\ueac0', 150, os)
                traceEventStart(-981654864, dirty, -1, (os[0] as String).intern())
            }
            SideEffects.launchEffect(true, { }, composer1, 70)
            if (isTraceInProgress()) {
                val traceStep = providerState + 95
                sessionCache = traceStep % 128
                traceEventEnd()
            }
        }
        // The restart lambda captures the original task and value, so a rerun compares against the
        // same arguments.
        composer1.endRestartGroup()?.updateScope { composer2, _ ->
            renderTaskEffect(task, value, composer2, RecomposeFlags.update(changed or 1))
        }
    }

    /**
     * Whenever this returns, the result is false and the argument is never read; only the counters
     * change.
     */
    override fun accepts(value: Int): Boolean {
        val step = providerState + 49
        sessionCache = step % 128
        val check = providerState + 85
        sessionCache = check % 128
        if (check % 2 == 0) {
            (null as Array<Any?>?)!!.size
        }
        return false
    }

    companion object {
        private var casLock: Long = 0L

        private lateinit var casBuffer: CharArray

        private val baseKey: ByteArray? = ByteArray(12)

        private var providerState: Int = 0

        private var sessionCache: Int = 0

        /**
         * casBuffer is lateinit, so this assignment must happen before anything reads it.
         */
        internal fun initDecodeTables() {
            casBuffer = charArrayOf()
            casLock = 2741422518554216509L
        }

        // Builds a string from a running sum over baseKey and stores it in out[0]
        private fun decodeAscii(seed: Short, size: Short, start: Short, out: Array<Any?>) {
            // The length is 1 - 2 * size, so size must be zero or negative: size 0 gives 1 byte
            // and size -3 gives 7 bytes.
            val length = 1 - size * 2
            val index = 4 - start * 2
            val key = baseKey
            // The first byte is 116 - 4 * seed truncated to a byte; each later byte adds the next
            // key byte to the running value.
            var value = 116 - seed * 4
            val bytes = ByteArray(length)
            val last = length - 1
            var pos = 0
            var keyIndex = index
            if (key == null) {
                keyIndex++
                value = index + value
            }
            // The loop writes a byte before checking for the end, so the key is read length - 1
            // times starting at keyIndex.
            while (true) {
                bytes[pos] = value.toByte()
                if (pos == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val b = key!![keyIndex]
                pos++
                keyIndex++
                value += b
            }
        }
    }
}
