/*
 * Shows the error UI for a kiddo-themes screen in Jetpack Compose. ErrorContent checks the error's
 * type: a FetchKiddoThemesException or SaveKiddoThemesException goes to the private write dialog,
 * tagged with the action to re-run, and any other error goes to the base class. Both composables
 * follow the Compose restart-group protocol: they merge per-parameter change bits, skip when
 * nothing changed, and register a scope that re-invokes them. Most methods also advance the shared
 * flowIndex and flowMark counters, whose parity picks between equivalent branches.
 */
package app

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.telreno.network.error.ErrorException
import ro.fenbeto.pay.R
import ro.fenbeto.repository.error.api.btpaykids.FetchKiddoThemesException
import ro.fenbeto.repository.error.api.btpaykids.SaveKiddoThemesException

class KiddoThemesScreen : BiometricTokenEncryptionResponse() {
    override fun ErrorContent(error: ErrorException?, onRetry: () -> Unit, onDismiss: () -> Unit, composer: Composer, changed: Int) {
        val step = flowMark + 115
        flowIndex = step % 128
        // The group key must stay fixed so that Compose can match this call's slots across
        // recompositions.
        val composer2 = composer.startRestartGroup(-1641730722)
        // Which change-flag mask is tested depends on the parity of the updated counter.
        val errorMask = if (step % 2 != 0) 0x14 else 0xe
        var changed2: Int
        if ((changed and errorMask) != 0) {
            changed2 = changed
        } else {
            val errorFlag: Int
            if (composer2.changed(error)) {
                val next = flowMark + 117
                flowIndex = next % 128
                errorFlag = 4
            } else {
                errorFlag = 2
            }
            changed2 = errorFlag or changed
        }
        // Each parameter owns a three-bit slot in changed (error 0xe, onRetry 0x70, onDismiss
        // 0x380, this 0x1c00). A slot is filled here only when the caller left it zero, with the
        // "different" or "same" bit taken from the composer.
        if ((changed and 0x70) == 0) {
            val retryFlag: Int
            if (composer2.changedInstance(onRetry)) {
                retryFlag = 32
            } else {
                retryFlag = 16
                val next = flowMark + 61
                flowIndex = next % 128
            }
            changed2 = changed2 or retryFlag
        }
        if ((changed and 0x380) == 0) {
            changed2 = changed2 or (if (composer2.changedInstance(onDismiss)) 256 else 128)
        }
        if ((changed and 0x1c00) == 0) {
            changed2 = (if (composer2.changed(this)) 2048 else 1024) or changed2
        }
        // 1170 (0x492) means every slot reports "same". Only then, and only while the composer is
        // skipping, is the body skipped.
        if ((changed2 and 0x16db) == 1170 && composer2.skipping) {
            val next = flowIndex + 73
            flowMark = next % 128
            composer2.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                val next = flowMark + 23
                flowIndex = next % 128
                // decryptString fills out[0]. That string is then interned and used as the trace
                // section name.
                val out = arrayOfNulls<Any>(1)
                if (next % 2 != 0) {
                    decryptString(100, '\u0000', 17359, out)
                } else {
                    decryptString(100, '\u0000', 1080, out)
                }
                traceEventStart(-1641730722, changed2, -1, (out[0] as String).intern())
            }
            // A separate replaceable group key for each branch keeps the slot tables of the three
            // error paths from mixing when the error type changes.
            if (error is FetchKiddoThemesException) {
                val next = flowMark + 101
                flowIndex = next % 128
                composer2.startReplaceableGroup(442954934)
                write(error, onDismiss, FaceIntroPresenter.KiddoThemesAction.FetchThemes, composer2,
                    (changed2 and 0xe) or 0x188 or ((changed2 shr 3) and 0x70) or (changed2 and 0x1c00))
                composer2.endReplaceableGroup()
            } else if (error is SaveKiddoThemesException) {
                composer2.startReplaceableGroup(442955190)
                write(error, onDismiss, FaceIntroPresenter.KiddoThemesAction.SaveThemes, composer2,
                    (changed2 and 0xe) or 0x188 or ((changed2 shr 3) and 0x70) or (changed2 and 0x1c00))
                composer2.endReplaceableGroup()
            } else {
                composer2.startReplaceableGroup(442955429)
                super.ErrorContent(error, onRetry, onDismiss, composer2,
                    ErrorException.read or (changed2 and 0xe) or (changed2 and 0x70) or (changed2 and 0x380) or (changed2 and 0x1c00))
                composer2.endReplaceableGroup()
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        val endRestartGroup = composer2.endRestartGroup()
        if (endRestartGroup != null) {
            // Compose calls this scope to recompose the same call with the original flags plus bit
            // 1.
            endRestartGroup.updateScope { composer3, _ ->
                ErrorContent(error, onRetry, onDismiss, composer3, ChangedFlags.read(changed or 1))
            }
        }
    }

    /**
     * Shows a one-button message dialog for a failed themes action. Confirming it hands the stored
     * action to actionHandler and then dismisses.
     */
    private fun write(e: ErrorException?, onDismiss: () -> Unit, action: FaceIntroPresenter.KiddoThemesAction, composer: Composer, changed: Int) {
        val step = flowIndex + 17
        flowMark = step % 128
        val composer2 = composer.startRestartGroup(-1883662522)
        // As in ErrorContent, each missing slot is filled from the composer's own change check: 4
        // or 2 for e, 32 or 16 for onDismiss, 256 or 128 for action, 2048 or 1024 for this.
        var changed2: Int = if ((changed and 0xe) == 0) {
            (if (composer2.changed(e)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x70) == 0) {
            changed2 = changed2 or (if (composer2.changedInstance(onDismiss)) 32 else 16)
            val next = flowMark + 105
            flowIndex = next % 128
        }
        if ((changed and 0x380) == 0) {
            changed2 = changed2 or (if (composer2.changed(action)) 256 else 128)
        }
        if ((changed and 0x1c00) == 0) {
            val next = flowMark + 3
            flowIndex = next % 128
            val thisChanged: Boolean
            if (next % 2 != 0) {
                thisChanged = composer2.changed(this)
                // always throws NullPointerException
                (null as Array<Any?>?)!!.size
            } else {
                thisChanged = composer2.changed(this)
            }
            val thisFlag: Int
            if (thisChanged) {
                thisFlag = 2048
            } else {
                thisFlag = 1024
                val after = flowMark + 103
                flowIndex = after % 128
            }
            changed2 = thisFlag or changed2
        }
        if ((changed2 and 0x16db) == 1170 && composer2.skipping) {
            composer2.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                val out = arrayOfNulls<Any>(1)
                decryptString(108, '\u0000', 874, out)
                traceEventStart(-1883662522, changed2, -1, (out[0] as String).intern())
            }
            // The action is dispatched before onDismiss, so the handler runs while the dialog is
            // still up.
            val onConfirm: () -> Unit = {
                actionHandler().invoke(action)
                onDismiss.invoke()
            }
            val title = StringProvider.getString(R.string.oops)
            // With a null error or a null message, the dialog falls back to the generic
            // unknown-error text.
            val message = e?.message ?: StringProvider.getString(R.string.unknown_error_redesign)
            Dialogs.MessageDialog(true, onConfirm, title, message, StringProvider.getString(R.string.ok),
                null, 0L, null, null, composer2, 6, 480)
            if (isTraceInProgress()) {
                val next = flowIndex + 115
                flowMark = next % 128
                traceEventEnd()
            }
        }
        val endRestartGroup = composer2.endRestartGroup()
        if (endRestartGroup != null) {
            // Rebuilds the call with its original arguments when Compose restarts this scope.
            endRestartGroup.updateScope { composer3, _ ->
                write(e, onDismiss, action, composer3, ChangedFlags.read(changed or 1))
            }
        }
    }

    // True above one; at one or below the result follows the counter's parity.
    private fun hasMultiple(count: Int): Boolean {
        val step = flowIndex + 101
        flowMark = step % 128
        if (count <= 1) {
            val next = flowIndex + 71
            flowMark = next % 128
            return next % 2 == 0
        }
        return true
    }

    /**
     * Returns 3 when count is above 2 and 2 otherwise: for example, 5 gives 3, while 2 or any
     * negative gives 2. Both counters are updated along the way.
     */
    private fun write(count: Int): Int {
        var result = 2
        val step = flowIndex + 91
        flowMark = step % 128
        if (count > 2) {
            result = 3
        }
        val next = flowMark + 67
        flowIndex = next % 128
        return result
    }

    companion object {
        /**
         * Nullable byte table read by decodeString for its successive differences.
         */
        private val decodeTable: ByteArray?

        // Counters updated on most calls; their parity selects between branches.
        private var flowIndex = 0
        private var flowMark = 0

        @JvmStatic
        fun dispatchInt(state: KiddoThemesScreen?, value: Int): Int {
            return read(arrayOf<Any?>(state, value), -1053673359, 1053673359, value) as Int
        }

        @JvmStatic
        fun dispatchListContent(state: KiddoThemesScreen?, value: Int, list: List<*>?, function: Function1<*, *>?, composer: Composer?, changed: Int) {
            read(arrayOf<Any?>(state, value, list, function, composer, changed), 978373995, -978373994, value)
        }

        @JvmStatic
        fun dispatchContent(state: KiddoThemesScreen?, composer: Composer?, changed: Int) {
            read(arrayOf<Any?>(state, composer, changed), 1470821242, -1470821240, changed)
        }

        // Builds a string from running differences against decodeTable.
        private fun decodeString(offset: Int, seed: Int, length: Byte, out: Array<Any?>) {
            // The starting table position moves back four bytes for each step of offset. For
            // example, offset 0 starts at index 4 and offset 1 starts at index 0.
            var index = 4 - offset * 4
            val table = decodeTable
            var value = seed * 4 + 112
            // The output holds length * 3 + 1 bytes, so a length of 2 yields 7 bytes.
            val size = length * 3 + 1
            val bytes = ByteArray(size)
            var position: Int
            if (table == null) {
                value += -size
                index++
                position = 0
            } else {
                position = 0
            }
            while (true) {
                val next = position + 1
                // The first byte is seed * 4 + 112, truncated to a byte. Each later byte is the
                // previous value minus the next table entry.
                bytes[position] = value.toByte()
                if (next == size) {
                    // The bytes are read as ISO-8859-1, so each byte maps to exactly one char.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                value += -table!![index]
                index++
                position = next
            }
        }

        /**
         * The cast to T is erased at runtime, so any Throwable, checked ones included, is thrown
         * unchanged. The RuntimeException return type lets callers write throw rethrow(e) where an
         * expression is needed.
         */
        private fun <T : Throwable> rethrow(thrown: Throwable): RuntimeException {
            throw thrown as T
        }
    }
}
