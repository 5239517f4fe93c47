/*
 * Reduces a screen state after a PhotoDetection result: a
 * CreditCardUpdatePersonalDataErrorException opens the capture overlay with the event's text as
 * message and a title produced by decode, while any other outcome only clears loading. decode
 * rebuilds 32-bit halves from pairs of input ints and runs them through 16 Feistel rounds plus two
 * final key xors, with round keys derived from KEY. Key derivation, the round function and the
 * block step each call a static method found by reflection, and the Method is cached in
 * ReflectSupport.methodCache under a fixed int. CipherState is the state those helpers share
 * between calls.
 */
package ro.fenbeto.enrollment.viewmodel

import java.lang.reflect.Method
import ro.fenbeto.repository.error.api.CreditCardUpdatePersonalDataErrorException
import shared.AllBannersContract
import shared.Async
import shared.CaptureOverlayParams
import shared.CipherState
import shared.PhotoDetection
import shared.ReflectSupport
import shared.ScreenState

internal class AllBannersViewModelHandleEvent21(private val event: AllBannersContract.Event) :
    (ScreenState, Async<PhotoDetection>) -> ScreenState {

    override fun invoke(info: ScreenState, available: Async<PhotoDetection>): ScreenState {
        val err = available.error
        return if (err is CreditCardUpdatePersonalDataErrorException) {
            val overlay = info.overlay
            // The cast assumes the event is Event.Text; any other subtype throws
            // ClassCastException before the state is copied.
            val message = (event as AllBannersContract.Event.Text).text
            // decode hands back its result through this one-slot array instead of returning it,
            // and slot 0 receives the String.
            val decoded = arrayOfNulls<Any>(1)
            decode(intArrayOf(), 38, decoded)
            // Only the first 38 decoded chars are kept, and intern() returns the pooled instance
            // of that string.
            val title = (decoded[0] as String).intern()
            // The overlay's Async is copied so only its value changes, while loading is replaced
            // by a fresh Async(false).
            info.copy(
                loading = Async(false),
                overlay = overlay.copy(value = CaptureOverlayParams(true, message, title)),
            )
        } else {
            info.copy(
                loading = Async(false),
            )
        }
    }

    companion object {
        // Round keys for the encoded strings of this class.
        private val KEY: IntArray? = intArrayOf()

        // Byte steps used to build reflective method names.
        private val NAME_TABLE: ByteArray? = byteArrayOf()

        // Decodes an encoded string: two ints per block, 16 Feistel rounds per block.
        private fun decode(input: IntArray, length: Int, out: Array<Any?>) {
            // CipherState carries the block index and both 32-bit halves, so the reflective
            // helpers can read and change them.
            val state = CipherState()
            val block = CharArray(4)
            // Each input int yields two chars: a block of two ints fills four chars, so n ints
            // give 2n chars.
            val chars = CharArray(input.size * 2)
            val key = KEY
            var transformed: IntArray? = key
            if (key != null) {
                val copy = IntArray(key.size)
                for (i in key.indices) {
                    copy[i] = transformKeyWord(key[i])
                }
                transformed = copy
            }
            // The !! requires KEY to be non-null. This pass only sizes roundKeys, and the values
            // copied into it come from the second pass over KEY below.
            val roundKeys = IntArray(transformed!!.size)
            var source: IntArray? = KEY
            if (source != null) {
                val copy = IntArray(source.size)
                for (i in source.indices) {
                    copy[i] = transformKeyWord(source[i])
                }
                source = copy
            }
            System.arraycopy(source, 0, roundKeys, 0, roundKeys.size)
            state.index = 0
            // Nothing in this loop moves state.index except advanceBlock at the end of each pass,
            // so the loop ends only through that call.
            while (state.index < input.size) {
                // Each int is split into its high and low 16 bits; for example 0x00410042 gives
                // the chars 'A' and 'B'.
                block[0] = (input[state.index] shr 16).toChar()
                block[1] = input[state.index].toChar()
                block[2] = (input[state.index + 1] shr 16).toChar()
                block[3] = input[state.index + 1].toChar()
                // Rebuilding the words from those chars makes left equal input[index] and right
                // equal input[index + 1].
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                CipherState.mixKey(roundKeys)
                // Each round xors the next key into left, mixes it, combines it with the state
                // through applyRound, then shifts the halves, which is the Feistel pattern.
                for (round in 0 until 16) {
                    state.left = state.left xor roundKeys[round]
                    val mixed = CipherState.mixHalf(state.left)
                    val next = applyRound(state, mixed)
                    state.left = state.right
                    state.right = next
                }
                // Undoes the swap made by the last round before the two final key xors.
                val swap = state.left
                state.left = state.right
                state.right = swap
                // Indices 0 through 17 are read, so roundKeys needs at least 18 entries.
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                CipherState.mixKey(roundKeys)
                // Writes start at state.index * 2, so the block at index 2 fills chars 4 to 7.
                chars[state.index * 2] = block[0]
                chars[state.index * 2 + 1] = block[1]
                chars[state.index * 2 + 2] = block[2]
                chars[state.index * 2 + 3] = block[3]
                advanceBlock(state)
            }
            // Only the first length chars are kept, dropping any trailing chars of the last block.
            out[0] = String(chars, 0, length)
        }

        /**
         * Resolves a static method taking one int on first use, caches it, and returns its result
         * for word.
         */
        private fun transformKeyWord(word: Int): Int {
            try {
                var method = ReflectSupport.methodCache.get(-1907295932)
                if (method == null) {
                    val type = ReflectSupport.loadClass('\u7705', 867, 40) as Class<*>
                    val offset: Byte = 0
                    val count: Byte = offset
                    val name = arrayOfNulls<Any>(1)
                    // With offset and count both 0, decodeName builds a name of count * 3 + 1 = 1
                    // char.
                    decodeName(offset.toInt(), count.toInt(), (count - 1).toByte(), name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectSupport.methodCache.put(-1907295932, method)
                }
                return (method as Method).invoke(null, word) as Int
            } catch (e: Throwable) {
                // Rethrowing the cause makes an exception from the invoked method surface as
                // itself rather than as InvocationTargetException.
                throw e.cause ?: e
            }
        }

        /**
         * Passes mixed, plus state three times, to a cached static four-argument method; its Int
         * result becomes the next right half.
         */
        private fun applyRound(state: CipherState, mixed: Int): Int {
            try {
                var method = ReflectSupport.methodCache.get(-1961624268)
                if (method == null) {
                    method = (ReflectSupport.loadClass('\u4bbe', 65, 17) as Class<*>)
                        .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                    ReflectSupport.methodCache.put(-1961624268, method)
                }
                return (method as Method).invoke(null, state, mixed, state, state) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Passes state twice to a cached static two-argument method; the decode loop relies on
         * this call to move state.index.
         */
        private fun advanceBlock(state: CipherState) {
            try {
                var method = ReflectSupport.methodCache.get(1839068945)
                if (method == null) {
                    method = (ReflectSupport.loadClass('\u0000', 3321, 39) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectSupport.methodCache.put(1839068945, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Writes count * 3 + 1 bytes, starting from 103 - offset * 3 and adding
         * NAME_TABLE[position] for each further byte; for example, offset 1 and count 1 give 4
         * bytes, the first being 100.
         */
        private fun decodeName(offset: Int, count: Int, start: Byte, out: Array<Any?>) {
            val table = NAME_TABLE
            var position = start + 4
            val size = count * 3 + 1
            var value = 103 - offset * 3
            val bytes = ByteArray(size)
            val last = size - 1
            var i = 0
            if (table == null) {
                value += position
            }
            while (true) {
                bytes[i] = value.toByte()
                position++
                if (i == last) {
                    // Each byte becomes one char with a zero high byte.
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                // position was raised just above, so the first step read is table[start + 5].
                val step = table!![position]
                i++
                value += step
            }
        }
    }
}
