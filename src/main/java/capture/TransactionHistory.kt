/*
 * Holds a list of Transaction values as a value type: equality and hash code come from the list
 * alone, and toString places the list's own text between a prefix and a suffix built at run time
 * by decodeString. That routine maps every char of charTable through a static method found by
 * reflection, then reads an index array back to front and subtracts an offset derived from
 * magicNumber. decodeBytes builds the reflected method names from encodedData. Each resolved
 * Method is stored in ReflectionCache.methodCache under a fixed key, so later calls skip the
 * lookup.
 */
package capture

import app.Transaction
import java.lang.reflect.Method

class TransactionHistory(val transactions: List<Transaction>) {

    override fun toString(): String {
        // decodeString returns its text through a one-slot array, so the caller reads slot 0 and
        // casts it to String.
        val prefix = arrayOfNulls<Any?>(1)
        decodeString(null, 127, null, byteArrayOf(), prefix)
        // Interning lets repeated toString calls share one canonical prefix instance, and the
        // middle of the output depends on each Transaction's own toString.
        val builder = StringBuilder((prefix[0] as String).intern()).append(transactions)
        val suffix = arrayOfNulls<Any?>(1)
        decodeString(null, 127, null, byteArrayOf(-110), suffix)
        return builder.append((suffix[0] as String).intern()).toString()
    }

    override fun hashCode(): Int {
        // Delegates to the list so that histories equal under equals below always hash alike.
        return transactions.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TransactionHistory) return false

        // List equality is ordered and element-wise, so the same transactions in another order are
        // not equal.
        return transactions == other.transactions
    }

    companion object {
        private val encodedData: ByteArray =
                byteArrayOf()
        private val seedRadix: Int = 0x43
        private var charTable: CharArray? = CharArray(0)
        private var magicNumber: Int = -1975575358
        private var forwardFlag: Boolean = true
        private var checkFlag: Boolean = true

        /**
         * Decodes an obfuscated string from one of the index arrays into result[0].
         * Methods resolved by reflection are kept in [ReflectionCache.methodCache].
         */
        private fun decodeString(
            forwardIds: IntArray?,
            count: Int,
            backIds: CharArray?,
            subIds: ByteArray?,
            result: Array<Any?>
        ) {
            val dg = DecodeCursor()
            val table = charTable
            val cs: CharArray?
            if (table != null) {
                val temp = CharArray(table.size)
                for (j in table.indices) {
                    // Each char of charTable is passed as an int to the reflected method, and its
                    // Char result fills the same position, so cs matches charTable in size.
                    temp[j] = try {
                        val key = 678113782
                        val cached = ReflectionCache.methodCache[key]
                            ?: run {
                                val cls = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                                val name = arrayOfNulls<Any?>(1)
                                decodeBytes(0, 0, 0, name)
                                cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                    .also { ReflectionCache.methodCache[key] = it }
                            }
                        (cached as Method).invoke(null, table[j].code) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps thrown errors in InvocationTargetException, and
                        // rethrowing the cause lets callers see the original exception.
                        throw e.cause ?: e
                    }
                }
                cs = temp
            } else {
                cs = null
            }
            // The offset subtracted from every output char is the reflected method's result for
            // magicNumber, computed once per call.
            val hash: Int = try {
                val key2 = 1899903855
                val cached2 = ReflectionCache.methodCache[key2]
                    ?: run {
                        val cls = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
                        val name = arrayOfNulls<Any?>(1)
                        decodeBytes(0, 1, 0, name)
                        cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            .also { ReflectionCache.methodCache[key2] = it }
                    }
                (cached2 as Method).invoke(null, magicNumber) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // checkFlag starts true, so toString's calls take this branch and read subIds with
            // count added; the other branches subtract count instead.
            if (checkFlag) {
                dg.length = subIds!!.size
                val chars = CharArray(dg.length)
                dg.index = 0
                while (dg.index < dg.length) {
                    // Output position k reads subIds[length-1-k]. For the suffix call, byte -110
                    // plus count 127 selects cs[17], and the stored char is cs[17].code minus
                    // hash, narrowed by toChar.
                    chars[dg.index] = (cs!![subIds[dg.length - 1 - dg.index] + count].code - hash).toChar()
                    try {
                        val key3 = -1584789702
                        val cached3 = ReflectionCache.methodCache[key3]
                            ?: run {
                                val cls = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                                val size = encodedData.size.toByte()
                                val name = arrayOfNulls<Any?>(1)
                                decodeBytes(0, size.toShort(), (size - 4).toByte().toShort(), name)
                                cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                    .also { ReflectionCache.methodCache[key3] = it }
                            }
                        // advances dg.index
                        (cached3 as Method).invoke(null, dg, dg)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result[0x0] = String(chars)
                return
            }
            if (forwardFlag) {
                dg.length = backIds!!.size
                val chars = CharArray(dg.length)
                dg.index = 0
                while (dg.index < dg.length) {
                    // Here the index is the char's code minus count, so a code of 130 with count
                    // 127 selects cs[3].
                    chars[dg.index] = (cs!![backIds[dg.length - 1 - dg.index].code - count].code - hash).toChar()
                    try {
                        val key3 = -1584789702
                        val cached3 = ReflectionCache.methodCache[key3]
                            ?: run {
                                val cls = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                                val size = encodedData.size.toByte()
                                val name = arrayOfNulls<Any?>(1)
                                decodeBytes(0, size.toShort(), (size - 4).toByte().toShort(), name)
                                cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                    .also { ReflectionCache.methodCache[key3] = it }
                            }
                        // advances dg.index
                        (cached3 as Method).invoke(null, dg, dg)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result[0x0] = String(chars)
            } else {
                dg.length = forwardIds!!.size
                val chars = CharArray(dg.length)
                dg.index = 0
                while (dg.index < dg.length) {
                    chars[dg.index] = (cs!![forwardIds[dg.length - 1 - dg.index] - count].code - hash).toChar()
                    // This branch steps the index itself instead of making a reflective call.
                    dg.index++
                }
                result[0x0] = String(chars)
            }
        }

        /** Decodes a method name from [encodedData] into result[0]. */
        private fun decodeBytes(
            keyIndex: Int,
            seed: Short,
            halfLength: Short,
            result: Array<Any?>
        ) {
            val data: ByteArray? = encodedData
            // The first output byte is 101 minus seed, and each later byte subtracts the next data
            // byte from the running value.
            var value = 101 - seed
            // A halfLength of h yields 2h+1 bytes, so h = 2 gives 5 bytes, and the last four
            // consume data[4] through data[7] when keyIndex is 0.
            val size = halfLength * 2 + 1
            val start = 4 - keyIndex * 4
            val bytes = ByteArray(size)
            val last = size - 1
            var i = 0
            var position = start
            // When the array is null, reading starts one byte later and the starting value becomes
            // start minus it.
            if (data == null) {
                position++
                value = start + -value
            }
            while (true) {
                bytes[i] = value.toByte()
                if (i == last) {
                    // ISO-8859-1 maps each byte to exactly one char, so the name has exactly size
                    // characters.
                    result[0x0] = String(bytes, charset("ISO-8859-1"))
                    return
                }
                val b = data!![position]
                i++
                position++
                value += -b
            }
        }
    }
}
