/*
 * Reducer for a street-changed event that rewrites the street field of the delivery address state.
 * invoke decodes two short tokens with decodeChars. It then clears the street if matchesToken
 * accepts the first token. Otherwise it normalizes the street if containsToken finds the second
 * token, and failing both it keeps the typed text. decodeChars runs sixteen paired mixing rounds
 * per two chars through a static method that is loaded by reflection and cached in
 * DecoderRegistry.methodCache. The key chars and counters live in the companion, so every instance
 * shares them.
 */
package ro.fenbeto.onboarding.viewmodel

import domain.AddressTextUtils
import domain.DecoderCursor
import domain.DecoderRegistry
import domain.DeliveryAddressContract
import domain.DeliveryAddressUiState
import domain.FieldState
import domain.TextInputState
import java.lang.reflect.Method

/**
 * Takes the previous DeliveryAddressUiState and returns a copy with only streetState replaced,
 * using the event captured at construction.
 */
internal class OnboardingDeliveryAddressHandleEvent7(private val event: DeliveryAddressContract.Event) :
    Function1<DeliveryAddressUiState, DeliveryAddressUiState> {
    /**
     * Companion fields are static: the key chars feed every decoding round and the cursors and
     * counters are rewritten across calls of every instance.
     */
    private companion object {
        private val KEY_SEED: Int = 133
        /**
         * Byte source read by decodeBytes after the first output byte; with count 0 the loop
         * returns before any read.
         */
        private val encodedBytes: ByteArray? =
            byteArrayOf()
        private var counterA: Int = 0

        init {
            counterA = 0
        }

        private var counterB: Int
        private var charKeyD: Char
        private var charKeyA: Char
        private var charKeyB: Char
        private var charKeyC: Char
        private var cursorB: Int
        private var cursorA: Int

        init {
            counterB = 1
            charKeyD = '\uD38D'
            charKeyA = '\u6756'
            charKeyB = '\u165B'
            charKeyC = '\u8C07'
            cursorB = 1
            cursorA = 0
        }

        /**
         * Decodes [encoded] two chars at a time through reflectively loaded helpers
         * and stores the first [count] chars as a string in result[0].
         */
        @JvmStatic
        private fun decodeChars(encoded: CharArray, count: Int, result: Array<Any?>) {
            // Each pass writes chars at cursor.index and cursor.index + 1, so encoded needs an
            // even length and the buffer matches its size.
            val buf = CharArray(encoded.size)
            val cursor = DecoderCursor()
            cursor.index = 0
            val pair = CharArray(2)
            while (cursor.index < encoded.size) {
                // cursorB is set to 1 and not reassigned here, so idx is 54, which is even, and
                // the else branch loads both chars and runs all sixteen rounds.
                val idx = cursorB + 53
                cursorA = idx % 128
                var rounds: Int
                var hi: Int
                if (idx % 2 != 0) {
                    pair[1] = encoded[cursor.index]
                    pair[1] = encoded[cursor.index + 0]
                    hi = 58224
                    rounds = 1
                } else {
                    pair[0] = encoded[cursor.index]
                    pair[1] = encoded[cursor.index + 1]
                    hi = 58224
                    rounds = 0
                }
                // hi starts at 58224 and drops by 40503 each round, wrapping as an Int; both
                // half-steps of a round read the same hi.
                while (rounds < 16) {
                    val saved = pair[1]
                    // First half-step mixes pair[0], hi and a key derived from charKeyC (low 16
                    // bits kept) to produce the new pair[1].
                    val slot = (pair[0].code + hi) xor
                        ((pair[0].code shl 4) +
                            (charKeyC.code.toLong() xor 0xBE1ED7534AF03308uL.toLong()).toInt().toChar().code)
                    val shifted = pair[0].code ushr 5
                    val keyD = charKeyD
                    val res3 = try {
                        // The reflective target is resolved once under key 1430812162 and reused
                        // from the cache on later calls and rounds.
                        var method = DecoderRegistry.methodCache.get(1430812162)
                        if (method == null) {
                            method = (DecoderRegistry.loadClass('\u0011', 0, 8) as Class<*>)
                                .getMethod("", Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                            DecoderRegistry.methodCache.put(1430812162, method)
                        }
                        (method as Method).invoke(null, saved.code, slot, shifted, keyD.code) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps thrown errors, so the cause is rethrown to surface the
                        // original exception.
                        throw e.cause ?: e
                    }
                    pair[1] = res3
                    // Second half-step must follow the first, since it reads the pair[1] just
                    // produced and the charKeyA key to replace pair[0].
                    val saved2 = pair[0]
                    val slot2 = (pair[1].code + hi) xor
                        ((pair[1].code shl 4) +
                            (charKeyA.code.toLong() xor 0xBE1ED7534AF03308uL.toLong()).toInt().toChar().code)
                    val shifted2 = pair[1].code ushr 5
                    val keyB = charKeyB
                    val res4 = try {
                        var method = DecoderRegistry.methodCache.get(1430812162)
                        if (method == null) {
                            method = (DecoderRegistry.loadClass('\u0011', 0, 8) as Class<*>)
                                .getMethod("", Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                            DecoderRegistry.methodCache.put(1430812162, method)
                        }
                        (method as Method).invoke(null, saved2.code, slot2, shifted2, keyB.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    pair[0] = res4
                    hi -= 40503
                    ++rounds
                }
                buf[cursor.index] = pair[0]
                buf[cursor.index + 1] = pair[1]
                try {
                    // The while condition depends on cursor.index, and this call is its only
                    // update here, so the loop ends only as this call moves the index forward.
                    var method = DecoderRegistry.methodCache.get(-1313859182)
                    if (method == null) {
                        val cls = DecoderRegistry.loadClass('\u0000', 456, 37) as Class<*>
                        val flag: Byte = 0
                        val nameHolder = arrayOfNulls<Any>(1)
                        // The method name comes from decodeBytes with all-zero arguments, which
                        // yields a one-char string.
                        decodeBytes(flag.toInt(), flag.toShort(), flag, nameHolder)
                        method = cls.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java)
                        DecoderRegistry.methodCache.put(-1313859182, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first count chars are kept; invoke decodes two chars and keeps one for the
            // first token.
            val finalStr = String(buf, 0, count)
            val idx2 = cursorB + 77
            cursorA = idx2 % 128
            result[0] = finalStr
        }

        private fun decodeBytes(srcPos: Int, count: Short, destPos: Byte, result: Array<Any?>) {
            val source = encodedBytes
            // size = 1 - count * 4, so count 0 gives one byte; value starts at destPos * 2 + 72
            // and position at 4 - srcPos * 3.
            val size = 1 - count * 4
            var value = destPos * 2 + 72
            var position = 4 - srcPos * 3
            val buf = ByteArray(size)
            var out: Int
            if (source == null) {
                out = 0
                value += -position
                position++
            } else {
                out = 0
            }
            // Each pass stores the current value, returns once size bytes are written, and
            // otherwise subtracts the next source byte.
            while (true) {
                val tmp = out + 1
                buf[out] = value.toByte()
                if (tmp == size) {
                    // The hibyte-0 String constructor maps each byte to a char with the same low
                    // eight bits.
                    result[0] = java.lang.String(buf, 0).toString()
                    return
                }
                val delta = source!![position]
                out = tmp
                value += -delta
                position++
            }
        }
    }

    override fun invoke(parameter: DeliveryAddressUiState): DeliveryAddressUiState {
        val entry = counterA + 17
        counterB = entry % 128
        // Throws ClassCastException if the captured event is not StreetChanged.
        val current = (event as DeliveryAddressContract.Event.StreetChanged).street
        val token = arrayOfNulls<Any>(1)
        decodeChars(charArrayOf('\ued39', '\uc03d'), 1, token)
        val streetText: String
        // The first test wins: a match clears the street without checking the second token.
        if (!AddressTextUtils.matchesToken(current, (token[0] as String).intern())) {
            val currentAgain = event.street
            val secondToken = arrayOfNulls<Any>(1)
            decodeChars(charArrayOf('\u0421', '\ubdc3'), 2, secondToken)
            if (!AddressTextUtils.containsToken(currentAgain, (secondToken[0] as String).intern())) {
                // Neither token applies, so the text is kept exactly as typed.
                streetText = event.street
                val taken = counterB + 21
                counterA = taken % 128
            } else {
                val taken = counterA + 57
                counterB = taken % 128
                // Only the second token check sends the street through normalizeText.
                streetText = AddressTextUtils.normalizeText(event.street)
            }
        } else {
            streetText = ""
            val taken = counterA + 103
            counterB = taken % 128
        }
        // The chosen text goes into a fresh TextInputState with false as the flag.
        val input = TextInputState(streetText, false)
        return parameter.copy(
            streetState = FieldState(input)
        )
    }
}
