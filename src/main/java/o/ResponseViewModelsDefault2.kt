/*
 * Renders a Compose screen. invoke is the three-argument lambda entry point and hands off to
 * content, which either skips the group or calls Response.ResponseScreen with the captured
 * response, module and the current availability value. When tracing is on, the call is wrapped in
 * trace events whose label comes from decodeText. decodeText maps input codes through a character
 * table using helper methods resolved by reflection, cached in MethodCache under integer ids,
 * whose names buildName assembles from keyBytes. The companion counters are mutable state shared
 * by every instance and advanced on each call.
 */
package o

import domain.DocAvailability
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * The captured values are fixed at construction, so every recomposition of this lambda renders
 * with the same response and module and reads the availability holder afresh.
 */
internal class ResponseViewModelsDefault2(
    private val response: Response,
    private val module: _ro_fenbeto_onboarding_viewmodel_OnboardingSubscriptionViewModel_HiltModules_KeyModule,
    private val available: DocAvailability<List<RetryWorkflowScreen>>
) : Lambda<Unit>(3), Function3<LockedState, Composer, Int, Unit> {

    override fun invoke(locked: LockedState, composer: Composer, changed: Int) {
        // The counter update only writes cursorB, taking the value modulo 128.
        val step = cursorA + 101
        cursorB = step % 128
        if (step % 2 == 0) {
            content(locked, composer, changed)
            throw NullPointerException()
        }
        content(locked, composer, changed)
    }

    fun content(locked: LockedState, composer: Composer, changed: Int) {
        val step = cursorB + 97
        cursorA = step % 128
        // The mask test used depends on the step's parity: an odd step requires the low seven bits
        // of changed to equal 58, and an even step requires bits 0x51 to equal 16. For example,
        // changed = 58 with an odd step gives mayskip true.
        val mayskip = if (step % 2 != 0) {
            (changed and 0x7f) == 58
        } else {
            (changed and 0x51) == 16
        }
        // Skipping needs both the mask match and the composer's own skipping flag; skipToGroupEnd
        // keeps what was composed before and returns before ResponseScreen or any trace call.
        if (mayskip && composer.skipping) {
            val next = cursorB + 21
            cursorA = next % 128
            composer.skipToGroupEnd()
            return
        }
        // The trace label is decoded only while tracing is active, so the decoding cost is paid
        // only then; intern returns the canonical instance of the label.
        if (isTraceInProgress()) {
            val name = arrayOfNulls<Any>(1)
            decodeText(null, 127, null, byteArrayOf(), name)
            traceEventStart(614688011, changed, -1, (name[0] as String).intern())
        }
        // available.value() is read at this point, so each recomposition passes whatever list the
        // holder currently has.
        Response.ResponseScreen(response, module, available.value(), composer, 72)
        // Tracing is checked again here rather than remembered, and traceEventEnd closes the event
        // opened above.
        if (isTraceInProgress()) {
            val next = cursorA + 51
            cursorB = next % 128
            if (next % 2 == 0) {
                traceEventEnd()
                throw NullPointerException()
            }
            traceEventEnd()
        }
    }

    companion object {
        /**
         * stateA/stateB and cursorA/cursorB are kept in 0..127 by the modulo 128 on every update.
         */
        private var stateA: Int = 0
        private var stateB: Int = 1
        private var cursorA: Int = 0
        private var cursorB: Int = 1

        /**
         * textBuffer is the source of the lookup table, seedValue is the input used to obtain the
         * mask, and useBytes and useChars select which input array decodeText reads.
         */
        private var textBuffer: CharArray = charArrayOf()
        private var seedValue: Int = -1975575395
        private var useChars: Boolean = true
        private var useBytes: Boolean = true
        private val keyBytes: ByteArray = byteArrayOf()
        private val keyMask: Int = 127

        // Builds a reflection member name from the key bytes.
        private fun buildName(start: Int, length: Byte, keyStart: Byte, out: Array<Any?>) {
            // The output has length * 2 + 1 bytes, so a length of 1 gives 3 bytes; each byte is
            // the running seed, which starts at start + 97 and then grows by keyBytes[key] per
            // step, where key starts at keyStart * 3 + 4.
            val count = length * 2 + 1
            var seed = start + 97
            val localKey = keyBytes
            var key = keyStart * 3 + 4
            val bytes = ByteArray(count)
            val last = count - 1
            var idx = 0
            if (localKey == null) {
                seed = key + last
                key++
            }
            while (true) {
                bytes[idx] = seed.toByte()
                if (idx == last) {
                    // ISO-8859-1 maps each byte to exactly one char, so the name has the same
                    // length as the byte array.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val delta = localKey[key]
                idx++
                seed += delta
                key++
            }
        }

        // Decodes a string from one of the given code arrays using reflectively resolved helpers.
        private fun decodeText(
            codes: IntArray?,
            offset: Int,
            chars: CharArray?,
            bytes: ByteArray,
            out: Array<Any?>
        ) {
            // state carries size and index and is handed by reflection to a helper after each
            // character.
            val state = DecodeState()
            val source = textBuffer
            val table: CharArray
            // Each textBuffer char is converted by a helper taking an Int. The helper's Method is
            // looked up once, stored in MethodCache.methods under its id, and reused afterwards.
            if (source != null) {
                val length = source.size
                table = CharArray(length)
                for (i in 0 until length) {
                    val step = stateB + 63
                    stateA = step % 128
                    val c = source[i]
                    val converted: Char
                    try {
                        val args = arrayOf<Any?>(c.code)
                        var method = MethodCache.methods.get(678113782)
                        if (method == null) {
                            val owner = MethodCache.lookup('\u0000', 456, 37) as Class<*>
                            val nameLength = keyBytes.size.toByte()
                            val nameKey = (nameLength - 4).toByte()
                            val name = arrayOfNulls<Any>(1)
                            buildName(nameLength.toInt(), nameKey, nameKey, name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            MethodCache.methods.put(678113782, method)
                        }
                        converted = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    table[i] = converted
                }
            } else {
                table = source
            }
            // The mask applied to every table entry comes from a second helper called with
            // seedValue.
            val seed = seedValue
            val mask: Int
            try {
                val args = arrayOf<Any?>(seed)
                var method = MethodCache.methods.get(1899903855)
                if (method == null) {
                    val owner = MethodCache.lookup('\u0000', 1410, 37) as Class<*>
                    val nameLength = (keyMask and 3).toByte()
                    val nameKey = (nameLength - 3).toByte()
                    val name = arrayOfNulls<Any>(1)
                    buildName(nameLength.toInt(), nameKey, nameKey, name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    MethodCache.methods.put(1899903855, method)
                }
                mask = (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // useBytes true takes the byte path further down; otherwise useChars picks the chars
            // path, and if both are false the codes path is used.
            if (!useBytes) {
                if (useChars) {
                    state.size = chars!!.size
                    val result = CharArray(state.size)
                    state.index = 0
                    // The loop body never changes state.index itself, so progress through the
                    // array depends on the helper call that follows.
                    while (state.index < state.size) {
                        val step = stateA + 11
                        stateB = step % 128
                        if (step % 2 == 0) {
                            result[state.index] =
                                (table[chars[state.size / 0 + state.index].code % offset].code * mask).toChar()
                        } else {
                            result[state.index] =
                                (table[chars[state.size - 1 - state.index].code - offset].code - mask).toChar()
                        }
                        try {
                            val args = arrayOf<Any?>(state, state)
                            var method = MethodCache.methods.get(-1584789702)
                            if (method == null) {
                                val owner = MethodCache.lookup('\u0000', 1597, 19) as Class<*>
                                val nameLength = 0.toByte()
                                val nameKey = nameLength
                                val name = arrayOfNulls<Any>(1)
                                buildName(nameLength.toInt(), nameKey, nameKey, name)
                                method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                MethodCache.methods.put(-1584789702, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // The result is built in a fresh array, so the shared table and input stay
                    // unchanged.
                    out[0] = String(result)
                    return
                }
                state.size = codes!!.size
                val result = CharArray(state.size)
                state.index = 0
                while (state.index < state.size) {
                    val step = stateB + 85
                    stateA = step % 128
                    if (step % 2 != 0) {
                        result[state.index] =
                            (table[codes[(state.size shl 1) shr state.index] ushr offset].code % mask).toChar()
                        state.index = state.index shl 1
                    } else {
                        // This branch reads codes in reverse: with size 4 and index 0 it reads
                        // codes[3], subtracts offset to get the table index and subtracts mask
                        // from that entry.
                        result[state.index] =
                            (table[codes[state.size - 1 - state.index] - offset].code - mask).toChar()
                        state.index++
                    }
                }
                out[0] = String(result)
                return
            }
            val step = stateA + 93
            stateB = step % 128
            state.size = bytes.size
            val result = CharArray(state.size)
            state.index = 0
            while (state.index < state.size) {
                // Bytes are read from the end: an input byte of -120 with offset 127 selects
                // table[7], and the output char is that entry's code minus mask.
                result[state.index] = (table[bytes[state.size - 1 - state.index] + offset].code - mask).toChar()
                try {
                    // As in the chars path, the loop depends on this helper receiving state to
                    // move state.index forward.
                    val args = arrayOf<Any?>(state, state)
                    var method = MethodCache.methods.get(-1584789702)
                    if (method == null) {
                        val owner = MethodCache.lookup('\u0000', 1597, 19) as Class<*>
                        val nameLength = 0.toByte()
                        val nameKey = nameLength
                        val name = arrayOfNulls<Any>(1)
                        buildName(nameLength.toInt(), nameKey, nameKey, name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        MethodCache.methods.put(-1584789702, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(result)
        }
    }
}
