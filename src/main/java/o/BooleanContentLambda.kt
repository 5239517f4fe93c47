/*
 * Provides a singleton three-argument composable lambda whose first argument must be a Boolean.
 * Its body emits no layout of its own: it only runs the restart-skip check and, while tracing is
 * on, a pair of trace events. The companion's init block fills the key fields through initKeys
 * before it creates INSTANCE, and decodeString reads those fields to build the trace section name
 * at run time. decodeString finds its helper methods by reflection and caches them in
 * ReflectionCache.methods under integer keys, while decodeName builds the method names those
 * lookups need. Static counters are stepped modulo 128 and are shared by every call.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * The arity of 3 matches Function3: Compose calls invoke with the Boolean, the current Composer
 * and the changed bit mask boxed as a Number.
 */
internal class BooleanContentLambda : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Each call moves the counter pair forward, and % 128 keeps branchCounterA in 0..127. For
        // example, branchCounterB = 100 gives next = 145 and branchCounterA = 17.
        val next = branchCounterB + 45
        branchCounterA = next % 128
        val unit: Unit
        if (next % 2 != 0) {
            // The Boolean cast runs only as a type check, because content never receives the
            // value. A non-Boolean first argument fails here with ClassCastException before
            // anything is composed.
            val checked = p1 as Boolean
            content(p2 as Composer, (p3 as Number).toInt())
            unit = Unit
            val length = (null as Array<Any?>?)!!.size
        } else {
            val checked = p1 as Boolean
            content(p2 as Composer, (p3 as Number).toInt())
            unit = Unit
        }
        val after = branchCounterA + 3
        branchCounterB = after % 128
        return unit
    }

    fun content(composer: Composer, changed: Int) {
        // 0x51 tests bits 0, 4 and 6 of changed. The group may be skipped only when bit 4 is set
        // and bits 0 and 6 are clear: changed = 16 gives 16 and qualifies, while 17 gives 17 and
        // always runs the body.
        if ((changed and 0x51) == 16) {
            // Even when the bits allow it, the group is skipped only if the composer reports that
            // it is skipping. In that case skipToGroupEnd is called before returning, so the
            // composer moves past this group's content.
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        // Tracing is checked separately at the start and at the end, so the section name is
        // decoded only while a trace is being recorded.
        if (isTraceInProgress()) {
            val next = branchCounterA + 65
            branchCounterB = next % 128
            if (next % 2 == 0) {
                val key = charArrayOf()
                val input = charArrayOf()
                val seed = charArrayOf()
                val info = arrayOfNulls<Any>(1)
                // Both branches pass the same key, shift, mask and seed, so the name placed in
                // info[0] is the same either way. intern returns one shared String instance for
                // repeated calls.
                decodeString(key, -1379303689, input, '\u8c26', seed, info)
                traceEventStart(-1019997098, changed, -1, (info[0] as String).intern())
                (null as Any?)!!.hashCode()
            } else {
                val key = charArrayOf()
                val input = charArrayOf()
                val seed = charArrayOf()
                val info = arrayOfNulls<Any>(1)
                decodeString(key, -1379303689, input, '\u8c26', seed, info)
                traceEventStart(-1019997098, changed, -1, (info[0] as String).intern())
            }
        }
        // The end event sits behind the same isTraceInProgress check, so it pairs with the start
        // event when tracing stays on for the whole call.
        if (isTraceInProgress()) {
            val next = branchCounterA + 73
            branchCounterB = next % 128
            if (next % 2 == 0) {
                traceEventEnd()
                val zero = 65 / 0
            } else {
                traceEventEnd()
            }
        }
    }

    companion object {
        /**
         * The three masks start at zero, and only initKeys gives them their working values.
         * decodeString folds all three into every output character.
         */
        private var charMask: Char = '\u0000'
        private var longMask: Long = 0L
        private var intMask: Int = 0
        private val nameBytes: ByteArray = byteArrayOf()
        private val nameSeed: Int = 165

        // Opaque-predicate counters.
        private var flowCounterA: Int = 0
        /**
         * The flow counters are stepped only inside decodeString. The branch counters are stepped
         * only in invoke, content and init.
         */
        private var flowCounterB: Int = 1
        private var branchCounterA: Int = 0
        private var branchCounterB: Int = 1

        @JvmField
        val INSTANCE: BooleanContentLambda

        /**
         * The order matters here: initKeys runs before INSTANCE exists, so any decodeString call
         * reached through the instance sees the masks already set.
         */
        init {
            initKeys()
            INSTANCE = BooleanContentLambda()
            val next = branchCounterB + 5
            branchCounterA = next % 128
            if (next % 2 != 0) {
                (null as Any?)!!.hashCode()
            }
        }

        /**
         * Assigns fixed values to the three mask fields. Calling it again writes the same values.
         */
        internal fun initKeys() {
            longMask = -108907996570292898L
            intMask = 1657103114
            charMask = '\u630a'
        }

        // Decodes an obfuscated string with a key/seed table cipher.
        private fun decodeString(key: CharArray, shift: Int, input: CharArray, mask: Char, seed: CharArray, out: Array<Any?>) {
            // CipherState carries the loop index and the value produced by the per-character
            // update. It is passed to the reflective helpers, which read it and change it.
            val state = CipherState()
            // The loop writes into both copies, so working on copies leaves the caller's key and
            // seed arrays unchanged.
            val seedCopy = CharArray(seed.size)
            val keyCopy = CharArray(key.size)
            System.arraycopy(seed, 0, seedCopy, 0, seedCopy.size)
            System.arraycopy(key, 0, keyCopy, 0, keyCopy.size)
            // The mask and shift change one seed slot and one key slot before the loop starts, so
            // the same tables give different output for different mask or shift arguments.
            seedCopy[0] = (seedCopy[0].code xor mask.code).toChar()
            keyCopy[2] = (keyCopy[2].code + shift).toChar()
            val length = input.size
            val result = CharArray(length)
            state.index = 0
            val first = flowCounterB + 63
            flowCounterA = first % 128
            // The loop ends only through state.index, which is advanced at the bottom of each
            // pass. Each pass writes exactly one output character at that index.
            while (state.index < length) {
                val step = flowCounterB + 103
                flowCounterA = step % 128
                val keyIndex: Int
                val seedIndex: Int
                try {
                    val args = arrayOf<Any?>(state)
                    // Each helper Method is resolved once and stored under a fixed integer key.
                    // Later passes and later calls take it from the cache and skip getMethod.
                    var method = ReflectionCache.methods.get(-818761910)
                    if (method == null) {
                        val type = ReflectionCache.resolveClass('\uc39f', 589, 59) as Class<*>
                        val seedByte = 0.toByte()
                        val shiftByte = seedByte
                        val name = arrayOfNulls<Any>(1)
                        decodeName(seedByte.toInt(), shiftByte.toInt(), shiftByte.toInt(), name)
                        method = type.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methods.put(-818761910, method)
                    }
                    // The helper's Int result picks which key character is used at this position
                    // and which seed slot the helper below updates.
                    keyIndex = (method as Method).invoke(null, *args) as Int
                    val args2 = arrayOf<Any?>(state)
                    var method2 = ReflectionCache.methods.get(-1356573093)
                    if (method2 == null) {
                        method2 = (ReflectionCache.resolveClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        ReflectionCache.methods.put(-1356573093, method2)
                    }
                    seedIndex = (method2 as Method).invoke(null, *args2) as Int
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // Seed slot index % 4 is scaled and passed, together with the chosen key
                // character, to the call that updates state; state.value is read back after the
                // next call.
                val mixA = seedCopy[state.index % 4].code * 32718
                val keyChar = keyCopy[keyIndex]
                try {
                    val args = arrayOf<Any?>(state, mixA, keyChar.code)
                    var method = ReflectionCache.methods.get(1813657188)
                    if (method == null) {
                        method = (ReflectionCache.resolveClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(1813657188, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val mixB = seedCopy[seedIndex].code * 32718
                val keyChar2 = keyCopy[keyIndex]
                val mixed: Char
                try {
                    val args = arrayOf<Any?>(mixB, keyChar2.code)
                    var method = ReflectionCache.methods.get(-1139470247)
                    if (method == null) {
                        val type = ReflectionCache.resolveClass('\uf425', 1336, 16) as Class<*>
                        val seedByte = 0.toByte()
                        val shiftByte = seedByte
                        val name = arrayOfNulls<Any>(1)
                        decodeName(seedByte.toInt(), shiftByte.toInt(), (shiftByte + 1).toByte().toInt(), name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1139470247, method)
                    }
                    mixed = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // The mixed character and the new state value are written back into the copies at
                // seedIndex. Later positions therefore depend on earlier ones, and the characters
                // can only be produced in order.
                keyCopy[seedIndex] = mixed
                seedCopy[seedIndex] = state.value
                // Each output character is the input character XOR the updated seed character,
                // then XORed with three terms derived from longMask, intMask and charMask, each
                // first XORed with the same Long constant. The chain runs in Long and is cut to 16
                // bits by toInt().toChar().
                result[state.index] = (input[state.index].code xor seedCopy[seedIndex].code).toLong()
                    .xor(longMask xor 0x7e2d2a1262c5630aL)
                    .xor((intMask.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong())
                    .xor((charMask.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong())
                    .toInt().toChar()
                state.index++
            }
            // The method returns nothing, so the result is handed back in out[0], and callers cast
            // it to String.
            out[0] = String(result)
        }

        // Decodes a reflective method name from the name bytes.
        private fun decodeName(length: Int, shift: Int, start: Int, out: Array<Any?>) {
            // The name has length*2+1 bytes. The first byte is start*7+114 truncated to a byte,
            // and each later byte is the previous value minus the next nameBytes entry, with the
            // first read at 4 - shift*3. Both callers pass length 0, so the size is 1: one byte is
            // stored and nameBytes is never read, and start 1 instead of 0 moves that byte by 7.
            var index = 3 - shift * 3
            val source = nameBytes
            var value = start * 7 + 114
            val size = length * 2 + 1
            val bytes = ByteArray(size)
            val last = size - 1
            var position: Int
            if (source == null) {
                position = 0
                value = last + -index
            } else {
                position = 0
            }
            while (true) {
                bytes[position] = value.toByte()
                if (position == last) {
                    // java.lang.String(bytes, 0) uses 0 as the high byte of every char, so each
                    // byte maps to one char in the range 0..255.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                index++
                val current = source[index]
                position++
                value += -current
            }
        }
    }
}
