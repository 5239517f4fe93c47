/*
 * Maps a text-change event onto a new TransferDetailsState. The event text goes through
 * CallDispatcher, then through a TextPattern built from a string that decryptString produces at
 * run time, whose matches are replaced by a second such string, and the result is handed to
 * TextLimiter.limit with 100. Text rejected by InputValidator yields a copyWith call with no field
 * argument set, while accepted text is stored as an InputValue.Text field next to a boolean field.
 * The companion's decryptString and decodeChunk rebuild strings and method names at run time, and
 * their counters are shared by every instance.
 */
package ro.fenbeto.enrollment.viewmodel

import java.lang.reflect.Method
import common.CallDispatcher
import common.CipherState
import common.FieldState
import common.InputValidator
import common.InputValue
import common.ReflectionCache
import common.TextLimiter
import common.TextPattern
import common.TransferDetailsContract
import common.TransferDetailsState
import common.TransferTarget

/**
 * Reducer bound to one event, which must be a TextChanged: invoke casts it without a check, so any
 * other subtype throws ClassCastException.
 */
internal class TransferDetailsHandleEvent5(
    private val event: TransferDetailsContract.Event
) : Function1<TransferDetailsState, TransferDetailsState> {

    override fun invoke(info: TransferDetailsState): TransferDetailsState {
        val entry = stateA + 115
        stateB = entry % 128
        // The numeric arguments go to CallDispatcher as given; its result must be a CharSequence
        // or the cast throws, and toString fixes it as a String before pattern matching.
        val sequence: CharSequence = (CallDispatcher.call(
            arrayOf<Any?>((event as TransferDetailsContract.Event.TextChanged).text as CharSequence),
            -1916829610, 1916829615, System.currentTimeMillis().toInt()
        ) as CharSequence).toString()
        val data = charArrayOf()
        val input = charArrayOf()
        val key = charArrayOf()
        // decryptString reports through a one-slot array instead of a return value, so out[0] is
        // read right after the call.
        val out = arrayOfNulls<Any>(1)
        decryptString(data, 769151977, input, '\u8e55', key, out)
        // intern() returns the canonical String instance for this content, so repeated events
        // share one pattern string.
        val pattern = (out[0] as String).intern()
        val textPattern = TextPattern(pattern)
        val data1 = charArrayOf()
        val input1 = charArrayOf('\u8126')
        val key1 = charArrayOf()
        val out1 = arrayOfNulls<Any>(1)
        decryptString(data1, 1901414163, input1, '\u70c1', key1, out1)
        // Replacement runs before limiting, so the 100 applies to the already-replaced text.
        val text = TextLimiter.limit(textPattern.replace(sequence, (out1[0] as String).intern()), 100)
        val result: TransferDetailsState
        // On invalid text no field argument is set: 67108863 is 2^26 - 1, all 26 low bits set, one
        // bit per argument after info.
        if (!InputValidator.isValid(text)) {
            val i = stateA + 5
            stateB = i % 128
            result = TransferDetailsState.copyWith(info, null, 0, null, null, null, null, null, null, 0,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                67108863)
        } else {
            val inputValue = InputValue.Text(text)
            val available = FieldState(inputValue, null, false, null, false, 30)
            var hasTarget = false
            // hasTarget needs all three: non-empty text, a target of type Account and a non-empty
            // account id; for example text "12" with an Account whose id is "" gives false.
            if (text != "") {
                if (info.target.value is TransferTarget.Account) {
                    val value = info.target.value
                    if ((value as TransferTarget.Account).id != "") {
                        val i = stateA + 125
                        stateB = i % 128
                        hasTarget = true
                    }
                }
            }
            // 67108350 is 67108863 minus 513, which clears bits 0 and 9, the positions of the text
            // FieldState and the hasTarget FieldState among the arguments after info.
            result = TransferDetailsState.copyWith(info, available, 0, null, null, null, null, null, null, 0,
                FieldState(hasTarget, null, false, null, false, 30),
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                67108350)
        }
        // stateA is never changed, so these parity checks never pass
        val exit = stateA + 77
        stateB = exit % 128
        if (exit % 2 == 0) {
            (null as Array<Any?>?)!!.size
        }
        val bridge = stateA + 121
        stateB = bridge % 128
        if (bridge % 2 == 0) {
            65 / 0
        }
        return result
    }

    /**
     * Companion fields are static, so counters and keys are shared by every instance and every
     * call.
     */
    companion object {
        private val encodedBytes = byteArrayOf()
        private val rotationBase = 41
        private var opCounter = 0
        private var opSeed = 1
        private var stateA = 0
        private var stateB = 1
        /**
         * keyLong, keyInt and keyChar are each XORed with the same 64-bit constant inside
         * decryptString and feed into every output char.
         */
        private var keyLong = 715296083790751819L
        private var keyInt = 1657103114
        private var keyChar = '\u630a'

        // Decodes an obfuscated string into out[0]; helper methods are looked up reflectively.
        @JvmStatic
        private fun decryptString(data: CharArray, offset: Int, input: CharArray, mask: Char, key: CharArray, out: Array<Any?>) {
            // state.index drives the loop over input, and state.value supplies the new key char
            // each round after the reflective helpers have received state.
            val state = CipherState()
            // Working copies keep the caller's data and key arrays unchanged, since the loop
            // writes into both.
            val keyCopy = CharArray(key.size)
            val dataCopy = CharArray(data.size)
            System.arraycopy(key, 0, keyCopy, 0, keyCopy.size)
            System.arraycopy(data, 0, dataCopy, 0, dataCopy.size)
            // Only keyCopy[0] is mixed with mask, and only dataCopy[2] is shifted by the low 16
            // bits of offset that toChar keeps.
            keyCopy[0] = (keyCopy[0].code xor mask.code).toChar()
            dataCopy[2] = (dataCopy[2].code + offset.toChar().code).toChar()
            val length = input.size
            val output = CharArray(length)
            state.index = 0
            // opCounter and opSeed advance by 41 and 33 modulo 128 on each call and each round, so
            // both stay in 0..127.
            val seed = opSeed + 41
            opCounter = seed % 128
            while (state.index < length) {
                val step = opCounter + 33
                opSeed = step % 128
                val dataIndex: Int = try {
                    val args = arrayOf<Any?>(state)
                    // Each helper Method is resolved once and cached in ReflectionCache.methods
                    // under a fixed int key, so later rounds and calls reuse it.
                    var method = ReflectionCache.methods.get(-818761910)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                        val b: Byte = 0
                        val b1: Byte = b
                        val name = arrayOfNulls<Any>(1)
                        decodeChunk(b, b1.toInt(), (b1 + 1).toByte().toShort(), name)
                        method = type.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methods.put(-818761910, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps a helper's exception in InvocationTargetException, so
                    // rethrowing the cause surfaces the helper's own exception.
                    throw e.cause ?: e
                }
                // keyIndex comes from a second cached helper and also picks which slots of keyCopy
                // and dataCopy this round overwrites.
                val keyIndex: Int = try {
                    val args = arrayOf<Any?>(state)
                    var method = ReflectionCache.methods.get(-1356573093)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        ReflectionCache.methods.put(-1356573093, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // state.index % 4 cycles through keyCopy[0..3], so a running loop needs a key of
                // at least four chars; for example, a key char with code 3 gives 3 * 32718 =
                // 98154.
                val mixed = keyCopy[state.index % 4].code * 32718
                val dataChar = dataCopy[dataIndex]
                // This helper's return value is discarded, so it is invoked only for its effects.
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = dataChar.code
                    args[1] = mixed
                    args[0] = state
                    var method = ReflectionCache.methods.get(1813657188)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(1813657188, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val mixed2 = keyCopy[keyIndex].code * 32718
                val dataChar2 = dataCopy[dataIndex]
                val nextChar: Char = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = dataChar2.code
                    args[0] = mixed2
                    var method = ReflectionCache.methods.get(-1139470247)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                        val b: Byte = 0
                        val b1: Byte = b
                        val name = arrayOfNulls<Any>(1)
                        decodeChunk(b, b1.toInt(), b1.toShort(), name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1139470247, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The fourth helper's char replaces dataCopy[keyIndex], and state.value replaces
                // keyCopy[keyIndex], before the output char is computed, so the XOR below uses the
                // updated key char.
                dataCopy[keyIndex] = nextChar
                keyCopy[keyIndex] = state.value
                // The XOR is done in Long and then cut to a Char, so only the low 16 bits of each
                // term reach the output.
                output[state.index] = ((input[state.index].code xor keyCopy[keyIndex].code).toLong()
                        xor (keyLong xor 0x7e2d2a1262c5630aL)
                        xor (keyInt.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong()
                        xor (keyChar.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong())
                    .toInt().toChar()
                state.index++
            }
            // output holds one char per input char, so the result length always equals input.size.
            out[0] = String(output)
        }

        // Builds a method name from encodedBytes into out[0].
        @JvmStatic
        private fun decodeChunk(count: Byte, start: Int, base: Short, out: Array<Any?>) {
            // size = count * 2 + 1 bytes, the starting value is 121 - base * 7 and reading starts
            // at index start * 3 + 4; for example, count 2, start 1 and base 3 give 5 bytes, value
            // 100 and position 7.
            var position = start * 3 + 4
            var value = 121 - base * 7
            val size = count * 2 + 1
            val source = encodedBytes
            val chunk = ByteArray(size)
            val last = size - 1
            var index: Int
            if (source == null) {
                index = 0
                value = last + -value
                position++
            } else {
                index = 0
            }
            // Each round stores the current value cut to a byte, then subtracts the next byte of
            // encodedBytes, so byte k+1 is byte k minus source[position]; the loop ends after
            // writing index last.
            while (true) {
                chunk[index] = value.toByte()
                if (index == last) {
                    // each byte becomes one char with a zero high byte
                    out[0] = String(CharArray(chunk.size) { (chunk[it].toInt() and 0xFF).toChar() })
                    return
                }
                index++
                value += -source[position]
                position++
            }
        }
    }
}
