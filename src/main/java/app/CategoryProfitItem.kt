/*
 * Holds one category's color, key, profit value, profit percent, currency and value, and gives
 * value-based equality, hashing, getters and a text form. toString builds its text by decoding
 * literal fragments through the companion's decodeChars and decodeBytes and placing them between
 * the six field values. Those decoders call static methods that are looked up reflectively once
 * and then reused from MethodCache. The getters, equals, hashCode, toString and categoryKeyOf also
 * update counters kept in the companion, so every instance shares that state.
 */
package app

import java.lang.reflect.Method
import o.CharCursor as BitCursor
import java.math.BigDecimal

/**
 * Every property is private and read-only, so after construction the fields can only be read, and
 * only through the getters, equals, hashCode and toString.
 */
class CategoryProfitItem(
    private val color: String,
    private val categoryKey: String,
    private val profitValue: BigDecimal,
    private val profitPercent: BigDecimal,
    private val currency: String,
    private val value: BigDecimal
) {

    companion object {
        /**
         * Byte table that decodeString walks, subtracting one entry per output byte after the
         * first.
         */
        private val encryptedBytes = byteArrayOf()

        /**
         * When non-null, decodeBytes maps every char of this array through a reflected call before
         * slicing it; when null, that mapping step is skipped.
         */
        private var cipherChars: CharArray? = charArrayOf()

        private const val bufferSize = 96

        /**
         * Mixed into each long that decodeChars gets back from its reflected call.
         */
        private var keyLong = 8145046229451299445L
        /**
         * Each counter is only ever set to (some counter + a positive constant) % 128, and all
         * start at 0 or 1, so they stay within 0..127.
         */
        private var counterA = 0
        private var counterB = 1
        /**
         * stateIndex and stateFlag feed each other: most methods read one, add a constant and
         * store the result modulo 128 into the other.
         */
        private var stateIndex = 0
        private var stateFlag = 1

        @JvmStatic
        fun dispatch(args: Array<Any?>, base: Int, offset: Int, hash: Int): Any {
            // The selector is computed, but there is only one target
            val selector = base * 530 + 1058 + offset * 530 +
                ((hash.inv() or base).inv() or (base or offset).inv()) * 529 +
                (offset.inv() or (base or hash).inv()) * 529
            return categoryKeyOf(args)
        }

        private fun categoryKeyOf(os: Array<Any?>): Any {
            // A non-CategoryProfitItem at index 0 fails this cast with ClassCastException.
            val message = os[0] as CategoryProfitItem
            val first = stateIndex + 63
            stateFlag = first % 128
            val categoryKey = message.categoryKey
            if (first % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            val second = stateIndex + 75
            stateFlag = second % 128
            return categoryKey
        }

        // Looks up a method in the shared cache (loading and caching it on first use)
        // and invokes it statically, rethrowing the cause of a wrapped exception.
        private fun invokeCached(
            id: Int,
            classKey: Char,
            classOffset: Int,
            classLength: Int,
            name: () -> String,
            parameterTypes: Array<Class<*>>,
            vararg args: Any?
        ): Any? {
            // The name lambda runs only on a cache miss, so any string decoding it does happens at
            // most once per id while the entry stays cached.
            try {
                var method: Any? = MethodCache.methods[id]
                if (method == null) {
                    method = (MethodCache.loadClass(classKey, classOffset, classLength) as Class<*>)
                        .getMethod(name(), *parameterTypes)
                    MethodCache.methods[id] = method
                }
                // Passing null as the receiver means only static methods can be invoked this way.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Turns an encoded char array into a String in two passes over one DecodeCursor, whose key
         * is set before the first reflected call sees it, and writes the result to out[0].
         */
        private fun decodeChars(chars: CharArray, key: Int, out: Array<Any?>) {
            val cursor = DecodeCursor()
            cursor.key = key
            // One long per input char; the second pass narrows these back to chars.
            val ls = LongArray(chars.size)
            cursor.index = 0
            // The cursor is advanced by the reflected call at the end of each pass
            while (cursor.index < chars.size) {
                // The parity of this sum picks how the reflected result is combined with keyLong;
                // for example, counterA = 0 gives 45, which is odd, so the xor branch is taken.
                val step = counterA + 45
                counterB = step % 128
                // The index is saved before the calls because the cursor is handed to the
                // reflected methods.
                val index = cursor.index
                val decoded = invokeCached(
                    1402162071,
                    '\ue275',
                    3643,
                    40,
                    { "" },
                    arrayOf<Class<*>>(Int::class.java, Any::class.java, Any::class.java),
                    chars[cursor.index].code,
                    cursor,
                    cursor
                ) as Long
                if (step % 2 == 0) {
                    ls[index] = decoded / (keyLong % -1288328482266998322L)
                } else {
                    ls[index] = decoded xor (keyLong xor 0xEE1EF0123C7519CEuL.toLong())
                }
                invokeCached(
                    -1754542114,
                    '\u951e',
                    3067,
                    54,
                    { "" },
                    arrayOf<Class<*>>(Any::class.java, Any::class.java),
                    cursor,
                    cursor
                )
            }
            // The cursor is reset so the second pass walks the same positions again.
            val cs1 = CharArray(ls.size)
            cursor.index = 0
            while (cursor.index < chars.size) {
                val step = counterB + 109
                counterA = step % 128
                // toInt().toChar() keeps only the low 16 bits of each long.
                cs1[cursor.index] = ls[cursor.index].toInt().toChar()
                invokeCached(
                    -1754542114,
                    '\u951e',
                    3067,
                    54,
                    { "" },
                    arrayOf<Class<*>>(Any::class.java, Any::class.java),
                    cursor,
                    cursor
                )
            }
            // Like the other decoders, the result goes back through a one-element array that the
            // caller allocates and then reads at index 0.
            out[0] = String(cs1)
        }

        /**
         * Builds count * 3 + 1 bytes; the first is 111 - start, and each later one is the previous
         * value minus the next table entry, read from tableOffset + 5 onward.
         */
        private fun decodeString(count: Byte, start: Int, tableOffset: Short, out: Array<Any?>) {
            val table = encryptedBytes
            var position = -1
            var tableIndex = tableOffset + 4
            // With count 0 this is 1, so the loop stores only the first byte and returns before
            // reading the table.
            val byteCount = count * 3 + 1
            var current = 111 - start
            val bytes = ByteArray(byteCount)
            val lastIndex = byteCount - 1
            if (table == null) {
                current = lastIndex + -tableIndex
            }
            while (true) {
                position++
                bytes[position] = current.toByte()
                if (position == lastIndex) {
                    // ISO-8859-1 maps each byte to the char with the same unsigned value, so every
                    // one of the 256 byte values decodes to exactly one char.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                // tableIndex is advanced before the read, so the first entry used is at
                // tableOffset + 5.
                tableIndex++
                current += -table[tableIndex]
            }
        }

        /**
         * Decodes a slice of cipherChars. It maps the whole array when it is present, copies
         * length chars starting at offset, optionally chains each char with the one before it,
         * then rotates, reverses and shifts, in that order.
         */
        private fun decodeBytes(flags: ByteArray?, params: IntArray, reverse: Boolean, out: Array<Any?>) {
            val cursor = BitCursor()
            // params is read as [offset, length, shift, rotate], so it needs at least four
            // entries.
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotate = params[3]
            var cs = cipherChars
            if (cs != null) {
                val size = cs.size
                val mapped = CharArray(size)
                var index = 0
                while (index < size) {
                    val step = counterB + 37
                    counterA = step % 128
                    mapped[index] = invokeCached(
                        26989468,
                        '\u0000',
                        2057,
                        20,
                        {
                            val names = arrayOfNulls<Any>(1)
                            decodeString(0, 0, -1, names)
                            names[0] as String
                        },
                        arrayOf<Class<*>>(Int::class.java),
                        cs[index].code
                    ) as Char
                    if (step % 2 != 0) {
                        index *= 1
                    } else {
                        index++
                    }
                }
                cs = mapped
            }
            val cs1 = CharArray(length)
            // The slice must fit: offset + length may not exceed the array size, or arraycopy
            // throws.
            System.arraycopy(cs, offset, cs1, 0, length)
            val cs2: CharArray
            if (flags == null) {
                // With no flags the slice is used as it is, with no chaining.
                cs2 = cs1
            } else {
                cs2 = CharArray(length)
                var previous = '\u0000'
                cursor.index = 0
                // The cursor is advanced by the reflected call at the end of each pass
                while (cursor.index < length) {
                    val read = cursor.index
                    // A flag of 1 selects one reflected method and any other value selects
                    // another; both get the current char and the previously produced output char.
                    if (flags[cursor.index].toInt() == 1) {
                        cs2[read] = invokeCached(
                            1317125068,
                            '\u0000',
                            1962,
                            56,
                            {
                                val tableSize = encryptedBytes.size.toByte()
                                val names = arrayOfNulls<Any>(1)
                                decodeString(0, tableSize.toInt(), (tableSize - 5).toByte().toShort(), names)
                                names[0] as String
                            },
                            arrayOf<Class<*>>(Int::class.java, Int::class.java),
                            cs1[cursor.index].code,
                            previous.code
                        ) as Char
                        val step = counterB + 31
                        counterA = step % 128
                    } else {
                        cs2[read] = invokeCached(
                            253592377,
                            '\ufcc6',
                            1160,
                            42,
                            {
                                val names = arrayOfNulls<Any>(1)
                                decodeString(0, 3, -1, names)
                                names[0] as String
                            },
                            arrayOf<Class<*>>(Int::class.java, Int::class.java),
                            cs1[cursor.index].code,
                            previous.code
                        ) as Char
                    }
                    // The output char, not the input char, becomes the next step's previous, so
                    // each result depends on all earlier results.
                    previous = cs2[cursor.index]
                    invokeCached(
                        -1571968791,
                        '\u951e',
                        3067,
                        54,
                        { "" },
                        arrayOf<Class<*>>(Any::class.java, Any::class.java),
                        cursor,
                        cursor
                    )
                }
            }
            // Rotates left by rotate places; for example, with length 5 and rotate 2, abcde
            // becomes cdeab, since copy[0..1] lands at 3..4 and copy[2..4] at 0..2.
            if (rotate > 0) {
                val copy = CharArray(length)
                System.arraycopy(cs2, 0, copy, 0, length)
                System.arraycopy(copy, 0, cs2, length - rotate, rotate)
                System.arraycopy(copy, rotate, cs2, 0, length - rotate)
            }
            // Without reverse, cs3 is the same array as cs2, so the shift below changes it in
            // place.
            var cs3 = cs2
            if (reverse) {
                val step = counterA + 61
                counterB = step % 128
                cs3 = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    // Position i takes the char from position length - 1 - i.
                    cs3[cursor.index] = cs2[length - cursor.index - 1]
                    cursor.index++
                }
            }
            if (shift > 0) {
                cursor.index = 0
                while (cursor.index < length) {
                    // params[2] is the same value as shift, so every char is lowered by shift code
                    // units.
                    cs3[cursor.index] = cs3[cursor.index] - params[2]
                    cursor.index++
                }
            }
            out[0] = String(cs3)
        }
    }

    /**
     * Alternates decoded fragments with the fields in the order color, categoryKey, profitValue,
     * profitPercent, currency, value, and ends with one more fragment after value.
     */
    override fun toString(): String {
        val color = this.color
        val categoryKey = this.categoryKey
        val profitValue = this.profitValue
        val profitPercent = this.profitPercent
        val currency = this.currency
        val value = this.value
        val prefix = arrayOfNulls<Any>(1)
        decodeChars(charArrayOf(), 41507, prefix)
        // Each fragment is interned before being appended; the BigDecimal fields are appended
        // through their own toString.
        val builder = StringBuilder((prefix[0] as String).intern()).append(color)
        val afterColor = arrayOfNulls<Any>(1)
        decodeChars(charArrayOf(), 2281, afterColor)
        builder.append((afterColor[0] as String).intern()).append(categoryKey)
        val afterCategoryKey = arrayOfNulls<Any>(1)
        decodeBytes(byteArrayOf(), intArrayOf(), false, afterCategoryKey)
        builder.append((afterCategoryKey[0] as String).intern()).append(profitValue)
        val afterProfitValue = arrayOfNulls<Any>(1)
        decodeBytes(byteArrayOf(), intArrayOf(), true, afterProfitValue)
        builder.append((afterProfitValue[0] as String).intern()).append(profitPercent)
        val afterProfitPercent = arrayOfNulls<Any>(1)
        decodeChars(charArrayOf(), 30517, afterProfitPercent)
        builder.append((afterProfitPercent[0] as String).intern()).append(currency)
        val afterCurrency = arrayOfNulls<Any>(1)
        decodeChars(charArrayOf(), 37057, afterCurrency)
        builder.append((afterCurrency[0] as String).intern()).append(value)
        val afterValue = arrayOfNulls<Any>(1)
        // A non-null flags array makes decodeBytes take the chained branch for this last fragment.
        decodeBytes(byteArrayOf(1), intArrayOf(), false, afterValue)
        val result = builder.append((afterValue[0] as String).intern()).toString()
        val step = stateIndex + 27
        stateFlag = step % 128
        return result
    }

    /**
     * Combines the same six fields that equals compares, in the same order, using the usual
     * multiply-by-31 scheme; with two fields a and b the result would be 31 * a + b.
     */
    override fun hashCode(): Int {
        val first = stateFlag + 23
        stateIndex = first % 128
        var result: Int
        result = color.hashCode()
        result = 31 * result + categoryKey.hashCode()
        result = 31 * result + profitValue.hashCode()
        result = 31 * result + profitPercent.hashCode()
        result = 31 * result + currency.hashCode()
        result = 31 * result + value.hashCode()
        val second = stateIndex + 87
        stateFlag = second % 128
        if (second % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

    /**
     * Starting with stateFlag = 1, first is 22 and stateIndex becomes 22; the second update sets
     * stateIndex again from the unchanged stateFlag, to 26.
     */
    fun getValue(): BigDecimal {
        val first = stateFlag + 21
        stateIndex = first % 128
        val value = this.value
        if (first % 2 != 0) {
            throw NullPointerException()
        }
        val second = stateFlag + 25
        stateIndex = second % 128
        return value
    }

    /**
     * Only stateFlag is written here, and it comes from stateIndex + 29.
     */
    fun getProfitValue(): BigDecimal {
        val step = stateIndex + 29
        stateFlag = step % 128
        val profitValue = this.profitValue
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return profitValue
    }

    fun getProfitPercent(): BigDecimal {
        val step = stateFlag + 85
        stateIndex = step % 128
        val profitPercent = this.profitPercent
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return profitPercent
    }

    /**
     * With stateFlag = 1, first is 116, so stateIndex becomes 116; second is 197, so stateFlag
     * becomes 69.
     */
    fun getCurrency(): String {
        val first = stateFlag + 115
        stateIndex = first % 128
        val currency = this.currency
        val second = stateIndex + 81
        stateFlag = second % 128
        return currency
    }

    /**
     * Both updates write stateIndex, so the second one, 13 above stateFlag, is the value that
     * remains.
     */
    fun getColor(): String {
        val first = stateFlag + 27
        stateIndex = first % 128
        val color = this.color
        val second = stateFlag + 13
        stateIndex = second % 128
        return color
    }

    fun getCategoryKey(): String {
        // The key is read through dispatch rather than directly, and this object is passed as the
        // single array element that categoryKeyOf casts.
        return dispatch(arrayOf(this), -32041850, 32041850, System.identityHashCode(this)) as String
    }

    override fun equals(other: Any?): Boolean {
        // The same reference returns true straight away, without touching the counters.
        if (this === other) return true
        if (other !is CategoryProfitItem) {
            val step = stateFlag + 47
            stateIndex = step % 128
            return false
        }

        // BigDecimal equality also compares scale, so 2.0 and 2.00 make two items unequal;
        // hashCode is scale-sensitive as well, so the two methods still agree.
        if (color != other.color) return false
        if (categoryKey != other.categoryKey) {
            val step = stateIndex + 63
            stateFlag = step % 128
            return false
        }
        if (profitValue != other.profitValue) {
            val step = stateFlag + 63
            stateIndex = step % 128
            if (step % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            return false
        }
        if (profitPercent != other.profitPercent) {
            val step = stateIndex + 61
            stateFlag = step % 128
            return false
        }
        if (currency != other.currency) {
            val step = stateFlag + 115
            stateIndex = step % 128
            return false
        }
        if (value != other.value) {
            val step = stateIndex + 77
            stateFlag = step % 128
            return false
        }

        // True only when all six fields match; the first field that differs returns false after
        // its own counter update.
        return true
    }
}
