/*
 * Renders one confirm-labelled action button as a four-argument composable lambda. invoke forwards
 * the first, third and fourth arguments to RemoteActionCompatParcelizer. That method may skip the
 * group, picks the button variant from moduleCipher and remembers a click callback keyed on
 * macCipher that calls verifyTransaction. It then hands both to ActionButtons.render. Trace events
 * use a name produced by the companion's decode routine, which resolves its per-character steps
 * reflectively and caches the Method objects. Companion counters are shared by every instance and
 * change on each call.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import ro.fenbeto.pay.R

/**
 * The arity 4 passed to Lambda matches the four parameters of invoke.
 */
internal class MacCFBBlockCipherViewModelsdefault(
    private val moduleCipher: G3413CFBBlockCipher,
    private val macCipher: MacCFBBlockCipher
) : Lambda<Unit>(4), parseSydeVioWarning<SnapshotContextElementKt, Boolean, Composer, Int, Unit> {

    override fun invoke(shake: SnapshotContextElementKt, p1: Boolean, composer: Composer, int: Int) {
        // Each call moves callCounter and callResidue, always keeping them in 0..127 through the
        // modulo.
        var step = callCounter + 13
        callResidue = step % 128
        RemoteActionCompatParcelizer(shake, composer, int)
        step = callResidue + 103
        callCounter = step % 128
    }

    /**
     * The composer and the changed-bitmask int must be the ones Compose supplied for this group,
     * because both the skip test and the trace key read them.
     */
    fun RemoteActionCompatParcelizer(shake: SnapshotContextElementKt, composer: Composer, int: Int) {
        val step = callCounter + 47
        callResidue = step % 128
        // The bitmask of changed arguments decides whether the group may be skipped
        val maySkip = if (step % 2 != 0) {
            (int and 0x551b) == 18007
        } else {
            (int and 0x281) == 128
        }
        // For example, with an even step and int 128, 128 and 0x281 gives 128, so the group skips
        // if the composer also reports skipping. Returning after skipToGroupEnd keeps the group
        // structure balanced.
        if (maySkip && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }

        // The trace name is computed only while tracing is active, so normal composition never
        // calls decode.
        if (isTraceInProgress()) {
            callResidue = (callCounter + 51) % 128
            val encoded = charArrayOf()
            val decoded = arrayOfNulls<Any>(1)
            decode(encoded, 43427, decoded)
            traceEventStart(1053060256, int, -1, (decoded[0] as String).intern())
            callResidue = (callCounter + 41) % 128
        }

        val modifier = create.RemoteActionCompatParcelizer(ModifierChain.Default, getTransactionExecutor.ActivityViewModelLazyKt(20f))
        val string = observeForever.ActivityViewModelLazyKt(R.string.confirm, composer, 0)

        // Only the one G3413CFBBlockCipher constant selects the first variant; any other
        // moduleCipher value gets the second.
        val icon: ButtonVariant = if (moduleCipher == G3413CFBBlockCipher.IconCompatParcelizer.RemoteActionCompatParcelizer) {
            ButtonVariant.IconCompatParcelizer.ActivityViewModelLazyKt
        } else {
            ButtonVariant.read.read
        }

        // The replaceable group wraps the remember logic so slot positions stay stable across
        // recompositions.
        composer.startReplaceableGroup(-648497548)
        // changed must run on every composition before rememberedValue, so the composer records
        // macCipher in its slot even when nothing is rebuilt.
        val changed = composer.changed(macCipher)
        val cipher = macCipher
        var remembered = composer.rememberedValue()
        // The callback is rebuilt when macCipher changed or when nothing is stored yet, which is
        // the Composer.Empty case on first composition.
        val stale = if (changed) {
            true
        } else {
            callResidue = (callCounter + 101) % 128
            remembered === Composer.Empty
        }
        if (stale) {
            // The lambda captures the current macCipher, so a click calls verifyTransaction on the
            // cipher of the latest composition.
            val newOnClick: () -> Unit = { cipher.verifyTransaction() }
            remembered = newOnClick
            composer.updateRememberedValue(remembered)
        }
        @Suppress("UNCHECKED_CAST")
        val onClick = remembered as () -> Unit
        // Closes the group opened before the remember logic; the two calls must stay paired.
        composer.endReplaceableGroup()

        ActionButtons.render(string, modifier, icon, onClick, composer, 48, 0)

        // Closes the trace section opened earlier, and only when tracing is active.
        if (isTraceInProgress()) {
            val endStep = callResidue + 79
            callCounter = endStep % 128
            traceEventEnd()
            if (endStep % 2 == 0) {
                // always throws ArithmeticException
                52 / 0
            }
        }
    }

    /**
     * Static state shared across instances; each update stores a sum modulo 128.
     */
    companion object {
        // Counters updated along the decoding and call paths
        private var decodeCounter: Int = 0
        private var decodeResidue: Int = 1
        private var callResidue: Int = 0
        private var callCounter: Int = 1

        private var decodeKey = -9018060941036680995L

        // Decodes an encoded char array into a string stored in out[0]
        private fun decode(encoded: CharArray, seed: Int, out: Array<Any?>) {
            // state.read holds the seed and state.write serves as the loop index for both passes.
            val state = getDg3()
            state.read = seed
            val values = LongArray(encoded.size)
            state.write = 0

            decodeResidue = (decodeCounter + 101) % 128

            // The loop ends only because decodeAdvance moves state.write forward. The parity of
            // step picks an and or an xor combination of the mixed value with decodeKey.
            while (state.write < encoded.size) {
                val step = decodeCounter + 29
                decodeResidue = step % 128

                val index = state.write
                val mixed = decodeMix(encoded[state.write], state)
                values[index] = if (step % 2 == 0) {
                    mixed and (decodeKey or 0xee1ef0123c7519ceuL.toLong())
                } else {
                    mixed xor (decodeKey xor 0xee1ef0123c7519ceuL.toLong())
                }
                decodeAdvance(state)
            }

            val chars = CharArray(values.size)
            // The second pass restarts at index 0 and narrows each long to a Char.
            state.write = 0
            while (state.write < encoded.size) {
                chars[state.write] = values[state.write].toInt().toChar()
                decodeAdvance(state)
            }
            val text = String(chars)

            val step = decodeResidue + 3
            decodeCounter = step % 128
            if (step % 2 != 0) {
                // always throws ArithmeticException
                54 / 0
            }
            // The result goes back through out[0] because decode returns Unit; the caller casts it
            // to String.
            out[0] = text
        }

        // Reflectively transforms one char of the input, unwrapping the cause of any failure
        private fun decodeMix(code: Char, state: getDg3): Long {
            try {
                // The Method is looked up by an integer key in a shared cache, loaded through
                // getDg9 on a miss and stored for later calls.
                var method = getDg9.addOnMultiWindowModeChangedListener.get(1402162071)
                if (method == null) {
                    method = (getDg9.ActivityViewModelLazyKt('\ue275', 3643, 40) as Class<*>)
                        .getMethod("", Integer.TYPE, Any::class.java, Any::class.java)
                    getDg9.addOnMultiWindowModeChangedListener.put(1402162071, method)
                }
                return (method as Method).invoke(null, code.code, state, state) as Long
            } catch (e: Throwable) {
                // Reflection wraps failures, so the underlying cause is rethrown when present.
                throw e.cause ?: e
            }
        }

        // Reflectively moves the state to the next index, unwrapping the cause of any failure
        private fun decodeAdvance(state: getDg3) {
            try {
                // Uses the same cache-then-load lookup as decodeMix, with its own key.
                var method = getDg9.addOnMultiWindowModeChangedListener.get(-1754542114)
                if (method == null) {
                    method = (getDg9.ActivityViewModelLazyKt('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    getDg9.addOnMultiWindowModeChangedListener.put(-1754542114, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
    }
}
