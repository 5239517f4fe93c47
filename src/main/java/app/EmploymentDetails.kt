/*
 * Holds eleven employment-related values and gives them value semantics: equals compares them
 * field by field, hashCode folds their hashes with a multiply-by-31 scheme, and toString places
 * each value after a label string built at run time. Labels come from two decoders in the
 * companion object, which turn char arrays into text and reach helper methods through
 * invokeCached. invokeCached resolves each reflective Method once per integer key and reuses it.
 * Every instance shares the companion's counters cursorA/cursorB and readCursor/writeCursor, and
 * the decoders, toString, hashCode and equals rewrite them as a side effect.
 */
package app

import java.lang.reflect.Method

/**
 * All constructor values are private and never reassigned; the two list fields are kept as passed
 * in and compared with List equality in equals.
 */
class EmploymentDetails(
    private val employerValue: String?,
    private val incomeSourceValues: List<String>?,
    private val liberalProfessionValue: String?,
    private val otherEmployerValue: String?,
    private val otherProfessionValue: String?,
    private val pepOtherFunctionValue: String?,
    private val pep: Boolean,
    private val pepCategoryValue: String?,
    private val pepFunctionValue: String?,
    private val pepIncomeSourceValues: List<String>?,
    private val professionValue: String?
) {
    companion object {
        /**
         * Step table read by decodeKeyString: after the first output byte, each entry is
         * subtracted from the running value to give the next byte.
         */
        private val encodedTable: ByteArray? = byteArrayOf()

        private val xorMask: Int = 183

        // Branch counters, updated alongside the decoders.
        private var cursorA: Int = 0

        private var cursorB: Int = 1

        // Branch counters, updated alongside toString, hashCode and equals.
        private var readCursor: Int = 0

        private var writeCursor: Int = 1

        /**
         * Combined with a fixed constant by XOR to form the mask that decodeChars applies to each
         * decoded long.
         */
        private var keyLong: Long = -4135033714716805582L
        /**
         * Source characters for the substitution table in decodeCharsWithKey; each one is mapped
         * through a reflective char-to-char call before use.
         */
        private var keyChars: CharArray? = charArrayOf()
        /**
         * Mapped the same way as keyChars; the resulting char's code is the grid width used to
         * split table positions into rows and columns.
         */
        private var keyChar: Char = '\u54b1'

        // Looks up a method once, caches it and invokes it statically; the invoked code's own exception is rethrown.
        private fun invokeCached(key: Int, lookup: () -> Method, vararg args: Any?): Any? {
            try {
                var method = ReflectionCache.methods[key]
                if (method == null) {
                    method = lookup()
                    // The cache is written only after lookup returns, so a lookup that throws is
                    // retried on the next call with the same key.
                    ReflectionCache.methods[key] = method
                }
                // A null receiver means only static methods can be used through this cache;
                // arguments are spread from the vararg array in order.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Method.invoke wraps the callee's exception, so the cause is rethrown; failures
                // that have no cause, such as a failed lookup or cast, propagate unchanged.
                throw e.cause ?: e
            }
        }

        /**
         * Builds halfLength*2+1 characters, one per byte: the first byte is 118 - start, and each
         * later byte is the previous one minus the next table entry, starting at index 4 -
         * offsetStep*3. For halfLength 0 the loop stores one byte and breaks before any table
         * read, so every call in this class depends only on start.
         */
        private fun decodeKeyString(halfLength: Int, offsetStep: Int, start: Int): String {
            var value = 118 - start
            val size = halfLength * 2 + 1
            var position = 4 - offsetStep * 3
            val table = encodedTable
            val bytes = ByteArray(size)
            val last = size - 1
            var index = 0
            if (table == null) {
                position++
                value = last - value
            }
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    break
                }
                index++
                val step = table!![position]
                position++
                value -= step
            }

            val result = buildString {
                for (byte in bytes) {
                    // Masking with 255 reads each signed byte as 0..255, so a negative byte
                    // becomes a char in 128..255 instead of a sign-extended large code.
                    append((byte.toInt() and 255).toChar())
                }
            }
            return result
        }

        /**
         * Works in two passes over encoded: the first turns each char into a long through a
         * reflective call that also gets the state object, then masks it; the second narrows each
         * long to a char. This method's own code never changes state.index, so both loops stop
         * only through the reflective call made with state at the end of each iteration.
         */
        private fun decodeChars(encoded: CharArray, seed: Int): String {
            val state = CharDecodeState()
            state.seed = seed
            val decoded = LongArray(encoded.size)
            state.index = 0
            while (state.index < encoded.size) {
                // The parity of step picks the mask operation. For example, with cursorB 1, step
                // is 54, cursorA becomes 54, and because 54 is even the XOR branch runs.
                val step = cursorB + 53
                cursorA = step % 128
                val index = state.index
                val code = invokeCached(1402162071, {
                    (ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>)
                        .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                }, encoded[state.index].code, state, state) as Long
                if (step % 2 != 0) {
                    decoded[index] = code and (keyLong xor 0xEE1EF0123C7519CEuL.toLong())
                } else {
                    decoded[index] = code xor (keyLong xor 0xEE1EF0123C7519CEuL.toLong())
                }
                invokeCached(-1754542114, {
                    (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                }, state, state)
            }
            val chars = CharArray(decoded.size)
            state.index = 0
            while (state.index < encoded.size) {
                // toInt().toChar() keeps only the low 16 bits of each long.
                chars[state.index] = decoded[state.index].toInt().toChar()
                invokeCached(-1754542114, {
                    (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                }, state, state)
                cursorB = (cursorA + 89) % 128
            }
            return String(chars)
        }

        /**
         * Decodes encoded two chars at a time against a substitution table laid out in rows of
         * key.code entries. Identical pairs only have shift subtracted. Pairs in the same column
         * use reflective index helpers. Pairs in the same row move one column left. Any other pair
         * swaps columns. The last step XORs every output char with a fixed constant.
         */
        private fun decodeCharsWithKey(length: Int, encoded: CharArray, shift: Byte): String {
            var remaining = length
            val state = PairCipherState()
            val source = keyChars
            val table: CharArray? = if (source != null) {
                cursorB = (cursorA + 93) % 128
                val result = CharArray(source.size)
                var idx = 0
                while (idx < source.size) {
                    result[idx] = invokeCached(592732776, {
                        (ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>)
                            .getMethod(decodeKeyString(0, 0, 0), Int::class.javaPrimitiveType)
                    }, source[idx].code) as Char
                    idx++
                }
                result
            } else {
                source
            }
            val key = invokeCached(592732776, {
                (ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>)
                    .getMethod(decodeKeyString(0, 0, 0), Int::class.javaPrimitiveType)
            }, keyChar.code) as Char
            val cs3 = CharArray(remaining)
            // An odd length leaves one unpaired char, which gets only the shift subtraction, so
            // the pair loop sees whole pairs. For length 21, remaining becomes 20, index 20 is set
            // here, and the loop covers indices 0..19 as ten pairs.
            if (remaining % 2 != 0) {
                remaining--
                cs3[remaining] = (encoded[remaining].code - shift).toChar()
            }
            // With a length of 1 the pair loop is skipped, so the single char comes only from the
            // shift subtraction and the final XOR.
            if (remaining > 1) {
                cursorB = (cursorA + 55) % 128
                state.index = 0
                while (state.index < remaining) {
                    val step = cursorB + 43
                    cursorA = step % 128
                    state.first = encoded[state.index]
                    // When step is odd, the second char is read from the same index as the first,
                    // which sends the pair into the equality branch. For example, cursorB 1 gives
                    // step 44, which is even, so index + 1 is read.
                    state.second = if (step % 2 != 0) encoded[state.index + 0] else encoded[state.index + 1]
                    if (state.first == state.second) {
                        cursorA = (cursorB + 31) % 128
                        cs3[state.index] = (state.first.code - shift).toChar()
                        cs3[state.index + 1] = (state.second.code - shift).toChar()
                    } else {
                        // The reflective call gets the grid width several times along with state.
                        // It returns an int that is compared with state.secondColumn. The row and
                        // column fields read below come from state, and this method only sets them
                        // itself in the same-row branch.
                        val position = invokeCached(-40273166, {
                            (ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>).getMethod(
                                decodeKeyString(0, 0, 0x35),
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java
                            )
                        }, state, state, key.code, state, state, key.code, state, state, key.code,
                            state, state, key.code, state) as Int
                        // Same-column case: the first index comes from a second reflective helper,
                        // and the second uses the row-major formula row * width + column that
                        // every branch shares.
                        if (position == state.secondColumn) {
                            val firstIndex = invokeCached(2034981593, {
                                (ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>).getMethod(
                                    decodeKeyString(0, 0, 0x33),
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                )
                            }, state, state, key.code, key.code, state, state, key.code, key.code,
                                state, key.code, state) as Int
                            val secondIndex = state.secondRow * key.code + state.secondColumn
                            cs3[state.index] = table!![firstIndex]
                            cs3[state.index + 1] = table[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // Adding key.code - 1 before the modulo moves a column one step left
                            // while keeping it non-negative. For width 5, column 0 becomes (0 + 4)
                            // % 5 = 4 and column 3 becomes 2.
                            state.firstColumn = (state.firstColumn + key.code - 1) % key.code
                            state.secondColumn = (state.secondColumn + key.code - 1) % key.code
                            val firstIndex = state.firstRow * key.code + state.firstColumn
                            val secondIndex = state.secondRow * key.code + state.secondColumn
                            cs3[state.index] = table!![firstIndex]
                            cs3[state.index + 1] = table[secondIndex]
                        } else {
                            // Each char keeps its own row and takes the other char's column. For
                            // width 5, rows 1 and 3 with columns 2 and 4 give indices 1*5+4 = 9
                            // and 3*5+2 = 17.
                            val firstIndex = state.firstRow * key.code + state.secondColumn
                            val secondIndex = state.secondRow * key.code + state.firstColumn
                            cs3[state.index] = table!![firstIndex]
                            cs3[state.index + 1] = table[secondIndex]
                            cursorA = (cursorB + 75) % 128
                        }
                    }
                    // Moves to the next pair; remaining is even here, so index + 1 always stays
                    // inside encoded.
                    state.index += 2
                }
            }
            for (idx in cs3.indices) {
                // Applied to every output position, including the unpaired char and the identical
                // pairs.
                cs3[idx] = (cs3[idx].code xor 0x359a).toChar()
            }
            return String(cs3)
        }
    }

    /**
     * Labels are decoded again on every call. intern() returns the canonical instance, so equal
     * labels share one String. StringBuilder.append(Any?) prints null fields as "null" and lists
     * through their own toString.
     */
    override fun toString(): String {
        val result = StringBuilder(decodeChars(charArrayOf(), 21283).intern()).append(employerValue)
            .append(decodeCharsWithKey(21, charArrayOf(), 38).intern()).append(incomeSourceValues)
            .append(decodeChars(charArrayOf(), 40879).intern()).append(liberalProfessionValue)
            .append(decodeCharsWithKey(21, charArrayOf(), 5).intern()).append(otherEmployerValue)
            .append(decodeChars(charArrayOf(), 32159).intern()).append(otherProfessionValue)
            .append(decodeChars(charArrayOf(), 57527).intern()).append(pepOtherFunctionValue)
            .append(decodeCharsWithKey(6, charArrayOf(), 90).intern()).append(pep)
            .append(decodeCharsWithKey(19, charArrayOf(), 50).intern()).append(pepCategoryValue)
            .append(decodeChars(charArrayOf(), 26387).intern()).append(pepFunctionValue)
            .append(decodeChars(charArrayOf(), 39979).intern()).append(pepIncomeSourceValues)
            .append(decodeChars(charArrayOf(), 36821).intern()).append(professionValue)
            .append(decodeCharsWithKey(1, charArrayOf('\u3629'), 118).intern())
            .toString()
        readCursor = (writeCursor + 65) % 128
        return result
    }

    /**
     * Most null fields add 0. A null employerValue or incomeSourceValues instead adds 1 or 0
     * depending on whether writeCursor + 69 or + 41 is odd. For writeCursor 1, that gives 70
     * (even, so 0) and 42 (even, so 0).
     */
    override fun hashCode(): Int {
        var professionHash = 0
        val employerHash: Int
        if (employerValue == null) {
            val step = writeCursor + 69
            readCursor = step % 128
            employerHash = if (step % 2 != 0) 1 else 0
        } else {
            employerHash = employerValue.hashCode()
        }
        val incomeSourcesHash: Int
        if (incomeSourceValues == null) {
            val step = writeCursor + 41
            readCursor = step % 128
            incomeSourcesHash = if (step % 2 != 0) 1 else 0
        } else {
            incomeSourcesHash = incomeSourceValues.hashCode()
        }
        val liberalProfessionHash = liberalProfessionValue?.hashCode() ?: 0
        val otherEmployerHash: Int
        if (otherEmployerValue == null) {
            val step = readCursor + 43
            writeCursor = step % 128
            // The parity test is reversed compared with the two checks above: an even readCursor +
            // 43 adds 1.
            otherEmployerHash = if (step % 2 == 0) 1 else 0
            writeCursor = (readCursor + 65) % 128
        } else {
            otherEmployerHash = otherEmployerValue.hashCode()
        }
        val otherProfessionHash: Int
        if (otherProfessionValue == null) {
            writeCursor = (readCursor + 117) % 128
            otherProfessionHash = 0
        } else {
            otherProfessionHash = otherProfessionValue.hashCode()
        }
        val pepOtherFunctionHash = pepOtherFunctionValue?.hashCode() ?: 0
        val pepHash = pep.hashCode()
        val pepCategoryHash: Int
        if (pepCategoryValue == null) {
            writeCursor = (readCursor + 107) % 128
            pepCategoryHash = 0
        } else {
            pepCategoryHash = pepCategoryValue.hashCode()
        }
        val pepFunctionHash: Int
        if (pepFunctionValue == null) {
            writeCursor = (readCursor + 31) % 128
            pepFunctionHash = 0
        } else {
            pepFunctionHash = pepFunctionValue.hashCode()
            writeCursor = (readCursor + 21) % 128
        }
        val pepIncomeSourcesHash = pepIncomeSourceValues?.hashCode() ?: 0
        if (professionValue != null) {
            val step = readCursor + 43
            writeCursor = step % 128
            professionHash = professionValue.hashCode()
            if (step % 2 == 0) {
                throw NullPointerException()
            }
        }
        // Horner-style fold in declaration order: each step multiplies the running value by 31 and
        // adds the next field hash. With just two fields a and b it would be a*31 + b. Int
        // overflow wraps silently.
        return (((((((((employerHash * 31 + incomeSourcesHash) * 31 + liberalProfessionHash) * 31 +
            otherEmployerHash) * 31 + otherProfessionHash) * 31 + pepOtherFunctionHash) * 31 + pepHash) * 31 +
            pepCategoryHash) * 31 + pepFunctionHash) * 31 + pepIncomeSourcesHash) * 31 + professionHash
    }

    override fun equals(other: Any?): Boolean {
        // Identity comparison short-circuits before any field comparison and before any counter
        // update.
        if (this === other) return true

        if (other !is EmploymentDetails) {
            val step = writeCursor + 55
            readCursor = step % 128
            return step % 2 != 0
        }

        // Fields are compared in declaration order with ==, which calls equals and treats two
        // nulls as equal. The first mismatch returns false, so fields after it are not compared.
        if (employerValue != other.employerValue) return false
        if (incomeSourceValues != other.incomeSourceValues) return false
        if (liberalProfessionValue != other.liberalProfessionValue) {
            readCursor = (writeCursor + 25) % 128
            return false
        }
        if (otherEmployerValue != other.otherEmployerValue ||
            otherProfessionValue != other.otherProfessionValue
        ) return false
        if (pepOtherFunctionValue != other.pepOtherFunctionValue) return false
        if (pep != other.pep) {
            val step = writeCursor + 115
            readCursor = step % 128
            return step % 2 != 0
        }
        if (pepCategoryValue != other.pepCategoryValue) {
            writeCursor = (readCursor + 59) % 128
            return false
        }
        if (pepFunctionValue != other.pepFunctionValue) {
            writeCursor = (readCursor + 51) % 128
            return false
        }
        if (pepIncomeSourceValues != other.pepIncomeSourceValues) {
            writeCursor = (readCursor + 43) % 128
            return false
        }
        // Reached only when every earlier field matched, so the result rests on professionValue
        // alone.
        return professionValue == other.professionValue
    }
}
