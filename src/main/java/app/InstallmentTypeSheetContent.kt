/*
 * Draws the header of the installment type sheet as a composable lambda taking a sheet scope, a
 * composer and change flags. It skips work when Compose reports unchanged inputs and brackets the
 * body with trace events while tracing is on. It also remembers one close action per screen, so
 * the header's close button keeps the same callback across recompositions. The companion holds
 * branch counters shared by every instance and a reflection-backed routine that builds the trace
 * label.
 */
package app

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import ro.fenbeto.pay.R

internal class InstallmentTypeSheetContent(private val screen: InstallmentTypeScreen) :
    Lambda<Unit>(3), (SheetContentScope, Composer, Int) -> Unit {

    override fun invoke(scope: SheetContentScope, composer: Composer, changed: Int) {
        val step = oddCounter + 23
        evenCounter = step % 128
        if (step % 2 == 0) {
            content(scope, composer, changed)
        } else {
            content(scope, composer, changed)
            throw NullPointerException()
        }
    }

    fun content(scope: SheetContentScope, composer: Composer, changed: Int) {
        // By Compose's convention, the bits in 0x51 equal to 16 mean recomposition was not forced
        // and the inputs are reported unchanged, so the group can be skipped when the composer
        // allows it.
        if ((changed and 0x51) == 16) {
            val step = evenCounter + 15
            oddCounter = step % 128
            if (composer.skipping) {
                val skipStep = evenCounter + 35
                oddCounter = skipStep % 128
                // skipToGroupEnd keeps the header already emitted for this group in place of
                // drawing it again.
                composer.skipToGroupEnd()
                if (skipStep % 2 == 0) {
                    throw ArithmeticException("/ by zero")
                }
                return
            }
        }
        if (isTraceInProgress()) {
            val step = oddCounter + 83
            evenCounter = step % 128
            // The section opened here is closed by traceEventEnd at the end of the method; both
            // calls depend on isTraceInProgress, so they stay paired.
            traceEventStart(
                2039301852, changed, -1,
                decode(charArrayOf(), 173464414, charArrayOf(), '\u7b20', charArrayOf()).intern()
            )
            if (step % 2 != 0) {
                throw NullPointerException()
            }
        }
        // The replaceable group holds the remember logic at a fixed slot position and must be
        // ended before SheetHeader.render emits its own groups.
        composer.startReplaceableGroup(2141093285)
        // A different screen reference forces a new close action, because the remembered one
        // captured the previous screen.
        val screenChanged = composer.changed(screen)
        var remembered = composer.rememberedValue()
        val reuse = if (screenChanged) {
            false
        } else {
            val step = oddCounter + 115
            evenCounter = step % 128
            // Composer.Empty marks a slot that was never written, so the first composition always
            // creates the action.
            remembered !== Composer.Empty
        }
        if (!reuse) {
            val onClose: () -> Unit = InstallmentTypeCloseAction(screen)
            // Storing the action in the slot lets later recompositions with the same screen reuse
            // it instead of allocating a new callback.
            composer.updateRememberedValue(onClose)
            val step = evenCounter + 11
            oddCounter = step % 128
            remembered = onClose
        }
        @Suppress("UNCHECKED_CAST")
        val onClose = remembered as () -> Unit
        composer.endReplaceableGroup()
        // Passes the installment type title resource, the remembered close callback and the close
        // icon, with zero or null for the other arguments and 4054 as the final flag argument.
        SheetHeader.render(
            R.string.loan_origination_simulator_installment_type,
            null, 0.0f, onClose, null, R.drawable.ic_close, 0L, null, 0L, 0L, 0, 0, composer, 0, 0,
            4054
        )
        if (isTraceInProgress()) {
            traceEventEnd()
            val step = oddCounter + 3
            evenCounter = step % 128
        }
    }

    companion object {
        /**
         * decodeName reads this only when the requested length is above 1, and the calls shown
         * pass lengthIndex 0, which gives a length of 1.
         */
        private val NAME_BYTES = byteArrayOf()
        private const val DECODE_CONSTANT = 101

        // Branch counters; evenCounter stays even and oddCounter odd, so the throwing branches are never taken.
        private var decodeEvenCounter = 0
        private var decodeOddCounter = 1
        private var evenCounter = 0
        private var oddCounter = 1

        private val KEY_LONG = 9091969481185780490L
        private val KEY_INT = 1657103114
        private val KEY_CHAR = '\uf715'

        /**
         * Looks up key in ReflectionCache.methods, runs lookup only when that returns null and
         * puts the result back, so later loop iterations skip the reflection search.
         */
        private fun cachedMethod(key: Int, lookup: () -> Method): Method {
            var method = ReflectionCache.methods.get(key)
            if (method == null) {
                method = lookup()
                ReflectionCache.methods.put(key, method)
            }
            return method as Method
        }

        // Decodes an obfuscated string with the help of reflected helper methods.
        private fun decode(
            shuffle: CharArray,
            shift: Int,
            encrypted: CharArray,
            keySeed: Char,
            keyChars: CharArray
        ): String {
            val state = CipherState()
            val key = CharArray(keyChars.size)
            val order = CharArray(shuffle.size)
            // The copies let the loop overwrite key and order without changing the caller's
            // arrays.
            System.arraycopy(keyChars, 0, key, 0, key.size)
            System.arraycopy(shuffle, 0, order, 0, order.size)
            key[0] = (key[0].code xor keySeed.code).toChar()
            order[2] = (order[2].code + shift.toChar().code).toChar()
            // One output char is produced per encrypted char, and state.index is the shared
            // position that the reflected helpers also read.
            val length = encrypted.size
            val result = CharArray(length)
            state.index = 0
            while (state.index < length) {
                val step = decodeEvenCounter + 29
                decodeOddCounter = step % 128
                val first: Int
                val second: Int
                try {
                    // Two reflected helpers read the cipher state and return the indices first and
                    // second, which pick entries from order and key below.
                    first = cachedMethod(-818761910) {
                        (ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>)
                            .getMethod(decodeName(0, 0, 1), Any::class.java)
                    }.invoke(null, state) as Int
                    second = cachedMethod(-1356573093) {
                        (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                    }.invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps a helper's exception in InvocationTargetException, so
                    // the cause is rethrown to surface the original exception.
                    throw e.cause ?: e
                }
                val mixed = key[state.index % 4].code * 32718
                val shuffled = order[first]
                try {
                    // A third helper updates the state from the mixed key char and the order char;
                    // its return value is ignored, and state.output is read after the next call.
                    cachedMethod(1813657188) {
                        (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    }.invoke(null, state, mixed, shuffled.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val keyMixed = key[second].code * 32718
                val orderValue = order[first]
                val value: Char
                try {
                    value = cachedMethod(-1139470247) {
                        (ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>)
                            .getMethod(decodeName(0, 0, 0), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    }.invoke(null, keyMixed, orderValue.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Writing back into order and key makes each position depend on the earlier ones,
                // so chars must be produced strictly in index order.
                order[second] = value
                key[second] = state.output
                // Each result char is the encrypted char XORed with the updated key char and with
                // three values derived from KEY_LONG, KEY_INT and KEY_CHAR; toChar keeps only the
                // low 16 bits.
                result[state.index] = (encrypted[state.index].code.toLong()
                        xor key[second].code.toLong()
                        xor (KEY_LONG xor 0x7e2d2a1262c5630aL)
                        xor (KEY_INT.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong()
                        xor (KEY_CHAR.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong())
                    .toInt().toChar()
                state.index++
                val next = decodeOddCounter + 83
                decodeEvenCounter = next % 128
            }
            return String(result)
        }

        // Builds a reflected method name from NAME_BYTES.
        private fun decodeName(lengthIndex: Int, offsetIndex: Int, valueIndex: Int): String {
            // With lengthIndex 0 the length is 1, so the loop writes only the start value 121 - 7
            // * valueIndex and returns before reading NAME_BYTES.
            val length = lengthIndex * 4 + 1
            var value = 121 - valueIndex * 7
            var offset = offsetIndex * 2 + 4
            val source: ByteArray? = NAME_BYTES
            val out = ByteArray(length)
            var position = 0
            if (source == null) {
                value = length + offset
                offset++
            }
            while (true) {
                val next = position + 1
                out[position] = value.toByte()
                if (next == length) {
                    // ISO-8859-1 maps each byte to exactly one char, so the name has as many chars
                    // as bytes.
                    return String(out, Charsets.ISO_8859_1)
                }
                // Each later byte is the running sum of the start value and the NAME_BYTES entries
                // from offset onward, truncated to a byte.
                value += source!![offset]
                position = next
                offset++
            }
        }
    }
}
