/*
 * Supplies composable content that draws a title bar with the recharge SIM title and an action
 * built from the activity and screen parameters. invoke updates shared counters and hands off to
 * Content. Content skips the group when Compose reports nothing changed. Otherwise it draws the
 * TitleBar, wrapped in trace start and end events when tracing is on. The trace label comes from
 * decodeString, which rebuilds text character by character from key and state arrays, helper
 * methods found by reflection and cached in DecodeCache.methodCache, and the key fields;
 * decodeName builds some of those method names from encodedBytes.
 */
package o

import android.app.Activity
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import ro.fenbeto.pay.R

/**
 * Holds the activity and screen parameters that Content passes into FinishActivityAction each time
 * the title bar is built.
 */
class ActivityContentLambda(
    private val activity: Activity,
    private val parameters: RechargeSimScreen,
) : Function3<ContentScope, Composer?, Int, Unit> {

    /**
     * Compose calls this with the content scope, the composer and the change flags; both branches
     * of the parity check call Content with the same arguments.
     */
    override fun invoke(scope: ContentScope, composer: Composer?, flags: Int) {
        val step = stateB + 105
        // The modulo keeps stateA in 0..127; with stateB at its start value 1, step is 106 and
        // stateA becomes 106.
        stateA = step % 128
        if (step % 2 != 0) {
            Content(scope, composer, flags)
            (null as Array<Any>?)!!.size
        } else {
            Content(scope, composer, flags)
        }
        stateA = (stateB + 73) % 128
    }

    fun Content(scope: ContentScope, composer: Composer?, flags: Int) {
        // Masking the flags with 0x51 and getting exactly 16 means nothing changed; for example,
        // 0x10 and 0x30 pass the test but 0x11 does not, and the composer must then be non-null.
        if ((flags and 0x51) == 16 && composer!!.skipping) {
            composer.skipToGroupEnd()
            stateA = (stateB + 5) % 128
            return
        }
        // The label is decoded only while tracing runs, so the decoding work is done only then.
        if (isTraceInProgress()) {
            val step = stateA + 49
            stateB = step % 128
            val traceName = arrayOfNulls<Any>(1)
            decodeString(charArrayOf(), 16087717, charArrayOf(), '\u0000', charArrayOf(), traceName)
            // decodeString leaves the label in traceName[0], which is interned before it is passed
            // with the fixed key and the incoming flags.
            traceEventStart(-1714302989, flags, -1, (traceName[0] as String).intern())
            if (step % 2 == 0) {
                54 / 0
            }
        }
        // The title bar gets the title string resource, a FinishActivityAction over this activity
        // and parameters, and the composer; most other arguments are null or zero.
        TitleBar.Content(
            R.string.recharge_sim_title,
            null,
            0.0f,
            FinishActivityAction(activity, parameters),
            null,
            0,
            0L,
            null,
            0L,
            0L,
            0,
            0,
            composer,
            0,
            0,
            4086,
        )
        // This repeats the tracing check, so an end event is sent only when a start event could
        // have been sent.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    companion object {
        /**
         * decodeName reads this table to build method names.
         */
        private val encodedBytes: ByteArray = byteArrayOf()
        private const val encodedSeed: Int = 108

        // Counters behind the parity checks in the methods of this class.
        private var sequenceIndex: Int = 0

        private var sequenceIndexNext: Int = 1

        /**
         * stateA and stateB are parity counters that the modulo keeps in 0..127; they are shared
         * by every instance.
         */
        private var stateA: Int = 0

        private var stateB: Int = 1

        /**
         * keyLong, keyInt and keyChar are each XORed with the same 64-bit constant before they are
         * mixed into every output character.
         */
        private var keyLong: Long = 9091969481185780490L

        private var keyInt: Int = 1657103114

        private var keyChar: Char = '\uc60e'

        // Decodes the characters of input with the given state and key and stores the text in out[0].
        private fun decodeString(
            state: CharArray,
            offset: Int,
            input: CharArray,
            mask: Char,
            key: CharArray,
            out: Array<Any?>,
        ) {
            // decodeState carries the current index and the current key character between the
            // reflected helper calls.
            val decodeState = DecodeState()
            val keyChars = CharArray(key.size)
            val stateChars = CharArray(state.size)
            // The key and state arrays are copied first, so the caller's arrays stay unchanged
            // while the copies are rewritten for each character.
            System.arraycopy(key, 0, keyChars, 0, keyChars.size)
            System.arraycopy(state, 0, stateChars, 0, stateChars.size)
            // The first key character is XORed with mask and the third state character is shifted
            // by offset cut down to a char, so state needs at least three elements.
            keyChars[0] = (keyChars[0].code xor mask.code).toChar()
            stateChars[2] = (stateChars[2].code + offset.toChar().code).toChar()
            val length = input.size
            val output = CharArray(length)
            decodeState.index = 0
            while (decodeState.index < length) {
                val first: Int
                val second: Int
                try {
                    // Each helper is resolved once under a fixed key in DecodeCache.methodCache
                    // and is then reused for later characters and later calls.
                    var indexMethod = DecodeCache.methodCache.get(-818761910)
                    if (indexMethod == null) {
                        val type = DecodeCache.loadClass('\uc39f', 589, 59) as Class<*>
                        val low: Byte = -1
                        val high = (low + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(low.toShort(), high.toShort(), (high + 1).toByte().toShort(), name)
                        indexMethod = type.getMethod(name[0] as String, Any::class.java)
                        DecodeCache.methodCache.put(-818761910, indexMethod)
                    }
                    // first selects the state character to mix; second selects the key and state
                    // slots that are overwritten at the end of this step.
                    first = (indexMethod as Method).invoke(null, decodeState) as Int
                    var slotMethod = DecodeCache.methodCache.get(-1356573093)
                    if (slotMethod == null) {
                        slotMethod = (DecodeCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        DecodeCache.methodCache.put(-1356573093, slotMethod)
                    }
                    second = (slotMethod as Method).invoke(null, decodeState) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions thrown by the helper in
                    // InvocationTargetException, so the cause is thrown instead to surface the
                    // original error.
                    throw e.cause ?: e
                }

                // The key character is picked by index mod 4, so this step cycles through the
                // first four key characters.
                val keyProduct = keyChars[decodeState.index % 4].code * 32718
                val stateChar = stateChars[first]
                try {
                    var mixMethod = DecodeCache.methodCache.get(1813657188)
                    if (mixMethod == null) {
                        mixMethod = (DecodeCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        DecodeCache.methodCache.put(1813657188, mixMethod)
                    }
                    (mixMethod as Method).invoke(null, decodeState, keyProduct, stateChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                val keyProduct2 = keyChars[second].code * 32718
                val stateChar2 = stateChars[first]
                val charValue: Char
                try {
                    var charMethod = DecodeCache.methodCache.get(-1139470247)
                    if (charMethod == null) {
                        val type = DecodeCache.loadClass('\uf425', 1336, 16) as Class<*>
                        val low: Byte = -1
                        val high = (low + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(low.toShort(), high.toShort(), high.toShort(), name)
                        charMethod = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        DecodeCache.methodCache.put(-1139470247, charMethod)
                    }
                    charValue = (charMethod as Method).invoke(null, keyProduct2, stateChar2.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                // Writing the results back into the state and key arrays makes each output
                // character depend on all the characters before it.
                stateChars[second] = charValue
                keyChars[second] = decodeState.current
                // The input character is XORed with the updated key character and the three key
                // fields; the casts to Int and Char cut keyInt to 32 bits and keyChar to 16 bits.
                output[decodeState.index] = (input[decodeState.index].code.toLong() xor
                    keyChars[second].code.toLong() xor
                    (keyLong xor 0x7e2d2a1262c5630aL) xor
                    (keyInt.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong() xor
                    (keyChar.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()).toInt().toChar()

                decodeState.index++
                sequenceIndexNext = (sequenceIndex + 93) % 128
            }

            val text = String(output)
            val step = sequenceIndex + 107
            sequenceIndexNext = step % 128
            if (step % 2 == 0) {
                47 / 0
            }
            // The caller reads the decoded text from out[0].
            out[0] = text
        }

        // Builds a short name from encodedBytes and stores it in out[0].
        private fun decodeName(start: Short, half: Short, base: Short, out: Array<Any?>) {
            // The running value starts at 121 minus seven times base, and each following byte adds
            // the next table entry; half 0 gives one byte, which is stored before the table is
            // read.
            var position = start + 4
            val table = encodedBytes
            var value = 121 - base * 7
            val size = half * 2 + 1
            val bytes = ByteArray(size)
            val last = size - 1
            var count = 0
            if (table == null) {
                value = position + last
            }
            while (true) {
                position++
                bytes[count] = value.toByte()
                if (count == last) {
                    // ISO-8859-1 maps each byte to exactly one character.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val next = table[position]
                count++
                value += next
            }
        }
    }
}
