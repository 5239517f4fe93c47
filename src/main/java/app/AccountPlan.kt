/*
 * AccountPlan holds one account plan's nine properties, with equality and hashing over all of
 * them. Its toString builds the text by decoding a label before each value at runtime instead of
 * using literals. The companion keeps shared character tables, a lookup key and a grid width char.
 * decodeChars and decodeString turn table slices or given chars into a string and write it into
 * slot 0 of the array they are given; toString reads that slot, interns it and appends it. Their
 * per-character steps go through methods found by reflection, which are looked up on first use and
 * kept in ReflectionCache.methods under a numeric key.
 */
package app

import java.lang.reflect.Method

data class AccountPlan(
    val accountType: String,
    val benefits: List<String>,
    val description: String,
    val group: String,
    val imgUuid: String,
    val minimumAmount: Int,
    val text1: String,
    val text2: String,
    val title: String,
) {
    /**
     * Companion state is shared by every instance, and the tables are vars, so a change affects
     * every later decode.
     */
    companion object {

        private const val LOOKUP_SEED: Int = 136

        /**
         * decodeChars maps the whole table through a reflective method before taking its slice, so
         * each call costs time in proportion to the table size.
         */
        private var charTable: CharArray = charArrayOf()

        /**
         * decodeString reads this table row-major as a grid that is width chars wide, after
         * mapping each char.
         */
        private var gridTable: CharArray = charArrayOf()

        /**
         * This char goes through the same mapping as the grid, and the mapped char's code is used
         * as the grid width.
         */
        private var gridWidthChar: Char = '\u54b0'

        /**
         * decodeLookupName adds these bytes one at a time. The first byte it reads is at index i +
         * 5.
         */
        private val lookupKey: ByteArray = byteArrayOf()

        @JvmStatic
        fun dispatch(os: Array<Any?>, i: Int, i1: Int, i2: Int): Any? {
            val mix: Int = i * 370 + i1 * 370 + (i or i1 or i2.inv()) * -369 + ((((i.inv() or i2.inv())).inv() or i1) * -369) + ((i1.inv() or i).inv() or (i or i2).inv() or (i.inv() or i2.inv() or i1).inv()) * 369
            return readImgUuid(os)
        }

        // Runs a reflective call and rethrows the underlying cause of a failure, if any.
        private inline fun <T> invokeUnwrapped(block: () -> T): T =
            try {
                block()
            } catch (e: Throwable) {
                // Method.invoke wraps an exception thrown inside the target in
                // InvocationTargetException. Rethrowing the cause lets callers see the original
                // exception, and if there is no cause the caught one is rethrown.
                throw e.cause ?: e
            }

        /**
         * The key is only a cache slot. Once a method is stored, later calls with that key get it
         * no matter which lookup they pass, so each key must always go with the same lookup.
         */
        private fun cachedMethod(key: Int, lookup: () -> Method): Method {
            var method: Any? = ReflectionCache.methods.get(key)
            if (method == null) {
                method = lookup()
                ReflectionCache.methods.put(key, method)
            }
            // The cast fails if some other object was stored under the same key.
            return method as Method
        }

        /**
         * Grid chars and the width char share this cache key, so both are mapped by the same
         * method.
         */
        private fun gridCharMethod(): Method = cachedMethod(592732776) {
            val cls: Class<*> = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
            cls.getMethod(decodeLookupName(-1, (-1 and 53).toByte(), 0), Int::class.javaPrimitiveType)
        }

        // Picks a slice of the character table, transforms it char by char and then rotates, reverses and shifts it.
        private fun decodeChars(z: Boolean, bs: ByteArray?, `is`: IntArray, os: Array<Any?>): Unit {
            // The cursor is an object, not a local Int, so the reflective call in the chaining
            // loop can change its index.
            val cursor = DecodeCursor()
            // The array must hold at least four ints: slice start, slice length, a shift
            // subtracted at the end, and a rotation count.
            val i = `is`[0]
            val i1 = `is`[1]
            val i2 = `is`[2]
            val i3 = `is`[3]
            var write: CharArray = charTable
            val cs: CharArray = CharArray(write.size)
            var i4 = 0
            while (i4 < write.size) {
                val c = write[i4]
                cs[i4] = invokeUnwrapped {
                    cachedMethod(26989468) {
                        val cls: Class<*> = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        cls.getMethod(decodeLookupName(-1, (-1 and 46).toByte(), 0), Int::class.javaPrimitiveType)
                    }.invoke(null, c.code) as Char
                }
                i4++
            }
            write = cs
            val cs2: CharArray = CharArray(i1)
            // This throws IndexOutOfBoundsException if start + length runs past the mapped table.
            System.arraycopy(write, i, cs2, 0, i1)
            var decodeStringresult: CharArray
            // With no flags the slice is used as it is, without chaining.
            if (bs == null) {
                decodeStringresult = cs2
            } else {
                val cs3: CharArray = CharArray(i1)
                var c: Char = '\u0000'
                cursor.index = 0
                // For each position a flag picks one of two two-argument methods, and the previous
                // output char is passed in, starting from code 0. For flags [1, 0], position 0
                // calls the first method with (cs2[0], 0) and position 1 calls the second with
                // (cs2[1], cs3[0]). bs must be at least i1 long.
                while (cursor.index < i1) {
                    val position = cursor.index
                    if (bs[cursor.index].toInt() == 1) {
                        cs3[position] = invokeUnwrapped {
                            cachedMethod(1317125068) {
                                val cls: Class<*> = ReflectionCache.loadClass('\u0000', 1962, 56) as Class<*>
                                cls.getMethod(decodeLookupName(-1, (-1 and 42).toByte(), 0),
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            }.invoke(null, cs2[position].code, c.code) as Char
                        }
                    } else {
                        cs3[position] = invokeUnwrapped {
                            cachedMethod(253592377) {
                                val cls: Class<*> = ReflectionCache.loadClass('\ufcc6', 1160, 42) as Class<*>
                                cls.getMethod(decodeLookupName(-1, (-1 and 43).toByte(), 0),
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            }.invoke(null, cs2[position].code, c.code) as Char
                        }
                    }
                    // The chain carries forward the output char, not the input char.
                    c = cs3[cursor.index]
                    // Advances the cursor.
                    invokeUnwrapped {
                        // The while loop ends only if this call raises cursor.index.
                        cachedMethod(-1571968791) {
                            (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                        }.invoke(null, cursor, cursor)
                    }
                }
                decodeStringresult = cs3
            }
            // This rotates left by i3. With i1 = 5 and i3 = 2, "abcde" becomes "cdeab". If i3 is
            // larger than i1, arraycopy gets a negative length.
            if (i3 > 0) {
                val cs4: CharArray = CharArray(i1)
                System.arraycopy(decodeStringresult, 0, cs4, 0, i1)
                System.arraycopy(cs4, 0, decodeStringresult, i1 - i3, i3)
                System.arraycopy(cs4, i3, decodeStringresult, 0, i1 - i3)
            }
            // This reverses the chars, so "cdeab" becomes "baedc".
            if (z) {
                val cs5: CharArray = CharArray(i1)
                cursor.index = 0
                while (cursor.index < i1) {
                    cs5[cursor.index] = decodeStringresult[i1 - cursor.index - 1]
                    cursor.index++
                }
                decodeStringresult = cs5
            }
            // The shift subtracts is[2] from each code, so code 100 with a shift of 3 becomes 97.
            // Results below zero wrap into the high char range through toChar.
            if (i2 > 0) {
                cursor.index = 0
                while (cursor.index < i1) {
                    decodeStringresult[cursor.index] = (decodeStringresult[cursor.index].code - `is`[2]).toChar()
                    cursor.index++
                }
            }
            // The string goes back through os[0] because the method returns Unit.
            os[0] = String(decodeStringresult)
        }

        // Decodes character pairs by looking them up in a square grid of characters.
        private fun decodeString(i: Int, cs: CharArray, b: Byte, os: Array<Any?>): Unit {
            // i is how many chars of cs are read, so cs must hold at least i chars.
            var count = i
            val pair = PairState()
            val table: CharArray = gridTable
            val cs2: CharArray = CharArray(table.size)
            var i2 = 0
            while (i2 < table.size) {
                val c = table[i2]
                cs2[i2] = invokeUnwrapped { gridCharMethod().invoke(null, c.code) as Char }
                i2++
            }
            val widthChar = gridWidthChar
            // Grid indices below are row * width + column, and each one must fall inside cs2.
            val width: Int = invokeUnwrapped { gridCharMethod().invoke(null, widthChar.code) as Char }.code
            val cs3: CharArray = CharArray(count)
            // An odd last char is decoded alone by subtracting b, and count drops so that the pair
            // loop sees only whole pairs. With i = 5, cs3[4] comes from cs[4] and the pairs are
            // (0,1) and (2,3). With i = 1, count becomes 0 and the pair loop is skipped.
            if (count % 2 != 0) {
                count--
                cs3[count] = (cs[count].code - b).toChar()
            }
            if (count > 1) {
                pair.index = 0
                while (pair.index < count) {
                    pair.first = cs[pair.index]
                    pair.second = cs[pair.index + 1]
                    // Two identical chars skip the grid and are only shifted by b.
                    if (pair.first == pair.second) {
                        cs3[pair.index] = (pair.first.code - b).toChar()
                        cs3[pair.index + 1] = (pair.second.code - b).toChar()
                    } else {
                        // This method never assigns the row fields or secondColumn itself, yet the
                        // branches below read them after this call. The int result is compared
                        // with secondColumn to choose a branch.
                        val column: Int = invokeUnwrapped {
                            cachedMethod(-40273166) {
                                val cls: Class<*> = ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>
                                cls.getMethod(decodeLookupName(-1, (-1 + 1).toByte(), 0),
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java)
                            }.invoke(null, pair, pair, width, pair, pair, width, pair, pair, width,
                                pair, pair, width, pair) as Int
                        }
                        // In the same-column case, the second index is computed here from
                        // secondRow and secondColumn, and the first comes from the reflective
                        // call.
                        if (column == pair.secondColumn) {
                            val i4: Int = invokeUnwrapped {
                                cachedMethod(2034981593) {
                                    val cls: Class<*> = ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>
                                    cls.getMethod(decodeLookupName(-1, (-1 + 3).toByte(), 0),
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java)
                                }.invoke(null, pair, pair, width, width, pair, pair, width, width,
                                    pair, width, pair) as Int
                            }
                            val i1: Int = pair.secondRow * width + pair.secondColumn
                            cs3[pair.index] = cs2[i4]
                            cs3[pair.index + 1] = cs2[i1]
                        } else if (pair.firstRow == pair.secondRow) {
                            // Each column moves one step left and wraps around. Adding width first
                            // keeps the operand non-negative, so with width 5, column 0 becomes 4
                            // and column 3 becomes 2.
                            pair.firstColumn = (pair.firstColumn + width - 1) % width
                            pair.secondColumn = (pair.secondColumn + width - 1) % width
                            val i4: Int = pair.firstRow * width + pair.firstColumn
                            val i1: Int = pair.secondRow * width + pair.secondColumn
                            cs3[pair.index] = cs2[i4]
                            cs3[pair.index + 1] = cs2[i1]
                        } else {
                            // Otherwise the columns are swapped across the rectangle's corners.
                            // With width 5, a first char at (1,2) and a second at (3,4) give
                            // indices 1*5+4 = 9 and 3*5+2 = 17.
                            val i4: Int = pair.firstRow * width + pair.secondColumn
                            val i1: Int = pair.secondRow * width + pair.firstColumn
                            cs3[pair.index] = cs2[i4]
                            cs3[pair.index + 1] = cs2[i1]
                        }
                    }
                    pair.index += 2
                }
            }
            for (i1 in cs3.indices) {
                // The fixed XOR mask is applied to every output char, including the odd tail and
                // identical pairs.
                cs3[i1] = (cs3[i1].code xor 0x359a).toChar()
            }
            os[0] = String(cs3)
        }

        private fun decodeLookupName(i: Int, b: Byte, i1: Int): String {
            // The name is i1 * 2 + 1 chars long. The first code is b + 65, and each following code
            // adds the next key byte. With i1 = 0, as in every call here, the length is 1 and the
            // key is never read.
            var value: Int = b + 65
            val length: Int = i1 * 2 + 1
            val bs: ByteArray = lookupKey
            var keyIndex = i + 4
            val bs2: ByteArray = ByteArray(length)
            var pos = 0
            while (true) {
                bs2[pos] = value.toByte()
                pos++
                if (pos == length) {
                    // Masking with 0xff keeps each char in the range 0 to 255, even when the byte
                    // sum has wrapped negative.
                    return String(CharArray(length) { (bs2[it].toInt() and 0xff).toChar() })
                }
                // The index is raised before the read, and an index past the key's end throws.
                keyIndex++
                value += bs[keyIndex]
            }
        }

        private fun readImgUuid(os: Array<Any?>): Any {
            return (os[0] as AccountPlan).imgUuid
        }
    }

    /**
     * Every label is decoded again on each call, reflective mapping included, because nothing here
     * stores the decoded text. Labels and values alternate in declaration order, and a last
     * decoded piece closes the text.
     */
    override fun toString(): String {
        val os = arrayOfNulls<Any>(1)
        decodeChars(false, byteArrayOf(), intArrayOf(), os)
        val builder = StringBuilder((os[0] as String).intern()).append(accountType)
        val os1 = arrayOfNulls<Any>(1)
        decodeChars(true, byteArrayOf(1, 1, 1, 1, 0, 0, 1, 0, 1, 1, 1), intArrayOf(), os1)
        builder.append((os1[0] as String).intern()).append(benefits)
        val os2 = arrayOfNulls<Any>(1)
        decodeChars(true, byteArrayOf(), intArrayOf(), os2)
        builder.append((os2[0] as String).intern()).append(description)
        val os3 = arrayOfNulls<Any>(1)
        decodeChars(true, byteArrayOf(), intArrayOf(), os3)
        builder.append((os3[0] as String).intern()).append(group)
        val os4 = arrayOfNulls<Any>(1)
        decodeString(10, charArrayOf(), 30.toByte(), os4)
        builder.append((os4[0] as String).intern()).append(imgUuid)
        val os5 = arrayOfNulls<Any>(1)
        decodeChars(false, byteArrayOf(0, 0, 1, 0, 1, 1, 0, 0, 0, 0, 0, 0, 0, 1, 0, 1), intArrayOf(), os5)
        builder.append((os5[0] as String).intern()).append(minimumAmount)
        val os6 = arrayOfNulls<Any>(1)
        decodeChars(false, byteArrayOf(), intArrayOf(), os6)
        builder.append((os6[0] as String).intern()).append(text1)
        val os7 = arrayOfNulls<Any>(1)
        decodeChars(false, byteArrayOf(0, 0, 0, 1, 1, 0, 0, 1), intArrayOf(), os7)
        builder.append((os7[0] as String).intern()).append(text2)
        val os8 = arrayOfNulls<Any>(1)
        decodeString(8, charArrayOf(), 114.toByte(), os8)
        builder.append((os8[0] as String).intern()).append(title)
        val os9 = arrayOfNulls<Any>(1)
        decodeString(1, charArrayOf('\u361f'), 108.toByte(), os9)
        return builder.append((os9[0] as String).intern()).toString()
    }

    /**
     * Mixing each field with a factor of 31 makes the result depend on field order, and Int
     * overflow wraps silently. It uses the same nine fields as equals, so equal plans hash alike.
     */
    override fun hashCode(): Int {
        var result: Int = accountType.hashCode()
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

    override fun equals(other: Any?): Boolean {
        // Identity is checked first. The fields are then compared in declaration order and the
        // check stops at the first difference. benefits is compared element by element through
        // List equality.
        if (this === other) {
            return true
        }
        if (other !is AccountPlan) {
            return false
        }
        if (accountType != other.accountType) {
            return false
        }
        if (benefits != other.benefits) {
            return false
        }
        if (description != other.description) {
            return false
        }
        if (group != other.group) {
            return false
        }
        if (imgUuid != other.imgUuid) {
            return false
        }
        if (minimumAmount != other.minimumAmount) {
            return false
        }
        if (text1 != other.text1) {
            return false
        }
        if (text2 != other.text2) {
            return false
        }
        if (title != other.title) {
            return false
        }
        return true
    }
}
