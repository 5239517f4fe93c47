/*
 * Holds one month's statistics as an immutable value: a total amount, a month label and a list of
 * per-category summaries. Getters, equality and hashing all work over these three fields. Each
 * getter and override also steps two counters shared by all instances, and those counters never
 * reach a returned value. toString joins the field values with text from decodeString, which
 * copies a slice of a character table, maps it through reflectively resolved static methods, then
 * can rotate, reverse and shift it. unpackName builds the method names for those lookups, and each
 * resolved Method is cached under a fixed integer key.
 */
package app

import java.lang.reflect.Method
import o.CategorySummary
import java.math.BigDecimal

class CategoryStatistics(private val totalAmountValue: BigDecimal, private val statisticsMonthValue: String, private val categoriesValue: List<CategorySummary>) {
    val totalAmount: BigDecimal get() {
        // The counters stay in 0..127 because of the modulo; with sideCursor at 0 this sets
        // writeCursor to 5 and then sideCursor to (5 + 87) % 128 = 92.
        writeCursor = (sideCursor + 5) % 128
        val result: BigDecimal = totalAmountValue
        sideCursor = (writeCursor + 87) % 128
        return result
    }

    val statisticsMonth: String get() {
        sideCursor = (writeCursor + 73) % 128
        val result: String = statisticsMonthValue
        sideCursor = (writeCursor + 1) % 128
        return result
    }

    val categories: List<CategorySummary> get() {
        writeCursor = (sideCursor + 33) % 128
        // Returns the list reference given to the constructor, so changes made through another
        // reference to it show up in equals and hashCode.
        val result: List<CategorySummary> =
        categoriesValue
        writeCursor = (sideCursor + 113) % 128
        return result
    }

    override fun toString(): String {
        // decodeString returns nothing and writes its text into slot 0 of a one-element array,
        // which is then cast and interned.
        val out = arrayOfNulls<Any>(1)
        decodeString(true, byteArrayOf(), intArrayOf(), out)
        val builder = StringBuilder((out[0] as String).intern()).append(totalAmountValue)
        val out1 = arrayOfNulls<Any>(1)
        decodeString(false, byteArrayOf(), intArrayOf(), out1)
        builder.append((out1[0] as String).intern()).append(statisticsMonthValue)
        val out2 = arrayOfNulls<Any>(1)
        decodeString(true, byteArrayOf(), intArrayOf(), out2)
        builder.append((out2[0] as String).intern()).append(categoriesValue)
        val out3 = arrayOfNulls<Any>(1)
        // Any non-null byte array, even an empty one, sends decodeString into its per-character
        // branch; the element 1 selects the first of its two mapping methods for index 0.
        decodeString(true, byteArrayOf(1), intArrayOf(), out3)
        val result = builder.append((out3[0] as String).intern()).toString()
        writeCursor = (sideCursor + 49) % 128
        return result
    }

    override fun hashCode(): Int {
        writeCursor = (sideCursor + 115) % 128
        var result: Int
        // Combines the three field hashes with multiplier 31, so hashes 2, 3 and 5 give (2 * 31 +
        // 3) * 31 + 5 = 2020.
        result =
        totalAmountValue.hashCode() * 31 + statisticsMonthValue.hashCode()
            result = result * 31 + categoriesValue.hashCode()
        writeCursor = (sideCursor + 65) % 128
        return result
    }

    override fun equals(other: Any?): Boolean {
        sideCursor = (writeCursor + 9) % 128
        // Compares the same three fields that hashCode uses; because BigDecimal equality includes
        // scale, totals of 1.0 and 1.00 are unequal.
        if (this === other) {
            return true
        }
        if (other !is CategoryStatistics) {
            return false
        }
        if (totalAmountValue != other.totalAmountValue) {
            return false
        }
        if (statisticsMonthValue != other.statisticsMonthValue) {
            return false
        }
        if (categoriesValue != other.categoriesValue) {
            writeCursor = (sideCursor + 17) % 128
            return false
        }
        return true
    }

