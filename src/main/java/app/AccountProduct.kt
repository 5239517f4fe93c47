/*
 * AccountProduct is a value holder for nine account product fields, with equality and hashing over
 * all nine and a text form assembled from decoded labels. toString calls decodeChars or decodeText
 * once per label and appends each field after its label in declaration order. Every decoder writes
 * its result into slot 0 of a one-element array that the caller reads back. The decoders reach
 * static methods through reflection, and each Method is cached in ReflectionCache.methods under an
 * int key so it is looked up only once. dispatch and read hand back the group or description of
 * the AccountProduct passed in slot 0.
 */
package app

import java.lang.reflect.Method
import o.CharCursor as TextCursor
import o.LongCursor as DataStream

/**
 * equals and hashCode both cover all nine constructor values, including the private accountType
 * and text2, so two instances are interchangeable as map keys only when every field matches.
 */
class AccountProduct(
    private val accountType: String,
    val benefits: List<String>,
    val description: String,
    val group: String,
    val imgUuid: String,
    val minimumAmount: Int,
    val text1: String,
    private val text2: String,
    val title: String,
) {
    /**
     * Labels are decoded again on every call; only the reflective Method lookups behind the
     * decoders are cached. Each label is interned before it is appended, and the field value
     * follows it, in the same order as the constructor parameters.
     */
    override fun toString(): String {
        val part0 = arrayOfNulls<Any>(1)
        decodeChars(charArrayOf(), 17581, part0)
        val builder = StringBuilder((part0[0] as String).intern()).append(accountType)
        val part1 = arrayOfNulls<Any>(1)
        // The byte array carries one flag per output character, and positions holding 1 take the
        // marked transform inside decodeText.
        decodeText(byteArrayOf(0, 0, 0, 1, 1, 1, 1, 1, 1, 1, 0), intArrayOf(), false, part1)
        builder.append((part1[0] as String).intern()).append(benefits)
        val part2 = arrayOfNulls<Any>(1)
        decodeText(byteArrayOf(), intArrayOf(), false, part2)
        builder.append((part2[0] as String).intern()).append(description)
        val part3 = arrayOfNulls<Any>(1)
        decodeText(byteArrayOf(), intArrayOf(), false, part3)
        builder.append((part3[0] as String).intern()).append(group)
        val part4 = arrayOfNulls<Any>(1)
        decodeChars(charArrayOf(), 64877, part4)
        builder.append((part4[0] as String).intern()).append(imgUuid)
        val part5 = arrayOfNulls<Any>(1)
        decodeChars(charArrayOf(), 3163, part5)
        builder.append((part5[0] as String).intern()).append(minimumAmount)
        val part6 = arrayOfNulls<Any>(1)
        decodeText(byteArrayOf(), intArrayOf(), true, part6)
        builder.append((part6[0] as String).intern()).append(text1)
        val part7 = arrayOfNulls<Any>(1)
        decodeChars(charArrayOf(), 22549, part7)
        builder.append((part7[0] as String).intern()).append(text2)
        val part8 = arrayOfNulls<Any>(1)
        decodeText(byteArrayOf(), intArrayOf(), true, part8)
        builder.append((part8[0] as String).intern()).append(title)
        val part9 = arrayOfNulls<Any>(1)
        // decodeChars produces exactly one output char per input char, so this single-char input
        // yields a one-character closing suffix.
        decodeChars(charArrayOf('\u5874'), 18671, part9)
        return builder.append((part9[0] as String).intern()).toString()
    }

    /**
     * Uses the usual fold with 31, so the hash depends on field order, and Int overflow simply
     * wraps. For example, two fields hashing to 1 and 2 would give 1 * 31 + 2 = 33. Keep this in
     * step with equals if a field is added.
     */
    override fun hashCode(): Int {
        var result = accountType.hashCode()
        result = result * 31 + benefits.hashCode()
        result = result * 31 + description.hashCode()
        result = result * 31 + group.hashCode()
        result = result * 31 + imgUuid.hashCode()
        result = result * 31 + minimumAmount.hashCode()
        result = result * 31 + text1.hashCode()
        result = result * 31 + text2.hashCode()
        result = result * 31 + title.hashCode()
        return result
    }

    /**
     * Comparison stops at the first field that differs. benefits uses List equality, so the same
     * elements in a different order are unequal. The class is final, so the is check stays
     * symmetric.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AccountProduct) return false
        if (accountType != other.accountType) return false
        if (benefits != other.benefits) return false
        if (description != other.description) return false
        if (group != other.group) return false
        if (imgUuid != other.imgUuid) return false
        if (minimumAmount != other.minimumAmount) return false
        if (text1 != other.text1) return false
        if (text2 != other.text2) return false
        if (title != other.title) return false
        return true
    }

    companion object {
        /**
         * Throws ClassCastException if slot 0 does not hold an AccountProduct, and
         * ArrayIndexOutOfBoundsException if the array is empty.
         */
        private fun groupOf(groups: Array<Any>): Any {
            val entity = groups[0] as AccountProduct
            val result = entity.group
            return result
        }

        /**
         * The three int arguments play no part in the result, which is only the group of the
         * AccountProduct in args[0].
         */
        @JvmStatic
        fun dispatch(args: Array<Any>, rndA: Int, rndB: Int, rndC: Int): Any = groupOf(args)

        // Decodes an obfuscated string from the given chars and seed into groups[0].
        private fun decodeChars(
            chars: CharArray,
            seed: Int,
            groups: Array<Any?>,
        ) {
            // The seed and the running index both live on the DataStream. Both loops depend on
            // advance moving dataStream.index forward by one step each iteration.
            val dataStream = DataStream()
            dataStream.seed = seed
            val longs = LongArray(chars.size)
            // The index is reset here because the same stream object drives the second pass after
            // the first.
            dataStream.index = 0
            while (dataStream.index < chars.size) {
                val index = dataStream.index
                val current = chars[dataStream.index]
                val result = try {
                    // The factory runs only when the key is missing from the cache. After that,
                    // the stored Method is reused for every character.
                    val method = cachedMethod(1402162071) {
                        (ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>).getMethod(
                            "",
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                            Any::class.java
                        )
                    }
                    // The char code is passed together with the stream twice, so the invoked
                    // method can read or change the stream's state.
                    method.invoke(null, current.code, dataStream, dataStream) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions from the target in InvocationTargetException;
                    // rethrowing the cause surfaces the original exception, and e itself is
                    // rethrown when there is no cause.
                    throw e.cause ?: e
                }
                // mask is a mutable companion field, so any change to it alters every later
                // decode.
                longs[index] = result xor (mask xor -0x11E10FEDC38AE632L)
                advance(dataStream)
            }
            val chars1 = CharArray(longs.size)
            dataStream.index = 0
            while (dataStream.index < chars.size) {
                val index = dataStream.index
                // toInt().toChar() keeps only the low 16 bits of each masked long.
                chars1[index] = longs[dataStream.index].toInt().toChar()
                advance(dataStream)
            }
            groups[0] = String(chars1)
        }

        // Moves the given decoding state to its next position.
        private fun advance(state: Any) {
            // decodeText's cursor step uses the same class arguments and signature but a different
            // cache key, so each key resolves and stores its own Method.
            try {
                val method = cachedMethod(-1754542114) {
                    (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>).getMethod(
                        "",
                        Any::class.java,
                        Any::class.java
                    )
                }
                method.invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Decodes a slice of the shared alphabet described by ints into groups[0].
        private fun decodeText(
            b: ByteArray?,
            ints: IntArray,
            c: Boolean,
            groups: Array<Any?>,
        ) {
            // ints is read as start offset, length, subtraction amount and rotation count, in that
            // order. The steps run in a fixed order: slice the alphabet, apply the optional
            // flagged transform, rotate, optionally reverse, then subtract. Changing that order
            // changes the output.
            val cursor = TextCursor()
            // ints must hold at least four entries; otherwise this read throws
            // ArrayIndexOutOfBoundsException.
            val index1: Int = ints[0]
            val index2: Int = ints[1]
            val index3: Int = ints[2]
            val index4: Int = ints[3]
            val source = cache
            // The alphabet is rebuilt from cache on every call by mapping each char through a
            // reflective one-int method.
            val alphabet = CharArray(source.size)
            for (index in source.indices) {
                val current = source[index]
                alphabet[index] = try {
                    val method = cachedMethod(26989468) {
                        // The method name comes from decodeName, using the first key byte and the
                        // key size, so keyBytes must be non-empty here.
                        val lookup = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val first = keyBytes[0]
                        val size = keyBytes.size.toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first, first.toInt(), size.toInt(), name)
                        lookup.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    }
                    method.invoke(null, current.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Copies index2 chars starting at alphabet[index1]; arraycopy throws if index1 +
            // index2 exceeds the alphabet size.
            var str: CharArray = CharArray(index2)
            System.arraycopy(alphabet, index1, str, 0, index2)
            // b must be at least index2 long. Each character goes to one of two two-int methods,
            // chosen by whether its flag is 1, and each call also receives the previous output
            // char, which starts at code 0.
            if (b != null) {
                val chars = str
                val chars2 = CharArray(index2)
                var previous = '\u0000'
                cursor.position = 0
                while (cursor.position < index2) {
                    val index = cursor.position
                    val current = chars[cursor.position]
                    val marked = b[cursor.position] == 1.toByte()
                    chars2[index] = try {
                        if (marked) {
                            val method = cachedMethod(1317125068) {
                                val lookup = ReflectionCache.loadClass('\u0000', 1962, 56) as Class<*>
                                val first = keyBytes[0]
                                val name = arrayOfNulls<Any>(1)
                                decodeName(first, first.toInt(), first.toInt(), name)
                                lookup.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                            }
                            method.invoke(null, current.code, previous.code) as Char
                        } else {
                            val method = cachedMethod(253592377) {
                                val lookup = ReflectionCache.loadClass('\ufcc6', 1160, 42) as Class<*>
                                val first = keyBytes[0]
                                val name = arrayOfNulls<Any>(1)
                                decodeName(first, first.toInt(), (first + 1).toByte().toInt(), name)
                                lookup.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                            }
                            method.invoke(null, current.code, previous.code) as Char
                        }
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // previous is taken from the output rather than the input, so each result
                    // depends on the one decoded just before it.
                    previous = chars2[cursor.position]
                    try {
                        val method = cachedMethod(-1571968791) {
                            (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>).getMethod(
                                "",
                                Any::class.java,
                                Any::class.java
                            )
                        }
                        // This loop moves the cursor through a reflective call, while the later
                        // loops use ++ directly.
                        method.invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                str = chars2
            }
            // Rotates left by index4. For example, with index2 = 5 and index4 = 2, "abcde" becomes
            // "cdeab", because the first two chars move to the end.
            if (index4 > 0) {
                val chars = str
                val swapped = CharArray(index2)
                System.arraycopy(chars, 0, swapped, 0, index2)
                // swapped is a full copy, so both arraycopy calls read unmodified data even though
                // they write back into chars.
                System.arraycopy(swapped, 0, chars, index2 - index4, index4)
                System.arraycopy(swapped, index4, chars, 0, index2 - index4)
            }
            // Reversal runs after rotation, so "cdeab" from the example above becomes "baedc".
            if (c) {
                val chars = str
                val reversed = CharArray(index2)
                cursor.position = 0
                while (cursor.position < index2) {
                    val index = cursor.position
                    reversed[cursor.position] = chars[index2 - index - 1]
                    cursor.position++
                }
                str = reversed
            }
            // Subtracts ints[2] from every char code in place. For example, a code of 100 with a
            // shift of 3 becomes 97.
            if (index3 > 0) {
                val chars2: CharArray = str
                cursor.position = 0
                while (cursor.position < index2) {
                    chars2[cursor.position] = ((chars2[cursor.position].code - ints[2]).toChar())
                    cursor.position++
                }
            }
            // str is the result of whichever of the optional steps ran.
            groups[0] = String(str)
        }

        // Builds a method name from the key bytes into outBytes[0].
        private fun decodeName(
            offset: Byte,
            count: Int,
            xor: Int,
            outBytes: Array<Any?>,
        ) {
            // Builds the name one byte at a time. The first byte is xor + 107, and each later byte
            // subtracts the next keyBytes entry from the running value. The length is 1 - offset *
            // 4, so offset 0 gives a one-byte name that never reads keyBytes, while a positive
            // offset gives a negative size and ByteArray throws.
            val record: ByteArray = keyBytes
            val nameLength = 1 - offset * 4
            val nameBytes = ByteArray(nameLength)
            var pos = xor + 107
            // keyIndex is incremented before each read, so the first key byte read is at 4 - count
            // * 2.
            var keyIndex = 3 - count * 2
            var writeIndex = 0
            while (true) {
                nameBytes[writeIndex++] = pos.toByte()
                if (writeIndex == nameLength) {
                    // The hibyte constructor with 0 turns each byte into a char from its low 8
                    // bits, so negative bytes become codes 128 to 255.
                    outBytes[0] = java.lang.String(nameBytes, 0).toString()
                    return
                }
                keyIndex += 1
                pos += -record[keyIndex]
            }
        }

        /**
         * Checks the shared map by key first, and builds and stores the Method only on a miss. Two
         * call sites that share a key therefore also share one Method.
         */
        private fun cachedMethod(
            key: Int,
            factory: () -> Method,
        ): Method {
            val method = ReflectionCache.methods.get(key)
            return if (method != null) {
                method as Method
            } else {
                factory().also { ReflectionCache.methods.put(key, it) }
            }
        }

        /**
         * Supplies the per-step differences that decodeName reads.
         */
        private val keyBytes = byteArrayOf()

        private var mask: Long = -1517964492181651053L
        /**
         * This is the source that decodeText maps into its alphabet on each call.
         */
        private var cache: CharArray = charArrayOf()

        /**
         * Supplies the per-step additions that decodeBytes reads.
         */
        private val encodedBytes = byteArrayOf()

        private val lookupKey = 83

        /**
         * This is the grid that decryptString maps char by char. When it is null, the table stays
         * null.
         */
        private var dataChars: CharArray? = charArrayOf()

        /**
         * Mapped reflectively into num, which decryptString uses as the grid width.
         */
        private var keyChar = '\u54b2'

        /**
         * Hands back the description of the AccountProduct in os[0] through describe, which fails
         * the same way groupOf does on an empty array or a wrong type.
         */
        @JvmStatic
        fun read(os: Array<Any?>, i: Int, i2: Int, i3: Int): Any {
            val num = i * -51 + i2 * 53 + (i3.inv() or i or i2).inv() * 52 +
                    ((i2.inv() or i3.inv()).inv() or (i2.inv() or i).inv() or (i3.inv() or i).inv()) * -52 +
                    ((i.inv() or i3.inv()).inv() or (i.inv() or i2).inv()) * 52
            return describe(os)
        }

        // Decodes an obfuscated string with a pair-wise table cipher followed by XOR 0x359a; the result goes to os[0].
        private fun decryptString(b: Byte, i: Int, cs: CharArray, os: Array<Any?>) {
            // dg carries the position, the two chars of the current pair, and their rows and
            // columns between the reflective calls and the branches below.
            val dg = CipherState()
            val table = dataChars
            val cs2: CharArray?
            if (table != null) {
                val mapped = CharArray(table.size)
                for (j in table.indices) {
                    mapped[j] = try {
                        var method = ReflectionCache.methods.get(592732776)
                        if (method == null) {
                            val owner = ReflectionCache.findClass('\ud32b', 419, 37) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(0, 0x35, 0, name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(592732776, method)
                        }
                        (method as Method).invoke(null, table[j].code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                cs2 = mapped
            } else {
                // With a null table, cs2 is null, and the cs2!! reads below throw
                // NullPointerException once a pair of differing chars reaches a table lookup.
                cs2 = table
            }
            // num comes from mapping keyChar once per call and serves as the row width for every
            // index computed below.
            val num = try {
                var method = ReflectionCache.methods.get(592732776)
                if (method == null) {
                    val owner = ReflectionCache.findClass('\ud32b', 419, 37) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeBytes(0, 0x35, 0, name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(592732776, method)
                }
                ((method as Method).invoke(null, keyChar.code) as Char).code
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // For an odd length, the last char is decoded alone by subtracting b, and the pairs
            // cover the rest. For example, i = 5 sets cs3[4] = cs[4] - b and then decodes pairs
            // (0,1) and (2,3).
            var length = i
            val cs3 = CharArray(length)
            if (length % 2 != 0) {
                length--
                cs3[length] = (cs[length].code - b).toChar()
            }
            if (length > 1) {
                dg.position = 0
                while (dg.position < length) {
                    dg.first = cs[dg.position]
                    dg.second = cs[dg.position + 1]
                    // A pair of equal chars bypasses the table: both chars just have b subtracted.
                    if (dg.first == dg.second) {
                        cs3[dg.position] = (dg.first.code - b).toChar()
                        cs3[dg.position + 1] = (dg.second.code - b).toChar()
                    } else {
                        val lookup = try {
                            var method = ReflectionCache.methods.get(-40273166)
                            if (method == null) {
                                val owner = ReflectionCache.findClass('\ue776', 1352, 16) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeBytes(0, 0, 0, name)
                                method = owner.getMethod(
                                    name[0] as String,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java
                                )
                                ReflectionCache.methods.put(-40273166, method)
                            }
                            // The reflective call receives dg and num repeatedly, and the row and
                            // column fields of dg read below are expected to be set by then.
                            val args = arrayOf<Any?>(dg, dg, num, dg, dg, num, dg, dg, num, dg, dg, num, dg)
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // When the returned value matches secondColumn, the first index comes from
                        // a second reflective call, and the second index is computed directly as
                        // row * num + column.
                        if (lookup == dg.secondColumn) {
                            val firstIndex = try {
                                var method = ReflectionCache.methods.get(2034981593)
                                if (method == null) {
                                    val owner = ReflectionCache.findClass('\u0000', 147, 14) as Class<*>
                                    val name = arrayOfNulls<Any>(1)
                                    decodeBytes(0, 2, 0, name)
                                    method = owner.getMethod(
                                        name[0] as String,
                                        Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java
                                    )
                                    ReflectionCache.methods.put(2034981593, method)
                                }
                                val args = arrayOf<Any?>(dg, dg, num, num, dg, dg, num, num, dg, num, dg)
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = dg.secondRow * num + dg.secondColumn
                            cs3[dg.position] = cs2!![firstIndex]
                            cs3[dg.position + 1] = cs2[secondIndex]
                        } else if (dg.firstRow == dg.secondRow) {
                            // Within the same row, each column moves one place left and wraps
                            // around. With num = 5, column 0 becomes 4 and column 3 becomes 2.
                            // Adding num before % keeps the value non-negative.
                            dg.firstColumn = (dg.firstColumn + num - 1) % num
                            dg.secondColumn = (dg.secondColumn + num - 1) % num
                            val firstIndex = dg.firstRow * num + dg.firstColumn
                            val secondIndex = dg.secondRow * num + dg.secondColumn
                            cs3[dg.position] = cs2!![firstIndex]
                            cs3[dg.position + 1] = cs2[secondIndex]
                        } else {
                            // Otherwise the two columns are swapped. With num = 5, first (row 1,
                            // column 2) and second (row 3, column 4) give indices 1*5+4 = 9 and
                            // 3*5+2 = 17.
                            val firstIndex = dg.firstRow * num + dg.secondColumn
                            val secondIndex = dg.secondRow * num + dg.firstColumn
                            cs3[dg.position] = cs2!![firstIndex]
                            cs3[dg.position + 1] = cs2[secondIndex]
                        }
                    }
                    dg.position = dg.position + 2
                }
            }
            for (k in cs3.indices) {
                // The XOR applies to every output char, including the odd leftover and equal
                // pairs.
                cs3[k] = (cs3[k].code xor 0x359a).toChar()
            }
            os[0] = String(cs3)
        }

        private fun describe(os: Array<Any?>): Any {
            return (os[0] as AccountProduct).description
        }

        /**
         * The output length is 1 - s * 2, and the first byte is s2 + 65. Each later byte adds the
         * next encodedBytes entry, starting at index 4 - s3 * 4, because i2 is incremented before
         * the read. With s = 0, the loop stops after one byte and never reads encodedBytes.
         */
        private fun decodeBytes(s: Short, s2: Short, s3: Short, os: Array<Any?>) {
            val i = 1 - (s * 2)
            val bArr = ByteArray(i)
            var i2 = 3 - (s3 * 4)
            var i3 = s2 + 65
            var i4 = 0
            while (true) {
                i2++
                val i5 = i4 + 1
                bArr[i4] = i3.toByte()
                if (i5 == i) {
                    break
                }
                i3 += encodedBytes[i2].toInt()
                i4 = i5
            }
            // each byte becomes one char with a zero high byte
            os[0] = String(CharArray(bArr.size) { (bArr[it].toInt() and 0xff).toChar() })
        }
    }

    /**
     * b.toByte() keeps only the low 8 bits, so 300 becomes 44. The decoded text is interned before
     * it is returned.
     */
    private fun decodeString(b: Int, i: Int, cs: CharArray): String {
        val os = arrayOfNulls<Any>(1)
        decryptString(b.toByte(), i, cs, os)
        return (os[0] as String).intern()
    }
}
