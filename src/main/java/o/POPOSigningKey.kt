/*
 * Holds a data record whose toString text is made by joining the field values with literal pieces
 * that are decoded at runtime from ENCODED_CHARS. decode runs each stored char through two static
 * helper methods found by reflection, then narrows the results to chars. The Method objects are
 * kept in DynamicLoader.methodCache under fixed integer keys, so only the first lookup of each one
 * resolves a class. advance moves the shared IndexHolder counter forward through another reflected
 * helper. decodeName builds the helper method names from NAME_BYTES.
 */
package o

import common.DynamicLoader
import shared.ValueState

import shared.IndexHolder

import java.lang.reflect.Method

/**
 * As a data class, its generated equals, hashCode and copy use all four constructor properties,
 * including the private flag.
 */
data class POPOSigningKey(
    val pairName: String = "",
    val labelPair: ValueState<NfcScanScreenCreator> = ValueState(NfcScanScreenCreator("")),
    val config: Pair<Boolean, String> = Pair(false, ""),
    private val flag: Boolean = true
) : CheckSum {

    override fun toString(): String {
        val pairName = pairName
        val labelPair = labelPair
        val config = config
        val flag = flag
        // The offset and count pairs follow on from each other (0+26=26, 26+14=40, 40+15=55,
        // 55+22=77, 77+1=78), so the five pieces cover 78 chars of ENCODED_CHARS with no gaps.
        return StringBuilder(decode(26, '\u0000', 0).intern()).append(pairName)
            .append(decode(14, '\u0000', 26).intern()).append(labelPair)
            .append(decode(15, '\u0d82', 40).intern()).append(config)
            .append(decode(22, '\u0000', 55).intern()).append(flag)
            .append(decode(1, '\u0000', 77).intern())
            .toString()
    }

    companion object {
        private const val KEY: Long = -5296924296685517961L

        private val ENCODED_CHARS: CharArray = charArrayOf()

        private val NAME_BYTES: ByteArray = byteArrayOf()

        /**
         * Decodes [count] characters of [ENCODED_CHARS] starting at [offset], using helper methods
         * that are looked up by reflection and cached.
         */
        private fun decode(count: Int, seed: Char, offset: Int): String {
            // Nothing in this function increments the counter, so both loops stop only if advance
            // raises index.
            val counter = IndexHolder()
            val values = LongArray(count)
            counter.index = 0
            while (counter.index < count) {
                val position = counter.index
                val encoded = ENCODED_CHARS[counter.index + offset]
                try {
                    // On a cache miss, the class is loaded and the method is resolved once, and
                    // later calls reuse the stored Method.
                    var charMethod = DynamicLoader.methodCache[-1906896943]
                    if (charMethod == null) {
                        val owner = DynamicLoader.loadClass('\u8dcc', 1202, 60) as Class<*>
                        charMethod = owner.getMethod(decodeName(0, 1, 0), Int::class.javaPrimitiveType)
                        DynamicLoader.methodCache[-1906896943] = charMethod
                    }
                    // Because the receiver is null, the helper must be static, and its boxed
                    // result is cast to Long.
                    val charValue = (charMethod as Method).invoke(null, encoded.code) as Long

                    var mixMethod = DynamicLoader.methodCache[-1618389283]
                    if (mixMethod == null) {
                        mixMethod = (DynamicLoader.loadClass('\ue40a', 123, 24) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        DynamicLoader.methodCache[-1618389283] = mixMethod
                    }
                    // Each value depends on the char's code, its position, KEY and seed together.
                    values[position] = (mixMethod as Method).invoke(
                        null, charValue, counter.index.toLong(), KEY, seed.code
                    ) as Long

                    advance(counter)
                } catch (e: Throwable) {
                    // Method.invoke wraps a helper's exception in InvocationTargetException, so
                    // rethrowing its cause brings back the original error.
                    throw e.cause ?: e
                }
            }

            val chars = CharArray(values.size)
            counter.index = 0
            while (counter.index < count) {
                // Converting to Int and then to Char keeps only the low 16 bits, so 0x10041 gives
                // the char code 0x0041.
                chars[counter.index] = values[counter.index].toInt().toChar()
                try {
                    advance(counter)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(chars)
        }

        // Moves the counter on through the reflectively loaded helper.
        private fun advance(counter: IndexHolder) {
            var advanceMethod = DynamicLoader.methodCache[-583565890]
            if (advanceMethod == null) {
                val owner = DynamicLoader.loadClass('\u0000', 456, 37) as Class<*>
                // The counter is passed as both arguments to the two-parameter helper.
                advanceMethod = owner.getMethod(decodeName(0, 0, 0), Any::class.java, Any::class.java)
                DynamicLoader.methodCache[-583565890] = advanceMethod
            }
            (advanceMethod as Method).invoke(null, counter, counter)
        }

        /** Builds a method name from [NAME_BYTES]. */
        private fun decodeName(first: Int, second: Short, third: Int): String {
            var index = -1
            var value = 116 - second * 4
            // When third is 0, length is 1, so the loop returns right after writing the first byte
            // and never reads source.
            val length = 1 - third * 3
            var position = 4 - first * 2
            val source = NAME_BYTES
            val result = ByteArray(length)
            val last = length - 1
            if (source == null) {
                value = last + value
                position++
            }
            while (true) {
                index++
                result[index] = value.toByte()
                if (index == last) {
                    // Each byte becomes one char with a zero high byte.
                    return String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                }
                // Each later byte is the running total of the source bytes added so far, cut down
                // to 8 bits by toByte.
                value += source[position]
                position++
            }
        }
    }
}
