/*
 * PackageOffer holds one offer's payment date, covered amount, offer and package ids, package
 * name, percentage and detail list, with equality and hashing over all seven fields. Its toString
 * places each field after a text label produced at runtime by one of two private decoders in the
 * companion, each of which leaves its result in slot 0 of a one-element array the caller passes
 * in. The decoders call helper methods found by reflection through ReflectionCache and store each
 * Method under an integer key, so the lookup runs only on the first call. buildName and decodeName
 * compute the names of those helpers. getPackageName goes through dispatch, while the other
 * getters return their field directly.
 */
package app

import java.lang.reflect.Method
import java.math.BigDecimal

/**
 * The properties are private, so the explicit getters at the end of the class are how callers read
 * them.
 */
data class PackageOffer(private val firstPaymentDate: Long, private val maxCoveredAmount: BigDecimal, private val offerId: String, private val packageDetails: List<PackageDetail>, private val packageId: Int, private val packageName: String, private val percentage: Double) {
    /**
     * Appends a decoded label and then a field, in declaration order, and finishes with one more
     * label; each label is interned before it is appended.
     */
    override fun toString(): String {
        val objArr9 = arrayOfNulls<Any>(1)
        // The decoder writes its output into objArr9[0], and the cast that follows expects that
        // slot to hold a String.
        decodeString(264817287, 90, -467009611, 24, -21, objArr9)
        val builder9: StringBuilder = StringBuilder((objArr9[0] as String).intern()).append(firstPaymentDate)
        val objArr8 = arrayOfNulls<Any>(1)
        decodeString(264817264, 21, -467009565, -9, -49, objArr8)
        val builder8: StringBuilder = builder9.append((objArr8[0] as String).intern()).append(maxCoveredAmount)
        val objArr7 = arrayOfNulls<Any>(1)
        decodeChars(byteArrayOf(), intArrayOf(), true, objArr7)
        val builder7: StringBuilder = builder8.append((objArr7[0] as String).intern()).append(offerId)
        val objArr6 = arrayOfNulls<Any>(1)
        decodeChars(byteArrayOf(), intArrayOf(), false, objArr6)
        val builder6: StringBuilder = builder7.append((objArr6[0] as String).intern()).append(packageDetails)
        val objArr5 = arrayOfNulls<Any>(1)
        decodeString(264817264, 33, -467009547, 2, -56, objArr5)
        val builder5: StringBuilder = builder6.append((objArr5[0] as String).intern()).append(packageId)
        val objArr4 = arrayOfNulls<Any>(1)
        decodeChars(byteArrayOf(0, 0, 0, 1, 0, 0, 0, 0, 0, 1, 1, 0, 0, 0), intArrayOf(), false, objArr4)
        val builder4: StringBuilder = builder5.append((objArr4[0] as String).intern()).append(packageName)
        val objArr3 = arrayOfNulls<Any>(1)
        decodeChars(byteArrayOf(), intArrayOf(), true, objArr3)
        val builder3: StringBuilder = builder4.append((objArr3[0] as String).intern()).append(percentage)
        val objArr2 = arrayOfNulls<Any>(1)
        decodeChars(byteArrayOf(1), intArrayOf(), false, objArr2)
        return builder3.append((objArr2[0] as String).intern()).toString()
    }

