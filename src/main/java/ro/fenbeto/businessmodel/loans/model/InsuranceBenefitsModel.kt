/*
 * Holds a title and description for Parceler, and its toString joins those two fields between
 * three text pieces built at runtime. The companion decode turns pairs of chars over 16 rounds,
 * using masks and keys that initKeys sets from the companion init. Each round's char arithmetic
 * and each cursor step run through static methods that are looked up by reflection once and then
 * kept in ReflectionCache. initKeys has to run before any decode call, because every round reads
 * the masks and keys.
 */
package ro.fenbeto.businessmodel.loans.model

import shared.DecodeState
import shared.ReflectionCache
import org.parceler.Parcel
import java.lang.reflect.Method

@Parcel
data class InsuranceBenefitsModel(
    val title: String,
    val description: String
) {
    override fun toString(): String {
        val title = this.title
        val description = this.description
        // Each decoded piece is interned, so repeated toString calls reuse the canonical String
        // instances for the fixed text.
        return StringBuilder(decode(charArrayOf(), 29).intern()).append(title)
            .append(decode(charArrayOf(), 14).intern()).append(description)
            .append(decode(charArrayOf('\u3945', '\u44d5'), 1).intern())
            .toString()
    }

    companion object {
        /**
         * The four fields stay at zero until initKeys runs, and decode reads them in every round.
         */
        private var firstMask = '\u0000'
        private var firstKey = '\u0000'
        private var secondMask = '\u0000'
        private var secondKey = '\u0000'
        /**
         * decodeName reads this table, starting just past index start + 4.
         */
        private val nameBytes: ByteArray? = byteArrayOf()

        init {
            initKeys()
        }

        private fun initKeys() {
            secondMask = '\u59f3'
            secondKey = '\u2ffa'
            firstMask = '\uc65c'
            firstKey = '\ub55f'
        }

        // Decodes an obfuscated string constant, two chars per block over 16 rounds.
        private fun decode(chars: CharArray, length: Int): String {
            // Input is read two chars at a time (position and position + 1), so chars.size is
            // expected to be even, and the cursor moves only through advance(state).
            val state = DecodeState()
            val decoded = CharArray(chars.size)
            state.position = 0
            val block = CharArray(2)
            while (state.position < chars.size) {
                block[0] = chars[state.position]
                block[1] = chars[state.position + 1]
                // sum starts at a fixed value and drops by a fixed step after each round, so every
                // round mixes in a different amount.
                var sum = 58224
                for (round in 0 until 16) {
                    // block[1] is updated from block[0] first, and then block[0] from the new
                    // block[1], so swapping these two calls would change the output.
                    block[1] = mix(
                        block[1].code,
                        (block[0].code + sum) xor
                            ((block[0].code shl 4) + (firstMask.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code),
                        block[0].code ushr 5,
                        firstKey.code
                    )
                    block[0] = mix(
                        block[0].code,
                        (block[1].code + sum) xor
                            ((block[1].code shl 4) + (secondMask.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code),
                        block[1].code ushr 5,
                        secondKey.code
                    )
                    sum -= 40503
                }
                decoded[state.position] = block[0]
                decoded[state.position + 1] = block[1]
                advance(state)
            }
            // Only the first length chars are returned, so any trailing decoded chars are dropped.
            return String(decoded, 0, length)
        }

        private fun mix(value: Int, mixed: Int, shifted: Int, key: Int): Char {
            try {
                // The Method is resolved once under a fixed cache key and reused on later calls,
                // and it is invoked statically with four int arguments.
                var method = ReflectionCache.methodCache[1430812162]
                if (method == null) {
                    method = (ReflectionCache.resolveClass('\u0011', 0, 8) as Class<*>).getMethod(
                        "",
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methodCache[1430812162] = method
                }
                return (method as Method).invoke(null, value, mixed, shifted, key) as Char
            } catch (e: Throwable) {
                // Rethrows the wrapped cause when there is one, so callers see the called method's
                // own exception instead of the reflection wrapper.
                throw e.cause ?: e
            }
        }

        private fun advance(state: DecodeState) {
            try {
                var method = ReflectionCache.methodCache[-1313859182]
                if (method == null) {
                    val owner = ReflectionCache.resolveClass('\u0000', 456, 37) as Class<*>
                    // These arguments become decodeName(0, -1, 0), and count 0 gives a name of
                    // length 1 - 0 * 2 = 1.
                    val base: Byte = 0
                    val offset = (base - 1).toByte()
                    method = owner.getMethod(
                        decodeName(base.toInt(), offset.toInt(), (offset + 1).toByte()),
                        Any::class.java,
                        Any::class.java
                    )
                    ReflectionCache.methodCache[-1313859182] = method
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Rebuilds an obfuscated method name from the byte table.
        private fun decodeName(count: Int, start: Int, seed: Byte): String {
            // The output length is 1 - 2 * count, so only count 0 or below gives a non-empty
            // array. The first byte comes from the seed, and each later byte subtracts the next
            // table entry.
            var value = seed * 4 + 72
            val size = 1 - count * 2
            var index = start + 4
            var position = -1
            val source = nameBytes
            val bytes = ByteArray(size)
            val last = size - 1
            // With a null table the first value is rewritten relative to last, and the table is
            // only dereferenced when more than one byte is needed.
            if (source == null) {
                value = last + -value
            }
            while (true) {
                position++
                bytes[position] = value.toByte()
                index++
                if (position == last) {
                    // Each byte is masked to 0..255 before it becomes a char, so negative bytes
                    // map to the upper half of Latin-1.
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                value += -source!![index]
            }
        }
    }
}
