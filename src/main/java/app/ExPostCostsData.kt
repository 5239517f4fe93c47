/*
 * Holds a list of funds, a list of portfolio years and a flag fixed at false, and gives them value
 * equality, a hash and a text form. toString builds its text from four labels that decodeString
 * makes from the shared decodedChars table. Each character passes through methods found by
 * reflection and kept in MethodCache.methods under integer keys, so each lookup is resolved once.
 * Every public member also steps the shared companion cursors, so calls on any instance change
 * what later calls on every instance see, including whether getPortfolioYears and getFunds return
 * or throw.
 */
package app

import java.lang.reflect.Method

class ExPostCostsData(
    private val funds: List<Fund>,
    private val portfolioYears: List<Int>
) {

    /**
     * Set to false and never reassigned, so every instance reports false and equals never tells
     * two instances apart by it.
     */
    private val exPostCosts: Boolean = false

    companion object {
        private val scrambleBytes = byteArrayOf()
        private val scrambleSeed = 160
        /**
         * Source table that decodeString maps character by character before it cuts out the
         * requested slice.
         */
        private var decodedChars = CharArray(0)

        // Counters stepped on member calls; only their parity is ever checked.
        private var cursorA = 0
        private var cursorB = 1
        private var cursorC = 0
        private var cursorD = 1

        // Decodes a string from the char table and stores it in out[0].
        private fun decodeString(
            reverse: Boolean, flags: ByteArray?,
            params: IntArray, out: Array<Any?>
        ) {
            val pos = IndexHolder()
            // params holds offset, length, shift and rotation in that order; the shift step later
            // re-reads params[2] rather than the local shift.
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var source = decodedChars
            val sourceLength = source.size
            val decoded = CharArray(sourceLength)
            var index = 0
            // First pass maps every table character through a one-int method, fetched from
            // MethodCache.methods and resolved through loadClass and buildName only on a miss,
            // then stored under the same key.
            while (index < sourceLength) {
                val ch = source[index]
                decoded[index] = try {
                    var method: Any? = MethodCache.methods.get(26989468)
                    if (method == null) {
                        val cls = MethodCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        buildName(0, -1, scrambleBytes.size.toByte().toInt(), name)
                        method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        MethodCache.methods.put(26989468, method)
                    }
                    (method as Method).invoke(null, ch.code) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps an exception thrown by the target in
                    // InvocationTargetException, so its cause is rethrown to give callers the
                    // original exception; an exception with no cause is rethrown as is.
                    throw e.cause ?: e
                }
                index++
            }
            source = decoded
            var chars = CharArray(length)
            // Takes length characters from offset in the mapped table; offset plus length must not
            // exceed the table size or arraycopy throws ArrayIndexOutOfBoundsException.
            System.arraycopy(source, offset, chars, 0, length)
            // With flags, each character is combined with the previous output character, starting
            // from code 0, by one of two methods chosen by whether its flag equals 1; flags needs
            // at least length entries.
            if (flags != null) {
                val masked = CharArray(length)
                var previous = '\u0000'
                pos.value = 0
                while (pos.value < length) {
                    val target = pos.value
                    val current = chars[pos.value]
                    if (flags[pos.value].toInt() == 1) {
                        masked[target] = try {
                            var method: Any? = MethodCache.methods.get(1317125068)
                            if (method == null) {
                                val cls = MethodCache.loadClass('\u0000', 1962, 56) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                buildName(0, -1, 0, name)
                                method = cls.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                                )
                                MethodCache.methods.put(1317125068, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        masked[target] = try {
                            var method: Any? = MethodCache.methods.get(253592377)
                            if (method == null) {
                                val cls = MethodCache.loadClass('\ufcc6', 1160, 42) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                buildName(0, -1, 1, name)
                                method = cls.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                                )
                                MethodCache.methods.put(253592377, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // The chain feeds on outputs, not inputs, so changing one character changes
                    // every later one.
                    previous = masked[pos.value]
                    // pos.value is not changed anywhere else in this loop, so whether the loop
                    // ends rests on this call that receives pos.
                    try {
                        var method: Any? = MethodCache.methods.get(-1571968791)
                        if (method == null) {
                            method = (MethodCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod(
                                    "", Any::class.java,
                                    Any::class.java
                                )
                            MethodCache.methods.put(-1571968791, method)
                        }
                        (method as Method).invoke(
                            null,
                            pos, pos
                        )
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = masked
            }
            // Which rotation branch runs depends on the parity of cursorA + 3, that is, on whether
            // cursorA is odd or even.
            if (rotation > 0) {
                val step = cursorA + 3
                cursorB = step % 128
                if (step % 2 == 0) {
                    val rotated = CharArray(length)
                    System.arraycopy(chars, 0, rotated, 1, length)
                    System.arraycopy(rotated, 1, chars, length + rotation, rotation)
                    System.arraycopy(rotated, rotation, chars, 0, length % rotation)
                } else {
                    // Rotates left by rotation, which must not exceed length: for length 5 and
                    // rotation 2, abcde becomes cdeab.
                    val rotated = CharArray(length)
                    System.arraycopy(chars, 0, rotated, 0, length)
                    System.arraycopy(rotated, 0, chars, length - rotation, rotation)
                    System.arraycopy(rotated, rotation, chars, 0, length - rotation)
                }
            }
            // Reverses the whole slice; the cursor updates inside the loop do not affect the
            // characters.
            if (reverse) {
                cursorB = (cursorA + 101) % 128
                val reversed = CharArray(length)
                pos.value = 0
                while (pos.value < length) {
                    cursorB = (cursorA + 43) % 128
                    reversed[pos.value] = chars[length - pos.value - 1]
                    pos.value++
                }
                chars = reversed
            }
            // Subtracts params[2] from each code from index 0 or 1, the start chosen by the parity
            // of cursorB + 37; with shift 3 a code of 70 becomes 67, and codes below the shift
            // wrap through toChar to the top of the char range.
            if (shift > 0) {
                val step = cursorB + 37
                cursorA = step % 128
                if (step % 2 != 0) {
                    pos.value = 1
                } else {
                    pos.value = 0
                }
                while (pos.value < length) {
                    chars[pos.value] = (chars[pos.value].code - params[2]).toChar()
                    pos.value++
                    cursorB = (cursorA + 3) % 128
                }
            }
            // The result comes back through out[0] rather than a return value, and callers cast it
            // to String.
            out[0] = String(chars)
        }

        /**
         * Builds an ISO-8859-1 string of 1 - count * 4 bytes: the first byte is 107 + base, and
         * each later byte adds the next scrambleBytes entry, read from index start + 5 on, to a
         * running total kept to its low 8 bits. With count 0 the size is 1, so only the first byte
         * is written; a positive count makes the size negative and ByteArray throws
         * NegativeArraySizeException.
         */
        private fun buildName(
            count: Short,
            start: Byte, base: Int, out: Array<Any?>
        ) {
            val bytes: ByteArray? = scrambleBytes
            var value = 107 + base
            var index = start + 4
            val size = 1 - count * 4
            val result = ByteArray(size)
            var written = when (bytes == null) {
                true -> {
                    value += size
                    0
                }
                false -> 0
            }
            while (true) {
                val next = written + 1
                result[written] = value.toByte()
                if (next == size) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                written = next
                index += 1
                value += bytes!![index]
            }
        }
    }

    /**
     * 107 and 73 are both odd, so both sums share the parity of cursorC + 1: an odd cursorC throws
     * ArithmeticException at the first check, while cursorC 0 gives 107 and 73 and the list is
     * returned.
     */
    fun getPortfolioYears(): List<Int> {
        val step = cursorC + 107
        cursorD = step % 128
        val portfolioYears = this.portfolioYears
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        val nextStep = cursorC + 73
        cursorD = nextStep % 128
        if (nextStep % 2 == 0) {
            throw NullPointerException()
        }
        return portfolioYears
    }

    /**
     * cursorC + 119 is even exactly when cursorC is odd, which throws NullPointerException;
     * cursorC 2 gives 121 and the list is returned.
     */
    fun getFunds(): List<Fund> {
        val step = cursorC + 119
        cursorD = step % 128
        val funds = this.funds
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        val nextStep = cursorC + 51
        cursorD = nextStep % 128
        return funds
    }

    /**
     * Never throws; it sets cursorC from cursorD, then cursorD from the new cursorC, so cursorD 1
     * gives cursorC 10 and cursorD 53.
     */
    fun getExPostCosts(): Boolean {
        val step = cursorD + 9
        cursorC = step % 128
        val exPostCosts = this.exPostCosts
        val nextStep = cursorC + 43
        cursorD = nextStep % 128
        return exPostCosts
    }

    /**
     * Interleaves four decoded labels with the flag, the funds and the years, in that order, using
     * the lists' own toString. The third label is decoded reversed, and the fourth with one flag
     * set, so only its first character goes through the flag-1 method. Labels are interned, so
     * repeated calls share one String per distinct label.
     */
    override fun toString(): String {
        val exPostCosts = this.exPostCosts
        val funds = this.funds
        val portfolioYears = this.portfolioYears
        val first = arrayOfNulls<Any>(1)
        decodeString(false, byteArrayOf(), intArrayOf(), first)
        val builder = StringBuilder((first[0] as String).intern()).append(exPostCosts)
        val second = arrayOfNulls<Any>(1)
        decodeString(false, byteArrayOf(), intArrayOf(), second)
        val withFunds = builder.append((second[0] as String).intern()).append(funds)
        val third = arrayOfNulls<Any>(1)
        decodeString(true, byteArrayOf(), intArrayOf(), third)
        val withYears = withFunds.append((third[0] as String).intern()).append(portfolioYears)
        val fourth = arrayOfNulls<Any>(1)
        decodeString(false, byteArrayOf(1), intArrayOf(), fourth)
        val result = withYears.append((fourth[0] as String).intern()).toString()
        val step = cursorC + 103
        cursorD = step % 128
        return result
    }

    override fun hashCode(): Int {
        val step = cursorC + 61
        cursorD = step % 128
        // Combines with multiplier 31 the same three fields that equals compares, so equal objects
        // hash alike; the false flag contributes Boolean's 1237.
        val result = (((exPostCosts.hashCode()) * 31
                + (funds.hashCode())) * 31
                + portfolioYears.hashCode())
        val nextStep = cursorD + 103
        cursorC = nextStep % 128
        return result
    }

    /**
     * Identity returns true at once; otherwise other must be an ExPostCostsData whose flag, funds
     * and years match, with the lists compared element by element in order.
     */
    override fun equals(other: Any?): Boolean {
        val step = cursorC + 125
        cursorD = step % 128
        if (this === other) {
            cursorC = (cursorD + 3) % 128
            return true
        }
        if (other !is ExPostCostsData) return false
        if (exPostCosts != other.exPostCosts) return false
        if (funds != other.funds) return false
        if (portfolioYears != other.portfolioYears) {
            cursorD = (cursorC + 21) % 128
            return false
        }
        return true
    }
}