    private companion object {
        /**
         * Only its low three bits are read, as the start value for one method name.
         */
        private val KEY_SEED: Int = 241
        private val encodedBytes = byteArrayOf()
        /**
         * writeCursor and sideCursor are written by every getter and override but read only to
         * compute each other.
         */
        private var writeCursor = 1
        private var sideCursor = 0
        private var cursorA = 0
        private var cursorB = 1
        /**
         * decodeString reads this table but never stores its mapped copy back, so every call maps
         * the whole table again.
         */
        private var charTable: CharArray = charArrayOf()

        // Builds a reflective method name from encodedBytes into out[0].
        @JvmStatic
        private fun unpackName(start: Byte, count: Byte, step: Byte, out: Array<Any?>) {
            val bytes = encodedBytes
            var pos = step + 4
            // Name length is 1 - 2 * count, so a count of 0 gives one byte and -2 gives five.
            val size = 1 - (count * 2)
            var acc = start + 107
            val chars = ByteArray(size)
            // Both branches start at index 0; only the null case adds pos into the starting
            // accumulator.
            var idx = if (bytes == null) {
                acc += pos
                0
            } else {
                0
            }
            do {
                val next = idx + 1
                chars[idx] = acc.toByte()
                pos++
                if (next == size) {
                    val sb = StringBuilder(size)
                    var j = 0
                    do {
                        // Masking with 255 turns each signed byte into one char in 0..255.
                        sb.append((chars[j].toInt() and 255).toChar())
                        j++
                    } while (j < size)
                    out[0] = sb.toString()
                    return
                }
                idx = next
                // Each later byte is the previous one plus a delta read at pos, which was already
                // advanced, so the first delta comes from step + 5.
                acc += bytes[pos]
            } while (true)
        }

        // Decodes a slice of charTable into out[0], mapping chars through reflectively loaded methods.
        @JvmStatic
        private fun decodeString(flag: Boolean, bytes: ByteArray?, ints: IntArray, out: Array<Any?>) {
            val error = DecodeCursor()
            // ints holds offset, length, shift and rotate in that order, and offset + length must
            // lie within the table.
            val offset = ints[0]
            val length = ints[1]
            val shift = ints[2]
            val rotate = ints[3]
            var table: CharArray? = charTable
            var failure: Throwable? = null
            // A one-pass block whose label lets a mapping failure break out to the throw at the
            // end, while success returns early.
            decode@ do {
                if (table != null) {
                    val n = table.size
                    val mapped = CharArray(n)
                    var index = 0
                    do {
                        if (index >= n) break
            val c = table[index]
                        val mappedChar = try {
                            ((ReflectionRegistry.methodCache.get(26989468) ?: ((ReflectionRegistry.loadClass('\u0000', 2057, 20) as Class<*>).getMethod(
            CategoryStatistics.run {
            val bytes = encodedBytes
            val out = Array<Any?>(1) { null }
            // This name is built from the byte array's own length, taking count as length - 4 and
            // step as length - 5.
            val start = bytes.size.toByte()
            unpackName(start = start, count = (start - 4).toByte(), step = ((start - 4).toByte() - 1).toByte(), out = out)
            out[0] as String
        }, Int::class.javaPrimitiveType)).also {
                            // Caching the Method means later characters skip the class load and
                            // the getMethod lookup.
                            ReflectionRegistry.methodCache
                                .put(26989468, it)
                        }) as Method).invoke(null, c.code) as Char
                        } catch (e: Throwable) {
                            // The failure is kept and rethrown after the block, unwrapped to its
                            // cause when it has one.
                            failure = e
                            break@decode
                        }
                        mapped[index] = mappedChar
                        index++
                    } while (true)
                    table = mapped
                }
                val work = CharArray(length)
                // Copies the half-open slice [offset, offset + length) of the mapped table.
                table!!.copyInto(work, 0, offset, offset + length)
                // With bytes present, each position picks one of two two-argument methods by
                // whether its byte is 1, so bytes needs at least length entries.
                val decoded = if (bytes == null) {
                    work
                } else {
                    cursorA = (cursorB + 19) % 128
                    val result = CharArray(length)
                    var previous = 0.toChar()
                    error.read = 0
                    while (error.read < length) {
                        cursorB = (cursorA + 69) % 128
                        if (bytes[error.read].toInt() == 1) {
                            val read = error.read
                            val current = work[error.read]
                            result[read] = try {
                                ((ReflectionRegistry.methodCache.get(1317125068) ?: ((ReflectionRegistry.loadClass('\u0000', 1962, 56) as Class<*>).getMethod(
            CategoryStatistics.run {
            val out = Array<Any?>(1) { null }
            val start = 0.toByte()
            unpackName(start = start, count = start, step = (start - 1).toByte(), out = out)
            out[0] as String
        }, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)).also {
                                    ReflectionRegistry.methodCache
                                        .put(1317125068, it)
                                }) as Method).invoke(null, current.code, previous.code) as Char
            } catch (e: Throwable) {
            // Rethrows the cause of a reflective invocation failure so callers see the underlying
            // exception.
            throw e.cause ?: e
        }
                        } else {
                            val read = error.read
                            val current = work[error.read]
                            result[read] = try {
                                ((ReflectionRegistry.methodCache.get(253592377) ?: ((ReflectionRegistry.loadClass('\ufcc6', 1160, 42) as Class<*>).getMethod(
            CategoryStatistics.run {
            val out = Array<Any?>(1) { null }
            val start = (KEY_SEED and 7).toByte()
            unpackName(start = start, count = (start - 1).toByte(), step = ((start - 1).toByte() - 1).toByte(), out = out)
            out[0] as String
        }, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)).also {
                                    ReflectionRegistry.methodCache
                                        .put(253592377, it)
                                }) as Method).invoke(null, current.code, previous.code) as Char
            } catch (e: Throwable) {
            throw e.cause ?: e
        }
                        }
                        // previous holds the output char and starts at 0, so each result depends
                        // on every earlier result.
                        previous = result[error.read]
                        // The loop never increments error.read itself; it ends only if this call
                        // advances that field.
                        try {
                            ((ReflectionRegistry.methodCache.get(-1571968791) ?: ((ReflectionRegistry.loadClass('\u951e', 3067, 54) as Class<*>).getMethod(
            "", Any::class.java, Any::class.java)).also {
                                ReflectionRegistry.methodCache
                                    .put(-1571968791, it)
                            }) as Method).invoke(null, error, error)
                        } catch (e: Throwable) {
            throw e.cause ?: e
        }
                    }
                    result
                }
                // Rotates left by rotate: with length 5 and rotate 2, cdeab comes from abcde.
                if (rotate > 0) {
                    val shifted = CharArray(length)
                    decoded.copyInto(shifted, 0, 0, length)
                    shifted.copyInto(decoded, length - rotate, 0, rotate)
                    shifted.copyInto(decoded, 0, rotate, length)
                }
                // flag reverses the chars, turning cdeab into baedc.
                val finalChars = if (flag) {
                    val reversed = CharArray(length)
                    error.read = 0
                    cursorB = (cursorA + 37) % 128
                    while (error.read < length) {
                        reversed[error.read] = decoded[length - error.read - 1]
                        error.read++
                        cursorA = (cursorB + 39) % 128
            } 
                    cursorA = (cursorB + 69) % 128
                    reversed
                } else {
                    decoded
                }
                if (shift > 0) {
                    error.read = 0
                    while (error.read < length) {
                        // Subtracts shift from each char code, so a shift of 3 turns d into a.
                        finalChars[error.read] = (finalChars[error.read] - shift).toChar()
                        error.read++
                    }
                }
                out[0] = String(finalChars)
                return
            } while (false)
            throw failure!!.cause ?: failure!!
        }
    }
}