    /**
     * Folds the seven fields with multiplier 31 in declaration order. Int.hashCode() returns the
     * value itself, so the outer hashCode() call leaves the running total unchanged. A Long hashes
     * to the xor of its upper and lower 32 bits, so firstPaymentDate 1L contributes 1.
     */
    override fun hashCode(): Int {
        return ((((((((java.lang.Long.valueOf(firstPaymentDate))
                .hashCode() * 31 + maxCoveredAmount.hashCode()) * 31 + offerId.hashCode()) * 31
                + packageDetails.hashCode()) * 31 + java.lang.Integer.valueOf(packageId))
                .hashCode() * 31 + packageName.hashCode()) * 31 + percentage.hashCode()))
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PackageOffer) return false
        // percentage is compared with compareTo, so NaN equals NaN and 0.0 differs from -0.0, in
        // line with Double.hashCode. maxCoveredAmount uses BigDecimal.equals, which counts scale,
        // so 1.0 and 1.00 are unequal offers.
        return firstPaymentDate == other.firstPaymentDate && maxCoveredAmount == other.maxCoveredAmount && offerId == other.offerId && packageDetails == other.packageDetails && packageId == other.packageId && packageName == other.packageName && percentage.compareTo(other.percentage) == 0
    }

    companion object {
        /**
         * Every table entry and every key constant is xored with this value before use, and the
         * result is then narrowed to Int, Byte or Short, so only its low bits matter.
         */
        private const val MASK = 0x264559edf55e2f5eL

        // Decodes a string from the character table: per-char transform, optional masking, rotation, reversal and shift.
        private fun decodeChars(inputStrings: ByteArray?, intArray: IntArray, z: Boolean, os: Array<Any?>) {
            // The cursor holds the loop index, and the reflected call at the end of each pass of
            // the first loop moves it forward.
            val cursor = CharCursor()
            // intArray gives, in order, the start offset into the table, the output length, the
            // amount subtracted at the end and the rotation count.
            val constantValue: Int = intArray[0]
            val constantValue2: Int = intArray[1]
            val constantValue3: Int = intArray[2]
            val constantValue4: Int = intArray[3]
            // Each table char is passed through a one-argument reflected helper into a new array.
            // The companion field itself is never changed.
            var table: CharArray? = charTable
            if (table != null) {
                val converted = CharArray(table.size)
                var i = 0
                while (i < table.size) {
                    converted[i] = try {
                        // The Method is looked up by key and stored after the first load, so later
                        // calls skip the name building and getMethod.
                        var method = ReflectionCache.methods[26989468]
                        if (method == null) {
                            val cls = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            buildName(0, 9, 0, name)
                            method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods[26989468] = method
                        }
                        (method as Method).invoke(null, table[i].code) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps an exception thrown by a helper in
                        // InvocationTargetException. Rethrowing the cause surfaces the helper's
                        // own exception, and e itself is rethrown when there is no cause.
                        throw e.cause ?: e
                    }
                    i++
                }
                table = converted
            }
            var charArray = CharArray(constantValue2)
            // Copies constantValue2 chars starting at constantValue. This throws if the table is
            // shorter than offset plus length.
            System.arraycopy(table, constantValue, charArray, 0, constantValue2)
            // inputStrings chooses the helper for each position: 1 picks one two-argument helper
            // and any other byte picks the other. Each helper receives the current char and the
            // previously decoded char, which starts at code 0.
            if (inputStrings != null) {
                val decoded = CharArray(constantValue2)
                var c = '\u0000'
                cursor.index = 0
                while (cursor.index < constantValue2) {
                    val index = cursor.index
                    val c2: Char = charArray[cursor.index]
                    if (inputStrings[cursor.index] == 1.toByte()) {
                        decoded[index] = try {
                            var method = ReflectionCache.methods[1317125068]
                            if (method == null) {
                                val cls = ReflectionCache.loadClass('\u0000', 1962, 56) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                buildName(0, 5, 0, name)
                                method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methods[1317125068] = method
                            }
                            (method as Method).invoke(null, c2.code, c.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        decoded[index] = try {
                            var method = ReflectionCache.methods[253592377]
                            if (method == null) {
                                val cls = ReflectionCache.loadClass('\ufcc6', 1160, 42) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                buildName(0, 6, 0, name)
                                method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methods[253592377] = method
                            }
                            (method as Method).invoke(null, c2.code, c.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // The decoded char becomes the second argument at the next position, so each
                    // output depends on the one before it.
                    c = decoded[cursor.index]
                    // This loop has no other increment of cursor.index, so it relies on this call
                    // to advance the cursor.
                    try {
                        var method = ReflectionCache.methods[-1571968791]
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods[-1571968791] = method
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                charArray = decoded
            }
            // Rotates left by constantValue4. For length 5 and rotation 2, "abcde" has "ab" copied
            // to positions 3 and 4 and "cde" copied to 0 to 2, giving "cdeab".
            if (constantValue4 > 0) {
                val charArray2 = CharArray(constantValue2)
                System.arraycopy(charArray, 0, charArray2, 0, constantValue2)
                System.arraycopy(charArray2, 0, charArray, constantValue2 - constantValue4, constantValue4)
                System.arraycopy(charArray2, constantValue4, charArray, 0, constantValue2 - constantValue4)
            }
            // Reverses the buffer, so "cdeab" becomes "baedc".
            if (z) {
                val charArray3 = CharArray(constantValue2)
                cursor.index = 0
                while (cursor.index < constantValue2) {
                    charArray3[cursor.index] = charArray[constantValue2 - cursor.index - 1]
                    cursor.index++
                }
                charArray = charArray3
            }
            // Subtracts intArray[2] from every char code, wrapping as a Char; for example 'd'
            // minus 3 is 'a'. Zero or negative values skip this step.
            if (constantValue3 > 0) {
                cursor.index = 0
                while (cursor.index < constantValue2) {
                    charArray[cursor.index] = charArray[cursor.index] - intArray[2]
                    cursor.index++
                }
            }
            os[0] = String(charArray)
        }

        // Decodes a string from the masked byte or short table.
        private fun decodeString(constantValue: Int, b: Byte, length: Int, s: Short, keyIndex: Int, os: Array<Any?>) {
            val state = DecodeState()
            val sb = StringBuilder()
            val lengthKey = keyLength
            // The length comes from a reflected two-int helper applied to keyIndex and keyLength.
            var decodedLength: Int = try {
                var method = ReflectionCache.methods[-2013912985]
                if (method == null) {
                    val cls = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    buildName(0, 0, 0, name)
                    method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods[-2013912985] = method
                }
                (method as Method).invoke(null, keyIndex, lengthKey) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // A result of -1 means the length is read from the tables instead, and later in the
            // method it moves the start index one further.
            val z = decodedLength == -1
            if (z) {
                // The copy built here is only tested for null, which chooses between the byte
                // table and the short table; the read below uses the raw encodedTable.
                var bytes: ByteArray? = encodedTable
                if (bytes != null) {
                    val converted = ByteArray(bytes.size)
                    var i = 0
                    while (i < bytes.size) {
                        converted[i] = try {
                            var method = ReflectionCache.methods[26780931]
                            if (method == null) {
                                val cls = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                buildName(0, 2, 0, name)
                                method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methods[26780931] = method
                            }
                            (method as Method).invoke(null, bytes[i].toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        i++
                    }
                    bytes = converted
                }
                if (bytes != null) {
                    val table = encodedTable
                    val offsetKey = decodeIndexA
                    val index: Int = try {
                        var method = ReflectionCache.methods[-2013912985]
                        if (method == null) {
                            val cls = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            buildName(0, 0, 0, name)
                            method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods[-2013912985] = method
                        }
                        (method as Method).invoke(null, length, offsetKey) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The length is the unmasked table byte plus the unmasked keyLength, narrowed
                    // to a byte, so it ranges from -128 to 127.
                    decodedLength = ((table!![index].toLong() xor MASK).toInt().toByte()
                            + (keyLength.toLong() xor MASK).toInt()).toByte().toInt()
                } else {
                    // With no byte table, the entry is taken from shortTable at the unmasked
                    // decodeIndexA plus length, and the sum is narrowed to a short.
                    decodedLength = ((shortTable!![(decodeIndexA.toLong() xor MASK).toInt() + length].toLong() xor MASK).toInt().toShort()
                            + (keyLength.toLong() xor MASK).toInt()).toShort().toInt()
                }
            }
            // Only a positive length produces chars; otherwise sb stays empty.
            if (decodedLength > 0) {
                // The start index is base plus length plus decodedLength minus 2, plus 1 when z is
                // set, and the loop below reads backwards from it. With base 10, length 3,
                // decodedLength 4 and z set, it starts at 16 and reads 16, 15 and 14.
                state.index = (if (z) 1 else 0) + ((decodeIndexA.toLong() xor MASK).toInt() + (length + decodedLength - 2))
                val seed = seedValue
                // A four-argument helper receives the state, constantValue, seed and sb. Its
                // return value is cast to StringBuilder, and then state.current is appended as the
                // first char.
                val first: Any? = try {
                    var method = ReflectionCache.methods[-225920088]
                    if (method == null) {
                        val cls = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        buildName(0, 8, 0, name)
                        method = cls.getMethod(name[0] as String, Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java)
                        ReflectionCache.methods[-225920088] = method
                    }
                    (method as Method).invoke(null, state, constantValue, seed, sb)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (first as StringBuilder).append(state.current)
                // previous feeds the char chain below, so each char is offset by the one before
                // it.
                state.previous = state.current
                // As above, this unmasked copy only decides useBytes; the loop xors the raw
                // encodedTable entries itself.
                var bytes: ByteArray? = encodedTable
                if (bytes != null) {
                    val converted = ByteArray(bytes.size)
                    var i = 0
                    while (i < bytes.size) {
                        converted[i] = (bytes[i].toLong() xor MASK).toInt().toByte()
                        i++
                    }
                    bytes = converted
                }
                val useBytes = bytes != null
                state.position = 1
                // Starts at 1 because the first char was already appended, so decodedLength chars
                // come out in total.
                while (state.position < decodedLength) {
                    if (useBytes) {
                        // Each char is ((unmasked entry + s) narrowed, xor b) plus the previous
                        // char's code. An entry of 5 with s 2 gives 7; xor b 1 gives 6; adding
                        // previous 'A' (65) gives 71.
                        state.current = ((((encodedTable!![state.index--].toLong() xor MASK).toInt().toByte() + s).toByte().toInt()
                                xor b.toInt()) + state.previous.code).toChar()
                    } else {
                        state.current = ((((shortTable!![state.index--].toLong() xor MASK).toInt().toShort() + s).toShort().toInt()
                                xor b.toInt()) + state.previous.code).toChar()
                    }
                    sb.append(state.current)
                    state.previous = state.current
                    state.position++
                }
            }
            os[0] = sb.toString()
        }

        // Builds a reflective method name from the byte table.
        private fun buildName(arg0: Byte, intV: Int, arg1: Short, os: Array<Any?>) {
            // s is the read position in byteTable and moves up by one before every read. i is the
            // byte value to store next.
            var s = 3 - arg1 * 2
            var i = intV + 102
            val arr = byteTable
            // The output length is arg0*2+1. Every call shown passes 0, giving one byte, so the
            // loop stores intV+102 and returns straight away; intV 9 gives a single char of code
            // 111.
            val size = arg0 * 2 + 1
            val newArr = ByteArray(size)
            val last = size - 1
            var j = 0
            // With no byte table, the start value is mirrored to last minus i.
            if (arr == null) {
                i = last + -i
            }
            while (true) {
                s++
                newArr[j] = i.toByte()
                if (j == last) {
                    // Each byte becomes a char with a zero high byte.
                    os[0] = String(CharArray(size) { (newArr[it].toInt() and 0xff).toChar() })
                    return
                }
                // For longer names, each next byte is the previous value minus the next table
                // byte.
                val b = arr!![s]
                j++
                i += -b
            }
        }

        private val byteTable: ByteArray? = byteArrayOf()
        private val charTable: CharArray? = charArrayOf()
        private val encodedTable: ByteArray? = byteArrayOf()
        /**
         * Both decodeString variants read these tables. shortTable is read only when the
         * encodedTable copy is null.
         */
        private val shortTable: ShortArray? = null
        /**
         * keyLength, seedValue and decodeIndexA are xored with MASK at most of their uses.
         * keyLength goes to the length helper unchanged.
         */
        private val keyLength: Int = -178376934
        private val seedValue: Int = 90774242
        private val decodeIndexA: Int = -293064939

        private const val cipherKey: Int = 181

        /**
         * Supplies the step bytes that decodeName adds after the first byte.
         */
        private val cipherData: ByteArray = byteArrayOf()

        /**
         * Source of the round keys for the block decoder. Each use runs it through a reflected
         * helper first.
         */
        private var keyTable: IntArray? = intArrayOf()

        // Routes to the package-name accessor; the numeric arguments are not used.
        @JvmStatic
        fun dispatch(
            args: Array<Any?>,
            selector: Int,
            offset: Int,
            identityHash: Int
        ): Any? {
            return packageNameOf(args)
        }

        private fun packageNameOf(args: Array<Any?>): Any? {
            // args[0] must be a PackageOffer, or the cast throws ClassCastException.
            val offer = args[0] as PackageOffer
            return offer.packageName
        }

        // Decodes an obfuscated string in blocks of two ints through 16 rounds and stores it in out[0].
        private fun decodeString(data: IntArray, length: Int, out: Array<Any?>) {
            val state = CipherState()
            val block = CharArray(4)
            val chars = CharArray(data.size * 2)
            var keys = keyTable
            // This transformed copy only sets the size of roundKeys. The values actually used are
            // transformed again below and copied in.
            if (keys != null) {
                val transformed = IntArray(keys.size)
                for (index in keys.indices) {
                    transformed[index] = try {
                        var method = ReflectionCache.methodCache.get(-1907295932)
                        if (method == null) {
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(-1, 0, 0, nameOut)
                            method = (ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>).getMethod(
                                nameOut[0] as String,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methodCache.put(-1907295932, method)
                        }
                        (method as Method).invoke(null, keys[index]) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                keys = transformed
            }
            val roundKeys = IntArray(keys!!.size)
            var sourceKeys = keyTable
            if (sourceKeys != null) {
                val transformed = IntArray(sourceKeys.size)
                for (index in sourceKeys.indices) {
                    transformed[index] = try {
                        var method = ReflectionCache.methodCache.get(-1907295932)
                        if (method == null) {
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(-1, 0, 0, nameOut)
                            method = (ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>).getMethod(
                                nameOut[0] as String,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methodCache.put(-1907295932, method)
                        }
                        (method as Method).invoke(null, sourceKeys[index]) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                sourceKeys = transformed
            }
            System.arraycopy(sourceKeys, 0, roundKeys, 0, roundKeys.size)
            state.position = 0
            while (state.position < data.size) {
                cs@ run {
                    // Each pair of ints is split into four 16-bit chars, high half first. Reading
                    // data[position + 1] needs data to have an even size.
                    block[0] = (data[state.position] shr 16).toChar()
                    block[1] = data[state.position].toChar()
                    block[2] = (data[state.position + 1] shr 16).toChar()
                    block[3] = data[state.position + 1].toChar()
                }
                // Puts the halves back together as 32-bit left and right words; for example, data
                // 0x00410042 gives chars 0x0041 and 0x0042 and left 0x00410042.
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // transformKeys changes the shared roundKeys array before and after each block, so
                // the key schedule differs from block to block.
                CipherState.transformKeys(roundKeys)
                var round = 0
                // Sixteen Feistel rounds. Each round xors left with its round key, mixes it, takes
                // the helper's result as the new right half and moves the old right half to the
                // left.
                while (round < 16) {
                    state.left = state.left xor roundKeys[round]
                    val mixed = CipherState.transformValue(state.left)
                    val result = try {
                        var method = ReflectionCache.methodCache.get(-1961624268)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>).getMethod(
                                "",
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java
                            )
                            ReflectionCache.methodCache.put(-1961624268, method)
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = result
                    round++
                }
                // Undoes the last round's swap, then xors the halves with roundKeys[16] and [17],
                // so the key array needs at least 18 entries.
                val swapped = state.left
                state.left = state.right
                state.right = swapped
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                // ushr here and shr above give the same char, because toChar keeps only the low 16
                // bits.
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                CipherState.transformKeys(roundKeys)
                // Each input int yields two chars, so output goes at position times two.
                val i2 = state.position * 2
                chars[i2] = block[0]
                chars[i2 + 1] = block[1]
                chars[i2 + 2] = block[2]
                chars[i2 + 3] = block[3]
                // The block loop has no other advance of state.position, and each pass uses two
                // ints, so this call must move it forward by two.
                try {
                    var method = ReflectionCache.methodCache.get(1839068945)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>).getMethod(
                            "",
                            Any::class.java,
                            Any::class.java
                        )
                        ReflectionCache.methodCache.put(1839068945, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // length trims the output from the data.size*2 decoded chars and must not exceed that
            // count.
            out[0] = String(chars, 0, length)
        }

        private fun decodeName(start: Int, count: Int, seed: Short, out: Array<Any?>) {
            val source: ByteArray? = cipherData
            // count*4+1 bytes are produced. Every call passes count 0, so only the first value,
            // 103 minus twice the seed, is stored.
            val size = count * 4 + 1
            var value = 103 - seed * 2
            // cursor indexes cipherData and moves up by one before each step byte is read.
            var cursor = start + 4
            val bytes = ByteArray(size)
            val last = size - 1
            val index0 = 0
            var index = index0
            // With no cipherData, the start value is increased by cursor.
            if (source == null) {
                value = cursor + value
            }

            while (true) {
                bytes[index] = value.toByte()
                cursor++
                if (index == last) {
                    // Each byte maps to the char of the same low 8 bits.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                // Each later byte adds the next cipherData entry to the previous value.
                val step = source!![cursor]
                index++
                value += step
            }
        }
    }

    fun getPercentage(): Double = percentage

    /**
     * Reads the name through dispatch rather than the field. The extra arguments are computed but
     * not used, and the result is cast back to String.
     */
    fun getPackageName(): String =
        dispatch(arrayOf(this), -549163976, 549163976, System.identityHashCode(this)) as String

    fun getPackageId(): Int = packageId

    fun getPackageDetails(): List<PackageDetail> = packageDetails

    fun getOfferId(): String = offerId

    fun getMaxCoveredAmount(): BigDecimal = maxCoveredAmount

    fun getFirstPaymentDate(): Long = firstPaymentDate
}
