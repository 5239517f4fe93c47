/*
 * Holds one applicant id with value semantics: equality and hash code depend only on that id, and
 * toString puts the id between two literals decoded on each call. Decoding runs the companion's
 * pair cipher. Its two helper methods are found by reflection and cached in ReflectionCache under
 * fixed integer keys, so only the first call per key pays for the lookup.
 */
package o

import java.lang.reflect.Method

class ApplicantIdPayload(
    @field:JsonName("applicant_id") private val applicantId: String,
) {

    override fun toString(): String {
        // intern() returns the shared canonical instance of each decoded literal, but the decoding
        // itself still runs on every call.
        return decrypt(charArrayOf(), 27).intern() + this.applicantId + decrypt(charArrayOf('\udd89', '\ubc0c'), 1).intern()
    }

    override fun hashCode(): Int {
        return this.applicantId.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ApplicantIdPayload) {
            return false
        }
        // Only applicantId is compared, which matches hashCode, so payloads with the same id act
        // as the same map key.
        return this.applicantId == other.applicantId
    }

    companion object {
        private const val FIRST_SHIFT_KEY: Char = '\u0e9e'
        private const val FIRST_EXTRA_KEY: Char = '\ue6cc'
        private const val SECOND_SHIFT_KEY: Char = '\u9b36'
        private const val SECOND_EXTRA_KEY: Char = '\u8b65'

        private val nameTable = byteArrayOf()

        // Decodes an encrypted literal: 16 rounds over each pair of chars, then keeps the first `length` chars
        private fun decrypt(data: CharArray, length: Int): String {
            val state = CipherState()
            val out = CharArray(data.size)
            state.index = 0
            val pair = CharArray(2)
            // Two chars are read per step, so data needs an even length, and the loop ends only
            // because advance moves state.index forward.
            while (state.index < data.size) {
                pair[0] = data[state.index]
                pair[1] = data[state.index + 1]
                // In each round the second char is remixed from the first, then the first from the
                // new second, and sum drops by 40503 after every round.
                var sum = 58224
                for (round in 0 until 16) {
                    pair[1] = roundFunction(
                        pair[1],
                        (pair[0].code + sum) xor ((pair[0].code shl 4) + keyPart(FIRST_SHIFT_KEY)),
                        pair[0].code ushr 5,
                        FIRST_EXTRA_KEY
                    )
                    pair[0] = roundFunction(
                        pair[0],
                        (pair[1].code + sum) xor ((pair[1].code shl 4) + keyPart(SECOND_SHIFT_KEY)),
                        pair[1].code ushr 5,
                        SECOND_EXTRA_KEY
                    )
                    sum -= 40503
                }
                out[state.index] = pair[0]
                out[state.index + 1] = pair[1]
                advance(state)
            }
            // out has data's size but only the first length chars are returned, so length must not
            // exceed data.size.
            return String(out, 0, length)
        }

        private fun keyPart(key: Char): Int {
            // toInt keeps the low 32 bits and toChar the low 16, so only the constant's low 16
            // bits affect the result, which falls in 0..65535.
            return (key.code.toLong() xor 0xBE1ED7534AF03308UL.toLong()).toInt().toChar().code
        }

        private fun roundFunction(value: Char, mixed: Int, shifted: Int, key: Char): Char {
            try {
                var method = ReflectionCache.methods.get(1430812162)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>).getMethod(
                        "",
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methods.put(1430812162, method)
                }
                // The method is called as a static method (null receiver) with four int arguments,
                // and its return value is cast to Char.
                return (method as Method).invoke(null, value.code, mixed, shifted, key.code) as Char
            } catch (e: Throwable) {
                // Rethrows the wrapped cause when there is one, so callers see the invoked
                // method's own exception instead of the reflection wrapper.
                throw e.cause ?: e
            }
        }

        // Moves the cipher state on to the next pair of chars
        private fun advance(state: CipherState) {
            try {
                var method = ReflectionCache.methods.get(-1313859182)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                    method = owner.getMethod(methodName(0, 0, -1), Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-1313859182, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun methodName(start: Short, offset: Short, position: Int): String {
            // index is incremented before each table read, so the first nameTable entry used is
            // position + 5.
            var index = position + 4
            var value = 72 - offset * 4
            // The length is 1 - 3*start. With start 0, as advance passes it, one byte is produced
            // and nameTable is never read.
            val length = 1 - start * 3
            val bytes = ByteArray(length)
            val last = length - 1
            var pos = 0
            while (true) {
                index++
                bytes[pos] = value.toByte()
                if (pos == last) {
                    // Each byte is masked with 0xff, so every char falls in 0..255.
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                val step = nameTable[index]
                pos++
                value += step
            }
        }
    }
}
