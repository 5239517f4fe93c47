/*
 * Holds a transaction contact model, an amount, a permit type, a limit and two boolean flags, with
 * equals and hashCode over all six fields. Reading and writing the limit goes through the static
 * dispatch method, which chooses between storing and reading from the sum of two integer
 * arguments. toString builds its text by putting field values between labels that the companion's
 * helpers produce at run time. Those helpers find static methods by reflection through
 * ClassResolver, cache them by integer key and call them to transform stored character and byte
 * tables. Each helper hands its result back in slot 0 of a one-element array.
 */
package o

import java.lang.reflect.Method
import java.math.BigDecimal

import ro.fenbeto.commons.model.TransactionContactModel

class PoaDocumentUpload {
    private val model: TransactionContactModel
    private var amount: BigDecimal
    private val permit: PermitType
    /**
     * Starts at zero. Only the six-argument constructor and setLimit replace it.
     */
    private var limit = BigDecimal.ZERO
    /**
     * Both flags are true after either constructor. Only setFlagA and setFlagB can clear them.
     */
    private var flagA: Boolean
    private var flagB: Boolean

    /**
     * Leaves limit at its zero initializer.
     */
    constructor(model: TransactionContactModel, amount: BigDecimal, permit: PermitType) {
        this.model = model
        this.amount = amount
        this.permit = permit
        flagB = true
        flagA = true
    }

    /**
     * Unlike the first constructor, takes the limit from its argument.
     */
    constructor(model: TransactionContactModel, amount: BigDecimal, permit: PermitType,
                limit: BigDecimal, fa: Boolean, fb: Boolean) {
        this.model = model
        this.amount = amount
        this.permit = permit
        this.limit = limit
        // The flag arguments are not used; both flags start set.
        flagA = true
        flagB = true
    }

    fun setFlagA(flagA: Boolean) {
        this.flagA = flagA
    }

    fun setFlagB(flagB: Boolean) {
        this.flagB = flagB
    }

    fun setAmount(value: BigDecimal) {
        amount = value
    }

    fun setLimit(value: BigDecimal) {
        // The selector and frameEnter sum to -1544577742 + 1544577743 = 1, so dispatch takes the
        // storeLimit branch. The identity hash only feeds terms that cancel out.
        dispatch(arrayOf<Any?>(this, value), -1544577742, 1544577743, System.identityHashCode(this))
    }

    fun isFlagA(): Boolean = flagA

    fun isFlagB(): Boolean = flagB

    fun model(): TransactionContactModel = model
    fun permit(): PermitType = permit
    /**
     * The pair sums to -1938919303 + 1938919303 = 0, which falls to dispatch's else branch and
     * returns the current limit. The cast relies on that branch.
     */
    fun limit(): BigDecimal =
        dispatch(arrayOf<Any?>(this), -1938919303, 1938919303, System.identityHashCode(this)) as BigDecimal
    fun amountValue(): BigDecimal = amount

    /**
     * Appends model, amount, permit, limit, flagA and flagB in that order, each after a label
     * decoded into its own one-element array and interned, and ends with one more decoded piece.
     */
    override fun toString(): String {
        val first = arrayOfNulls<Any>(1)
        decodeString(false, byteArrayOf(), intArrayOf(), first)
        val builder = StringBuilder((first[0] as String).intern()).append(model)
        val second = arrayOfNulls<Any>(1)
        decodeChars(9, charArrayOf(), 33, second)
        builder.append((second[0] as String).intern()).append(amount)
        val third = arrayOfNulls<Any>(1)
        decodeString(false, byteArrayOf(), intArrayOf(), third)
        builder.append((third[0] as String).intern()).append(permit)
        val fourth = arrayOfNulls<Any>(1)
        decodeString(false, byteArrayOf(0, 0, 1, 0, 0, 0, 0, 0, 0, 0, 0, 1, 1), intArrayOf(), fourth)
        builder.append((fourth[0] as String).intern()).append(limit)
        val fifth = arrayOfNulls<Any>(1)
        decodeChars(19, charArrayOf(), 73, fifth)
        builder.append((fifth[0] as String).intern()).append(flagA)
        val sixth = arrayOfNulls<Any>(1)
        decodeString(true, byteArrayOf(0, 0, 0, 1, 0, 1, 1, 1, 1, 1, 1, 0, 0, 1, 0, 0, 0, 1, 1), intArrayOf(), sixth)
        builder.append((sixth[0] as String).intern()).append(flagB)
        val seventh = arrayOfNulls<Any>(1)
        decodeChars(1, charArrayOf('\u35ef'), 60, seventh)
        return builder.append((seventh[0] as String).intern()).toString()
    }

