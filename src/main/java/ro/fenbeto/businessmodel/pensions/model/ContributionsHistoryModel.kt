/*
 * Holds one pension contribution record (a type string, a BigDecimal amount and a transaction
 * timestamp as a Long), marked with @Parcel for Parceler. toString places the three fields between
 * label strings that are produced at runtime by decoded. decoded calls decodeString, which walks
 * the input characters two at a time and runs 16 rounds of the reflective cipher step on each
 * pair. A DecodeCursor is handed to advance after each pair, and the deciphered characters are
 * then cut to the requested length and interned. cipher and advance each store their Method in
 * ReflectionCache under a fixed integer key the first time, so later calls skip getMethod.
 */
package ro.fenbeto.businessmodel.pensions.model

import java.lang.reflect.Method
import java.math.BigDecimal

import support.DecodeCursor
import support.ReflectionCache

import org.parceler.Parcel

@Parcel
data class ContributionsHistoryModel(
    val contributionType: String,
    val contributionValue: BigDecimal,
    val transactionDate: Long,
) {
    /**
     * Each label comes from decoded, whose second argument sets how many deciphered characters are
     * kept. The fields are appended in their own string forms, so the BigDecimal keeps its scale
     * (1.50 stays 1.50) and the date prints as a plain number.
     */
    override fun toString(): String {
        return decoded(charArrayOf(), 43) + contributionType + decoded(charArrayOf(), 20) + contributionValue + decoded(charArrayOf(), 18) + transactionDate + decoded(charArrayOf('\u42e5', '\u06e5'), 1)
    }

    companion object {
        private const val highShiftKey: Char = '\ufdc0'
        private const val highTailKey: Char = '\u376a'
        private const val lowShiftKey: Char = '\u18e2'
        private const val lowTailKey: Char = '\u10d6'
        private val sequenceBytes: ByteArray = byteArrayOf()

        /**
         * Wraps the out-parameter of decodeString in a one-slot array and interns the result, so
         * every call that yields the same label returns the same String instance.
         */
        private fun decoded(chars: CharArray, length: Int): String {
            val out = arrayOfNulls<Any>(1)
            decodeString(chars, length, out)
            return (out[0] as String).intern()
        }

        // Deciphers the given character pairs and stores the first `length` characters in out[0].
        private fun decodeString(chars: CharArray, length: Int, out: Array<Any?>) {
            // Only advance receives the cursor, and nothing else in the loop changes position, so
            // the loop ends only once advance has moved it to at least chars.size.
            val uref = DecodeCursor()
            val decoded = CharArray(chars.size)
            uref.position = 0
            val pair = CharArray(2)
            while (uref.position < chars.size) {
                pair[0] = chars[uref.position]
                pair[1] = chars[uref.position + 1]
                // pw starts at 58224 and drops by 40503 after each round: 17721 after the first
                // round, then -22782, and so on. Each of the 16 rounds therefore mixes in a
                // different value.
                var pw = 58224
                var i: Int = 0
                while (i < 16) {
                    // The second character is updated first, using the first. The first is then
                    // updated using the new second, so swapping these two steps would change every
                    // result.
                    pair[1] =
                        cipher(
                            pair[1].code,
                            (pair[0].code + pw) xor ((pair[0].code shl 4) + (highShiftKey.code.toLong() xor -0x41e128acb50fccf8L).toInt().toChar().code),
                            pair[0].code ushr 5,
                            highTailKey.code
                        )
                    pair[0] =
                        cipher(
                            pair[0].code,
                            (pair[1].code + pw) xor ((pair[1].code shl 4) + (lowShiftKey.code.toLong() xor -0x41e128acb50fccf8L).toInt().toChar().code),
                            pair[1].code ushr 5,
                            lowTailKey.code
                        )
                    pw -= 40503
                    i++
                }
                // Each output pair goes back at the same index as its input pair, so decoded keeps
                // the input order until String trims it to length.
                decoded[uref.position] = pair[0]
                decoded[uref.position + 1] = pair[1]
                advance(uref)
            }
            out[0] = String(decoded, 0, length)
        }

        /**
         * Builds a byte string of count * 4 + 1 bytes. The first byte is 72 - step * 3, and each
         * later byte subtracts the next entry of sequenceBytes. With count 0 the size is 1, so the
         * loop stores one byte and breaks before it reads raw at all.
         */
        private fun decodeSequence(count: Byte, start: Byte, step: Int, out: Array<Any?>) {
            var value = 72 - step * 3
            var offset = start + 4
            val size = count * 4 + 1
            val raw = sequenceBytes
            val result = ByteArray(size)
            val last = size - 1
            var index = 0
            if (raw == null) value = last + -value
            while (true) {
                offset++
                result[index] = value.toByte()
                if (index == last) break
                val next = raw[offset]
                index++
                value += -next
            }
            out[0] = String(result, Charsets.ISO_8859_1)
        }

        // One cipher step, resolved reflectively and cached.
        private fun cipher(value: Int, mixed: Int, shifted: Int, key: Int): Char {
            // A failure from the invoked method arrives wrapped as InvocationTargetException.
            // Rethrowing its cause gives callers the original exception, and any exception without
            // a cause is rethrown as is.
            return try {
                var m = ReflectionCache.methods.get(1430812162)
                if (m == null) {
                    m = (ReflectionCache.resolveClass('\u0011', 0, 8) as Class<*>).getMethod(
                        "", *arrayOf<Class<*>>(
                            Integer.TYPE,
                            Integer.TYPE,
                            Integer.TYPE,
                            Integer.TYPE
                        )
                    )
                    ReflectionCache.methods.put(1430812162, m)
                }
                (m as Method).invoke(null, value, mixed, shifted, key) as Char
            } catch (thr: Throwable) {
                throw (thr.cause ?: thr)
            }
        }

        // Moves the cursor on to the next character pair.
        private fun advance(
            obj: DecodeCursor
        ) {
            try {
                // The method name is rebuilt with decodeSequence only on the first lookup. After
                // that the cached Method is invoked statically with the cursor passed as both
                // arguments.
                var m = ReflectionCache.methods.get(-1313859182)
                if (m == null) {
                    val owner = ReflectionCache.resolveClass('\u0000', 456, 37) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeSequence(0, -1, 0, name)
                    m = owner.getMethod(
                        name[0] as String,
                        *arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                    ReflectionCache.methods.put(-1313859182, m)
                }
                (m as Method).invoke(null, obj, obj)
            } catch (thr: Throwable) {
                throw (thr.cause ?: thr)
            }
        }
    }
}
