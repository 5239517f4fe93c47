/*
 * Holds a list of ForeignCountryContractTypeModel entries as a Parceler-annotated value, with
 * equality and hashing based only on that list. toString puts the list's text between two strings
 * produced by decode. Decode runs 16 rounds over each pair of chars, keyed by four chars that
 * initKeys assigns from the companion initializer. Each half-round and each cursor move goes
 * through a reflective helper cached in MethodCache, and the cursor helper's method name comes
 * from buildName.
 */
package ro.fenbeto.businessmodel.onboardingforeigncountry.model

import java.lang.reflect.Method
import o.BlockCursor
import o.MethodCache
import org.parceler.Parcel

@Parcel
data class ForeignCountryCategoriesModel(
    val categories: List<ForeignCountryContractTypeModel>
) {

    companion object {
        // 0xbe1ed7534af03308 as a signed long
        private const val ROUND_KEY_MASK = -0x41e128acb50fccf8L

        private var firstKey = '\u0000'
        private var secondKey = '\u0000'
        private var thirdKey = '\u0000'
        private var fourthKey = '\u0000'
        private val nameBytes = byteArrayOf()

        init {
            initKeys()
        }

        @JvmStatic
        fun initKeys() {
            thirdKey = '\uf805'
            fourthKey = '\u1fc9'
            firstKey = '\ua54f'
            secondKey = '\udc58'
        }

        // Decodes an obfuscated string block by block (two chars, 16 rounds each).
        private fun decode(encoded: CharArray, length: Int): String {
            val cursor = BlockCursor()
            // The output has the same size as the input, and length trims the result. For example,
            // toString passes two chars with length 1, so only the first decoded char is kept.
            val decoded = CharArray(encoded.size)
            cursor.index = 0
            val block = CharArray(2)
            // Chars are read in pairs, so the input size must be even, or encoded[index + 1] goes
            // out of bounds.
            while (cursor.index < encoded.size) {
                block[0] = encoded[cursor.index]
                block[1] = encoded[cursor.index + 1]
                // Sum starts at a fixed value and drops by a fixed step after each of the 16
                // rounds, so every round mixes in a different amount.
                var sum = 58224
                for (round in 0 until 16) {
                    val left = block[1]
                    val mixedLeft = (block[0].code + sum) xor
                            ((block[0].code shl 4) + (firstKey.code.toLong() xor ROUND_KEY_MASK).toInt().toChar().code)
                    val shiftedLeft = block[0].code ushr 5
                    // Order matters: the second half-round below reads block[1] after this update,
                    // not its earlier value.
                    block[1] = invokeRound(left.code, mixedLeft, shiftedLeft, secondKey.code)
                    val right = block[0]
                    val mixedRight = (block[1].code + sum) xor
                            ((block[1].code shl 4) + (thirdKey.code.toLong() xor ROUND_KEY_MASK).toInt().toChar().code)
                    val shiftedRight = block[1].code ushr 5
                    block[0] = invokeRound(right.code, mixedRight, shiftedRight, fourthKey.code)
                    sum -= 40503
                }
                decoded[cursor.index] = block[0]
                decoded[cursor.index + 1] = block[1]
                // Decode has no other way to move cursor.index, so this helper must advance it for
                // the while loop to end.
                advance(cursor)
            }
            return String(decoded, 0, length)
        }

        // Runs one half-round through the cached reflective helper.
        private fun invokeRound(first: Int, second: Int, third: Int, fourth: Int): Char {
            try {
                var method = MethodCache.methods.get(1430812162)
                if (method == null) {
                    method = (MethodCache.resolveClass('\u0011', 0, 8) as Class<*>)
                        .getMethod(
                            "",
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                    MethodCache.methods.put(1430812162, method)
                }
                return (method as Method).invoke(null, first, second, third, fourth) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Moves the cursor to the next block through the cached reflective helper.
        private fun advance(cursor: BlockCursor) {
            try {
                var method = MethodCache.methods.get(-1313859182)
                if (method == null) {
                    val owner = MethodCache.resolveClass('\u0000', 456, 37) as Class<*>
                    // The method name comes from buildName(0, 0, 0).
                    method = owner.getMethod(buildName(0, 0, 0), Any::class.java, Any::class.java)
                    MethodCache.methods.put(-1313859182, method)
                }
                (method as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds a method name from the seeds and nameBytes.
        private fun buildName(offsetSeed: Int, lengthSeed: Short, startSeed: Int): String {
            // Tracing (0, 0, 0): index 4, value 72, size 1, last 0. Out[0] gets 72 and the loop
            // returns at once because pos equals last, so nameBytes is never indexed.
            var index = 4 - offsetSeed * 2
            val source: ByteArray? = nameBytes
            var value = 72 - startSeed * 3
            val size = 1 - lengthSeed * 2
            val out = ByteArray(size)
            val last = size - 1
            var pos: Int
            if (source == null) {
                index++
                value = last + value
                pos = 0
            } else {
                pos = 0
            }
            while (true) {
                out[pos] = value.toByte()
                val next = pos + 1
                if (pos == last) {
                    // This String constructor takes a high-byte argument. With 0, each byte
                    // becomes one char with a zero high byte.
                    return java.lang.String(out, 0).toString()
                }
                // When the name is longer, each further char is the previous value plus the next
                // byte of source.
                val step = source!![index]
                index++
                value += step
                pos = next
            }
        }
    }

    override fun toString(): String {
        val categories = this.categories
        val prefix = decode(charArrayOf(), 41).intern()
        // The list's own toString sits between the decoded prefix and suffix.
        val builder = StringBuilder(prefix).append(categories)
        return builder.append(decode(charArrayOf('\uef0d', '\u5837'), 1).intern()).toString()
    }

    override fun hashCode(): Int {
        // Uses only categories, matching equals, so equal models always share a hash.
        return categories.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        return if (this === other) true else {
            if (other !is ForeignCountryCategoriesModel) false else {
                // Equality compares list contents element by element, not list identity.
                categories == other.categories
            }
        }
    }
}
