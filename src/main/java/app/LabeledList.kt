/*
 * Holds a label and a list of entries as an immutable value, with equality and hashing over both
 * fields and a text form built from three strings decoded at runtime. toString calls decrypt once
 * for each piece. decrypt runs a 16-round loop over pairs of chars, and the mixing step and the
 * index step are both static methods found by reflection. A found Method is cached in
 * ReflectionRegistry.methods under a fixed int key, so later calls reuse it instead of looking it
 * up again.
 */
package app

import java.lang.reflect.Method

public class LabeledList {

    public val label: String

    public val entries: List<String>

    public override fun toString(): String {
        val label: String = this.label
        val entries: List<String> = this.entries
        val prefix: String = decrypt(charArrayOf(), 50).intern()
        val builder: StringBuilder = StringBuilder(prefix).append(label)
        val separator: String = decrypt(charArrayOf(), 23).intern()
        val builder1: StringBuilder = builder.append(separator).append(entries)
        val suffix: String = decrypt(charArrayOf('\u312d', '\u99d0'), 1).intern()
        return builder1.append(suffix).toString()
    }

    public override fun hashCode(): Int {
        // Combines the two field hashes with multiplier 31, so a label hash of 2 and an entries
        // hash of 5 give 2 * 31 + 5 = 67; objects that equals treats as equal have equal fields
        // and so get equal hashes.
        return this.label.hashCode() * 31 + this.entries.hashCode()
    }

    public override operator fun equals(other: Any?): Boolean {
        // An identical reference is equal, and any non-LabeledList, null included, is unequal;
        // otherwise label and entries must both match by their own equals.
        return when {
            (this === other) -> true
            (other !is LabeledList) -> false
            else -> (this.label == other.label) && (this.entries == other.entries)
        }
    }

    public constructor(label: String, entries: List<String>) : super() {
        this.label = label
        this.entries = entries
    }

    public companion object {
        private val nameData: ByteArray = ByteArray(0)

        private val firstAddKey: Char = '\ue524'
        private val firstMixKey: Char = '\u7e7f'
        private val secondAddKey: Char = '\u5c91'
        private val secondMixKey: Char = '\u572a'

        /**
         * Decodes pairs of chars with 16 rounds of a block cipher whose mixing step
         * is looked up by reflection, and returns the first [length] chars.
         */
        private fun decrypt(data: CharArray, length: Int): String {
            // The read position lives in this state object because advance is invoked reflectively
            // with it and is the only step inside the loop that changes the index.
            val state = BlockCipherState()
            val result = CharArray(data.size)
            state.index = 0
            val block = CharArray(2)
            while (state.index < data.size) {
                block[0] = data[state.index]
                block[1] = data[state.index + 1]
                // The round sum starts at 58224 and drops by 40503 after each of the 16 rounds;
                // both halves of a round use the same sum, and block[1] is updated first, so the
                // second half mixes the new block[1].
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val high: Char = block[1]
                    val mixedLow: Int = (block[0].code + sum) xor
                        ((block[0].code shl 4) + (firstAddKey.code.toLong() xor -0x41e128acb50fccf8L).toInt().toChar().code)
                    val shiftedLow: Int = block[0].code ushr 5
                    block[1] = mix(high.code, mixedLow, shiftedLow, firstMixKey.code)
                    val low: Char = block[0]
                    val mixedHigh: Int = (block[1].code + sum) xor
                        ((block[1].code shl 4) + (secondAddKey.code.toLong() xor -0x41e128acb50fccf8L).toInt().toChar().code)
                    val shiftedHigh: Int = block[1].code ushr 5
                    block[0] = mix(low.code, mixedHigh, shiftedHigh, secondMixKey.code)
                    sum -= 40503
                    round++
                }
                result[state.index] = block[0]
                result[state.index + 1] = block[1]
                advance(state)
            }
            // Only the first length chars of the decoded buffer are returned, so any chars past
            // that count are dropped.
            return String(result, 0, length)
        }

        private fun mix(value: Int, sum: Int, shifted: Int, key: Int): Char {
            try {
                // The cache is checked first; on a miss the class is loaded, the four-int method
                // is resolved and stored under the same key, so later calls skip the lookup.
                var method = ReflectionRegistry.methods.get(1430812162)
                if (method == null) {
                    method = (ReflectionRegistry.loadClass('\u0011', 0, 8) as Class<*>)
                        .getMethod(
                            "",
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                    ReflectionRegistry.methods.put(1430812162, method)
                }
                // The target is static, hence the null receiver, and its boxed result is cast to
                // Char.
                return (method as Method).invoke(null, value, sum, shifted, key) as Char
            } catch (e: Throwable) {
                // Reflection wraps a failure inside the target in an exception whose cause is the
                // real error; rethrowing the cause surfaces that error, and a failure with no
                // cause is rethrown as it is.
                throw e.cause ?: e
            }
        }

        private fun advance(state: BlockCipherState) {
            try {
                var method = ReflectionRegistry.methods.get(-1313859182)
                if (method == null) {
                    val owner = ReflectionRegistry.loadClass('\u0000', 456, 37) as Class<*>
                    val nameOut = arrayOfNulls<Any>(1)
                    // decodeName writes the method name into nameOut[0] instead of returning it.
                    decodeName(0, 0, 0.toShort(), nameOut)
                    method = owner.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                    ReflectionRegistry.methods.put(-1313859182, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Builds count * 3 + 1 bytes: the first is 72 - start * 4, and each later one is the
         * previous value minus the nameData byte read from offset * 3 + 4 onward. With count 0, as
         * in the call above, only the first byte is written and nameData is never read.
         */
        private fun decodeName(start: Int, count: Int, offset: Short, out: Array<Any?>) {
            var value = 72 - start * 4
            var index = offset * 3 + 4
            val data = nameData
            val length = count * 3 + 1
            var position = -1
            val bytes = ByteArray(length)
            val last = length - 1
            while (true) {
                position++
                bytes[position] = value.toByte()
                if (position == last) {
                    // Each byte becomes one char with a zero high byte.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                // The running value is an Int, but toByte keeps only its low 8 bits each time it
                // is stored.
                value += -data[index]
                index++
            }
        }
    }

}