    /**
     * Mixes the same six fields that equals compares, using the multiply-by-31 step, so equal
     * objects hash alike.
     */
    override fun hashCode(): Int {
        var result = model.hashCode()
        result = result * 31 + amount.hashCode()
        result = result * 31 + permit.hashCode()
        result = result * 31 + limit.hashCode()
        result = result * 31 + flagA.hashCode()
        result = result * 31 + flagB.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PoaDocumentUpload) return false
        if (model != other.model) return false
        // BigDecimal equality counts scale, so amounts 1.0 and 1.00 make two objects unequal. The
        // limit is compared the same way.
        if (amount != other.amount) return false
        // Permit is compared by reference rather than by equals. Identical references still
        // produce identical hash codes.
        if (permit !== other.permit) return false
        if (limit != other.limit) return false
        if (flagA != other.flagA) return false
        return flagB == other.flagB
    }

    companion object {
        /**
         * Byte deltas that decodeMemberName subtracts one by one to form a method name.
         */
        private val encodedBytes: ByteArray = byteArrayOf()
        /**
         * Source characters for decodeString. Each one is first passed through a one-argument
         * method found by reflection.
         */
        private var scrambledChars = charArrayOf()
        /**
         * Grid alphabet for decodeChars, mapped per character before use.
         */
        private var secondaryChars = charArrayOf()
        /**
         * Mapped through the same method as secondaryChars. Its resulting code becomes the grid
         * width in decodeChars.
         */
        private var separatorChar = '\u54b1'

        @JvmStatic
        fun dispatch(args: Array<Any?>, selector: Int, frameEnter: Int, frameExit: Int): Any? {
            // The expression reduces to selector + frameEnter. The two 717-weighted groups add up
            // to selector + 2·~(selector or frameEnter), and frameExit cancels out. Bit by bit,
            // (~selector or frameEnter) minus ~(selector or frameEnter) equals frameEnter. So a
            // sum of 1 selects storeLimit, and every other sum reads the limit.
            return when (selector * -716 + frameEnter * 1435 + (selector.inv() or frameEnter) * -1434
                    + ((frameExit.inv() or frameEnter).inv() or (selector or frameEnter).inv()
                    or (selector.inv() or frameEnter.inv() or frameExit).inv()) * 717
                    + ((selector.inv() or frameEnter.inv() or frameExit.inv()).inv() or (selector or frameEnter).inv()
                    or (frameEnter or frameExit).inv()) * 717) {
                // Writes args[1] into the instance in args[0] and returns null, which setLimit
                // ignores.
                1 -> storeLimit(args)
                else -> {
                    // Any sum other than 1 lands here, so args needs only the instance.
                    val self = args[0] as PoaDocumentUpload
                    self.limit
                }
            }
        }

        private fun storeLimit(args: Array<Any?>): Any? {
            val self = args[0] as PoaDocumentUpload
            val value = args[1] as BigDecimal
            self.limit = value
            return null
        }

        // Looks up a static method once, caches it and invokes it, rethrowing the underlying cause on failure.
        private fun invokeCached(key: Int, lookup: () -> Method, vararg args: Any?): Any? {
            // The lookup runs only on a cache miss, so a key must always name the same method. Key
            // 592732776 is reused in decodeChars with an identical lookup.
            try {
                var method = ClassResolver.methodCache.get(key)
                if (method == null) {
                    method = lookup()
                    ClassResolver.methodCache.put(key, method)
                }
                // Invoked with a null receiver, so the cached method must be static.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Reflection wraps a thrown exception in one whose cause is the original. That
                // cause is rethrown, and an exception with no cause is rethrown as it is.
                throw e.cause ?: e
            }
        }

        /**
         * Resolves the owner class through ClassResolver and decodes the method name. It then
         * calls getMethod, which finds only public methods and throws NoSuchMethodException when
         * none matches the parameter types.
         */
        private fun findMethod(
            classKey: Char,
            classOffset: Int,
            classLength: Int,
            nameSeed: Int,
            vararg parameterTypes: Class<*>,
        ): Method {
            val owner = ClassResolver.resolveClass(classKey, classOffset, classLength) as Class<*>
            val name = arrayOfNulls<Any>(1)
            // Always passes -1 as seed and 0 as count, so the name is one byte derived from
            // nameSeed alone.
            decodeMemberName((-1).toByte(), nameSeed, 0, name)
            return owner.getMethod(name[0] as String, *parameterTypes)
        }

        private fun decodeString(reverse: Boolean, keyBits: ByteArray?, params: IntArray, args: Array<Any?>) {
            val cursor = DecodeCursor()
            // params holds start, length, shift and rotation in that order. Only the window from
            // start to start + length of the mapped source is decoded.
            val start = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            val source = scrambledChars
            val mapped = CharArray(source.size)
            for (idx in source.indices) {
                mapped[idx] = invokeCached(
                    26989468,
                    { findMethod('\u0000', 2057, 20, 0x2e, Int::class.java) },
                    source[idx].code
                ) as Char
            }
            var working = CharArray(length)
            System.arraycopy(mapped, start, working, 0, length)
            // With key bits, each position picks one of two cached two-argument methods, depending
            // on whether its bit is 1. Each method receives the current character and the previous
            // decoded one, which starts at code 0, so every output depends on the one before it.
            if (keyBits != null) {
                val decoded = CharArray(length)
                var previous = '\u0000'
                cursor.index = 0
                while (cursor.index < length) {
                    val useFirst = keyBits[cursor.index].toInt() == 1
                    val position = cursor.index
                    val current = working[cursor.index]
                    decoded[position] = if (useFirst) {
                        invokeCached(
                            1317125068,
                            { findMethod('\u0000', 1962, 56, 0x2a, Int::class.java, Int::class.java) },
                            current.code, previous.code
                        ) as Char
                    } else {
                        invokeCached(
                            253592377,
                            { findMethod('\ufcc6', 1160, 42, 0x2b, Int::class.java, Int::class.java) },
                            current.code, previous.code
                        ) as Char
                    }
                    previous = decoded[cursor.index]
                    // The cursor is moved on by this call.
                    invokeCached(
                        -1571968791,
                        {
                            (ClassResolver.resolveClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                        },
                        cursor, cursor
                    )
                }
                working = decoded
            }
            // Rotates left by rotation. With length 5 and rotation 2, abcde becomes cdeab, because
            // the first two characters move to the end.
            if (rotation > 0) {
                val buffer = CharArray(length)
                working.copyInto(buffer, 0, 0, length)
                buffer.copyInto(working, length - rotation, 0, rotation)
                buffer.copyInto(working, 0, rotation, length)
            }
            // Reversal runs after rotation, so the order matters. Rotating abcde by 2 and then
            // reversing gives baedc.
            if (reverse) {
                val rev = CharArray(length)
                for (idx in 0 until length) rev[idx] = working[length - idx - 1]
                working = rev
            }
            // The shift is subtracted last. For example, shift 3 turns code 100 into 97.
            if (shift > 0) {
                for (idx in 0 until length) {
                    working[idx] = (working[idx].code - params[2]).toChar()
                }
            }
            args[0] = String(working)
        }

        /**
         * Decodes count characters of source in pairs using a grid of the mapped alphabet that is
         * gridSize wide. It then XORs every output with one fixed constant.
         */
        private fun decodeChars(count: Int, source: CharArray, offset: Byte, args: Array<Any?>) {
            val cursor = PairCursor()
            var keys = secondaryChars
            val tmp = CharArray(keys.size)
            for (idx in keys.indices) {
                tmp[idx] = invokeCached(
                    592732776,
                    { findMethod('\ud32b', 419, 37, 0x35, Int::class.java) },
                    keys[idx].code
                ) as Char
            }
            keys = tmp
            val gridSize = (invokeCached(
                592732776,
                { findMethod('\ud32b', 419, 37, 0x35, Int::class.java) },
                separatorChar.code
            ) as Char).code
            var total = count
            val decoded = CharArray(total)
            // An odd count decodes the last character alone by subtracting offset, leaving an even
            // count for the pair loop. A count of 9 gives 8 paired characters plus one.
            if (total % 2 != 0) {
                total--
                decoded[total] = (source[total].code - offset).toChar()
            }
            if (total > 1) {
                cursor.index = 0
                while (cursor.index < total) {
                    cursor.first = source[cursor.index]
                    cursor.second = source[cursor.index + 1]
                    // A doubled pair skips the grid, and both characters simply lose offset.
                    if (cursor.first == cursor.second) {
                        decoded[cursor.index] = (cursor.first.code - offset).toChar()
                        decoded[cursor.index + 1] = (cursor.second.code - offset).toChar()
                    } else {
                        // This cached call receives the cursor and the grid width and returns a
                        // column. The branches then read the row and column fields held on the
                        // cursor.
                        val column = invokeCached(
                            -40273166,
                            {
                                findMethod(
                                    '\ue776', 1352, 16, 0,
                                    Any::class.java, Any::class.java, Int::class.java,
                                    Any::class.java, Any::class.java, Int::class.java,
                                    Any::class.java, Any::class.java, Int::class.java,
                                    Any::class.java, Any::class.java, Int::class.java,
                                    Any::class.java
                                )
                            },
                            cursor, cursor, gridSize, cursor, cursor, gridSize,
                            cursor, cursor, gridSize, cursor, cursor, gridSize, cursor
                        ) as Int
                        // Same-column case. The first index comes from another cached call, and
                        // the second from secondRow * gridSize + secondColumn.
                        if (column == cursor.secondColumn) {
                            val firstIndex = invokeCached(
                                2034981593,
                                {
                                    findMethod(
                                        '\u0000', 147, 14, 2,
                                        Any::class.java, Any::class.java, Int::class.java, Int::class.java,
                                        Any::class.java, Any::class.java, Int::class.java, Int::class.java,
                                        Any::class.java, Int::class.java, Any::class.java
                                    )
                                },
                                cursor, cursor, gridSize, gridSize, cursor, cursor,
                                gridSize, gridSize, cursor, gridSize, cursor
                            ) as Int
                            val secondIndex = cursor.secondRow * gridSize + cursor.secondColumn
                            decoded[cursor.index] = keys[firstIndex]
                            decoded[cursor.index + 1] = keys[secondIndex]
                        } else if (cursor.firstRow == cursor.secondRow) {
                            cursor.firstColumn = (cursor.firstColumn + gridSize - 1) % gridSize
                            cursor.secondColumn = (cursor.secondColumn + gridSize - 1) % gridSize
                            val firstIndex = cursor.firstRow * gridSize + cursor.firstColumn
                            val secondIndex = cursor.secondRow * gridSize + cursor.secondColumn
                            decoded[cursor.index] = keys[firstIndex]
                            decoded[cursor.index + 1] = keys[secondIndex]
                        } else {
                            val firstIndex = cursor.firstRow * gridSize + cursor.secondColumn
                            val secondIndex = cursor.secondRow * gridSize + cursor.firstColumn
                            decoded[cursor.index] = keys[firstIndex]
                            decoded[cursor.index + 1] = keys[secondIndex]
                        }
                    }
                    // Steps past both characters of the pair.
                    cursor.index += 2
                }
            }
            // The XOR covers every slot, including the odd trailing character and doubled pairs.
            for (idx in decoded.indices) {
                decoded[idx] = (decoded[idx].code xor 13722).toChar()
            }
            args[0] = String(decoded)
        }

        /**
         * Builds count * 4 + 1 bytes. The first byte is start + 65, and each later byte is the
         * previous one minus encodedBytes at seed + 5, seed + 6 and so on. toByte keeps only the
         * low eight bits, and ISO-8859-1 turns each byte into exactly one character. With count 0,
         * the loop writes one byte and returns before reading the table.
         */
        private fun decodeMemberName(
            seed: Byte,
            start: Int,
            count: Int,
            args: Array<Any?>,
        ) {
            var index = seed + 4
            val key = encodedBytes
            val size = count * 4 + 1
            var value = start + 65
            val result = ByteArray(size)
            val last = size - 1
            var position = 0
            while (true) {
                index++
                result[position] = value.toByte()
                if (position == last) {
                    args[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                value -= key[index]
                position++
            }
        }
    }
}
