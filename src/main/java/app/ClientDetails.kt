/*
 * Holds four client fields with value semantics and decodes the labels of its string form when
 * toString runs. toString, hashCode and equals read the fields directly, while the getters and
 * those methods also update two counters in the companion object that every instance shares. The
 * private decode routine runs each pair of int words through sixteen rounds keyed by cipherKey,
 * using helper methods that are looked up reflectively and cached by integer id in
 * ReflectionRegistry. The top-level decodeString routine reverses a two-character grid
 * substitution and an xor mask, then returns its text through an out array, using decodeBytes to
 * build the names of the reflected methods.
 */
package app

import java.lang.reflect.Method

/**
 * phoneNumber and clientName are required and non-null, while birthDate and cardInstanceUuid
 * default to null; equals and hashCode use all four fields, nulls included.
 */
class ClientDetails(private val phoneNumber: String,
                    private val birthDate: String? = null,
                    private val clientName: String,
                    private val cardInstanceUuid: String? = null) {
    override fun toString(): String {
        val phoneNumber = this.phoneNumber
        val birthDate = this.birthDate
        val clientName = this.clientName
        val cardInstanceUuid = this.cardInstanceUuid
        // Each label is decoded again on every call and interned, so equal labels share one String
        // instance; StringBuilder appends a null birthDate or cardInstanceUuid as the text null.
        val res: String = StringBuilder(decode(intArrayOf(), 24).intern()).append(phoneNumber)
            .append(decode(intArrayOf(), 12).intern()).append(birthDate)
            .append(decode(intArrayOf(), 13).intern()).append(clientName)
            .append(decode(intArrayOf(), 19).intern()).append(cardInstanceUuid)
            .append(decode(intArrayOf(916512146, 1945829303), 1).intern()).toString()
        // The counter is written after the string is built, so it has no effect on the returned
        // value.
        opaqueState = (opaqueCounter + 115) % 128
        return res
    }

    override fun hashCode(): Int {
        val phoneHash: Int = this.phoneNumber.hashCode()
        val birthDate: String? = this.birthDate
        val birthHash: Int
        // A null field hashes to 0, which matches equals, where two nulls compare equal.
        if (birthDate == null) {
            opaqueState = (opaqueCounter + 37) % 128
            opaqueState = (opaqueCounter + 81) % 128
            birthHash = 0
        } else {
            birthHash = birthDate.hashCode()
        }
        val clientHash: Int = this.clientName.hashCode()
        val cardInstanceUuid: String? = this.cardInstanceUuid
        val cardHash: Int
        if (cardInstanceUuid == null) {
            cardHash = 0
        } else {
            cardHash = cardInstanceUuid.hashCode()
        }
        // phoneHash ends up weighted by 31 cubed and birthHash by 31 squared, so moving a value
        // from one field to another changes the hash. With every field hash equal to 1 the result
        // is ((1 + 31) * 31 + 1) * 31 + 1 = 30784. Overflow wraps silently in Int arithmetic.
        return ((birthHash + phoneHash * 31) * 31 + clientHash) * 31 + cardHash
    }

    override fun equals(other: Any?): Boolean {
        // Identity short-circuits before any field is compared.
        if (this === other) {
            opaqueCounter = (opaqueState + 123) % 128
            return true
        }
        // Anything that is not a ClientDetails, null included, is unequal.
        if (other !is ClientDetails) {
            opaqueCounter = (opaqueState + 23) % 128
            return false
        }
        if (this.phoneNumber != other.phoneNumber) {
            return false
        }
        // Kotlin's != calls equals and treats two nulls as equal, which keeps this check
        // consistent with the zero hash for a null field.
        if (this.birthDate != other.birthDate) {
            return false
        }
        if (this.clientName != other.clientName) {
            val next = opaqueCounter + 53
            opaqueState = next % 128
            // An odd counter value makes this branch fail on purpose.
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return false
        }
        // Reached only when the first three fields match, so the card id alone decides the result.
        return this.cardInstanceUuid == other.cardInstanceUuid
    }

    // The getters advance the counters; odd counter values make them throw on purpose.
    fun getPhoneNumber(): String {
        // With opaqueCounter at its starting value 1, next is 50, which is even, so the phone
        // number is returned and opaqueState becomes 50.
        val next = opaqueCounter + 49
        opaqueState = next % 128
        val phoneNumber = this.phoneNumber
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return phoneNumber
    }

    fun getClientName(): String {
        opaqueState = (opaqueCounter + 77) % 128
        val clientName = this.clientName
        // Starting from counter 1, next is 116, which is even, so the name is returned and
        // opaqueState ends at 116.
        val next = opaqueCounter + 115
        opaqueState = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return clientName
    }

    fun getCardInstanceUuid(): String? {
        // From counter 1, next is 12 and the value is returned; an odd next raises
        // ArithmeticException here, not NullPointerException.
        val next = opaqueCounter + 11
        opaqueState = next % 128
        val cardInstanceUuid = this.cardInstanceUuid
        if (next % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return cardInstanceUuid
    }

    fun getBirthDate(): String? {
        opaqueState = (opaqueCounter + 19) % 128
        val birthDate = this.birthDate
        // For counter 1, next is 116, which gives opaqueState 116 and a normal return.
        val next = opaqueCounter + 115
        opaqueState = next % 128
        if (next % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return birthDate
    }

    companion object {
        /**
         * decodeName reads this table as a series of increments, starting at index base + 5, and
         * only after the first byte has been written.
         */
        private val decodeTable: ByteArray? = byteArrayOf()
        private const val decodeTableKey: Int = 9
        private var decodeCounter: Int = 0
        private var decodeState: Int = 1
        /**
         * These counters live in the companion object, so every instance reads and writes the same
         * values.
         */
        private var opaqueState: Int = 0
        private var opaqueCounter: Int = 1
        /**
         * decode reads schedule[16] and schedule[17], and the schedule is sized from this key, so
         * the key needs at least 18 words.
         */
        private var cipherKey: IntArray = intArrayOf()

        /** Deciphers [data] block by block and returns the first [length] chars. */
        private fun decode(data: IntArray, length: Int): String {
            val block = CipherBlock()
            val chars = CharArray(4)
            // Each int of data yields two chars, so the buffer holds data.size * 2 chars before it
            // is cut to length.
            val output = CharArray(data.size * 2)
            val key = cipherKey
            // Every key word is passed through a method resolved at runtime.
            val keyCopy = IntArray(key.size)
            for (index in key.indices) {
                decodeState = (decodeCounter + 73) % 128
                keyCopy[index] = try {
                    // The method is resolved once per id and then cached, so later calls skip the
                    // class load and the name lookup.
                    var method = ReflectionRegistry.methodCache.get(-1907295932)
                    if (method == null) {
                        val cls = ReflectionRegistry.loadClass('\u7705', 867, 40) as Class<*>
                        val first: Byte = -1
                        val second: Byte = (first + 1).toByte()
                        method = cls.getMethod(decodeName(first, second.toInt(), second), Int::class.javaPrimitiveType)
                        ReflectionRegistry.methodCache.put(-1907295932, method)
                    }
                    (method as Method).invoke(null, key[index]) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps anything the target throws in InvocationTargetException;
                    // rethrowing the cause lets callers see the original exception.
                    throw e.cause ?: e
                }
            }
            // The schedule takes its size from keyCopy, but its contents come from the second pass
            // over cipherKey below.
            val schedule = IntArray(keyCopy.size)
            var keyWords = cipherKey
            decodeState = (decodeCounter + 25) % 128
            val transformed = IntArray(keyWords.size)
            for (index in keyWords.indices) {
                transformed[index] = try {
                    var method = ReflectionRegistry.methodCache.get(-1907295932)
                    if (method == null) {
                        val cls = ReflectionRegistry.loadClass('\u7705', 867, 40) as Class<*>
                        val first: Byte = -1
                        val second: Byte = (first + 1).toByte()
                        method = cls.getMethod(decodeName(first, second.toInt(), second), Int::class.javaPrimitiveType)
                        ReflectionRegistry.methodCache.put(-1907295932, method)
                    }
                    (method as Method).invoke(null, keyWords[index]) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            keyWords = transformed
            System.arraycopy(keyWords, 0, schedule, 0, schedule.size)
            block.position = 0
            // Each block consumes two ints, so data must have an even length.
            while (block.position < data.size) {
                chars[0] = (data[block.position] shr 16).toChar()
                chars[1] = data[block.position].toChar()
                chars[2] = (data[block.position + 1] shr 16).toChar()
                chars[3] = data[block.position + 1].toChar()
                // Splitting an int into 16-bit halves and joining them again gives back the same
                // int: for 0x00010002 the halves are 1 and 2, and (1 shl 16) + 2 restores the
                // value.
                block.left = (chars[0].code shl 16) + chars[1].code
                block.right = (chars[2].code shl 16) + chars[3].code
                // scheduleKey is called on the same schedule both before and after each block.
                CipherBlock.scheduleKey(schedule)
                // Each round xors left with that round's key word, passes it through roundFunction
                // and a reflected combining step, then moves right into left and the result into
                // right.
                for (round in 0 until 16) {
                    block.left = block.left xor schedule[round]
                    val mixed = CipherBlock.roundFunction(block.left)
                    val result: Int = try {
                        var method = ReflectionRegistry.methodCache.get(-1961624268)
                        if (method == null) {
                            method = (ReflectionRegistry.loadClass('\u4bbe', 65, 17) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                    Any::class.java)
                            ReflectionRegistry.methodCache.put(-1961624268, method)
                        }
                        (method as Method).invoke(null, block, mixed, block, block) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block.left = block.right
                    block.right = result
                }
                // The swap from the last round is undone, then key words 16 and 17 are xored into
                // the two halves.
                val swap = block.left
                block.left = block.right
                block.right = swap
                block.right = block.right xor schedule[16]
                block.left = block.left xor schedule[17]
                chars[0] = (block.left ushr 16).toChar()
                chars[1] = block.left.toChar()
                chars[2] = (block.right ushr 16).toChar()
                chars[3] = block.right.toChar()
                CipherBlock.scheduleKey(schedule)
                // The block at position p fills output slots 2p to 2p + 3, which lines up with two
                // chars per input int when the position steps by 2.
                output[block.position * 2] = chars[0]
                output[block.position * 2 + 1] = chars[1]
                output[block.position * 2 + 2] = chars[2]
                output[block.position * 2 + 3] = chars[3]
                // Advances the block position.
                try {
                    var method = ReflectionRegistry.methodCache.get(1839068945)
                    if (method == null) {
                        method = (ReflectionRegistry.loadClass('\u0000', 3321, 39) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionRegistry.methodCache.put(1839068945, method)
                    }
                    (method as Method).invoke(null, block, block)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Chars beyond length, such as padding in the last block, are dropped.
            return String(output, 0, length)
        }

        /** Builds a method name from [decodeTable]. */
        private fun decodeName(base: Byte, seed: Int, count: Byte): String {
            // The bytes form a running sum: the first byte is seed * 2 + 103, and each later byte
            // adds the next table entry.
            var value = seed * 2 + 103
            var offset = base + 4
            val size = count * 4 + 1
            val table: ByteArray? = decodeTable
            val bytes = ByteArray(size)
            var position = 0
            if (table == null) {
                value += offset
            }
            // With count 0, as decode passes, size is 1, so the loop returns after one byte and
            // never reads the table.
            while (true) {
                val next = position + 1
                bytes[position] = value.toByte()
                offset++
                if (next == size) {
                    // Each byte becomes one char with a zero high byte.
                    return String(CharArray(size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                position = next
                value += table!![offset]
            }
        }
    }
}

private val decodeKeys = byteArrayOf()

// Builds a method name: each character is the running sum of the start value and the key bytes.
private fun decodeBytes(length: Byte, keyLen: Short, keyStart: Short, outText: Array<Any?>) {
    var value = keyStart + 65
    var keyPtr = keyLen * 2 + 4
    // size is length * 2 + 1; every call shown passes length 0, so only the start value is written
    // and decodeKeys is never read.
    val size = length * 2 + 1
    val decodeChars = ByteArray(size)
    var i = 0
    while (true) {
        val next = i + 1
        decodeChars[i] = value.toByte()
        if (next == size) {
            // each byte becomes the low byte of a char, the high byte is zero
            outText[0] = String(CharArray(size) { (decodeChars[it].toInt() and 0xff).toChar() })
            return
        }
        val k = decodeKeys[keyPtr]
        i = next
        value += k
        keyPtr++
    }
}

private val base = 41

private val cipherAlphabet = charArrayOf()

private val encodedWidth = '\u54b1'

// Decodes pairs of characters against a character grid of the decoded width, then removes the xor mask.
private fun decodeString(d: Byte, len: Int, encoded: CharArray, params: Array<Any?>) {
    val decodeState = DecodeState()
    // Every alphabet char goes through the same cached Int-to-Char method that also produces the
    // grid width below.
    val alphabet = CharArray(cipherAlphabet.size)
    for (index in cipherAlphabet.indices) {
        alphabet[index] = try {
            var method = ReflectionCache.methodCache.get(592732776)
            if (method == null) {
                val type = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                val name = arrayOfNulls<Any>(1)
                decodeBytes(0.toByte(), 0.toShort(), 0x35.toShort(), name)
                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                ReflectionCache.methodCache.put(592732776, method)
            }
            (method as Method).invoke(null, cipherAlphabet[index].code) as Char
        } catch (e: Throwable) {
            // rethrow the exception raised inside the invoked method
            throw e.cause ?: e
        }
    }

    val widthChar = try {
        var method = ReflectionCache.methodCache.get(592732776)
        if (method == null) {
            val type = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
            val name = arrayOfNulls<Any>(1)
            decodeBytes(0.toByte(), 0.toShort(), 0x35.toShort(), name)
            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
            ReflectionCache.methodCache.put(592732776, method)
        }
        (method as Method).invoke(null, encodedWidth.code) as Char
    } catch (e: Throwable) {
        throw e.cause ?: e
    }
    // width is the number of grid columns, and a cell's index in alphabet is row * width + column.
    val width = widthChar.code

    val result = CharArray(len)
    var length = len
    // An odd final char is handled alone by subtracting d, which leaves an even count for the pair
    // loop.
    if (length % 2 != 0) {
        length--
        result[length] = (encoded[length].code - d).toChar()
    }
    if (length > 1) {
        decodeState.index = 0
        while (decodeState.index < length) {
            decodeState.first = encoded[decodeState.index]
            decodeState.second = encoded[decodeState.index + 1]
            // Identical pairs skip the grid lookup, and each char just has d subtracted.
            if (decodeState.first == decodeState.second) {
                result[decodeState.index] = (decodeState.first.code - d).toChar()
                result[decodeState.index + 1] = (decodeState.second.code - d).toChar()
            } else {
                // The reflected call receives decodeState, and the branches below then read
                // firstRow, secondRow, firstColumn and secondColumn from it.
                val column = try {
                    var method = ReflectionCache.methodCache.get(-40273166)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(0.toByte(), 0.toShort(), 0.toShort(), name)
                        method = type.getMethod(
                            name[0] as String, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                            Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                            Int::class.javaPrimitiveType, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        ReflectionCache.methodCache.put(-40273166, method)
                    }
                    (method as Method).invoke(
                        null, decodeState, decodeState, width, decodeState, decodeState, width,
                        decodeState, decodeState, width, decodeState, decodeState, width, decodeState
                    ) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // A returned column equal to secondColumn selects this case: the first index comes
                // from another reflected call and the second from the stored row and column.
                if (column == decodeState.secondColumn) {
                    val firstPosition = try {
                        var method = ReflectionCache.methodCache.get(2034981593)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(0.toByte(), 0.toShort(), 2.toShort(), name)
                            method = type.getMethod(
                                name[0] as String, Any::class.java, Any::class.java,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                                Int::class.javaPrimitiveType, Any::class.java
                            )
                            ReflectionCache.methodCache.put(2034981593, method)
                        }
                        (method as Method).invoke(
                            null, decodeState, decodeState, width, width, decodeState, decodeState,
                            width, width, decodeState, width, decodeState
                        ) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val secondPosition = decodeState.secondRow * width + decodeState.secondColumn
                    result[decodeState.index] = alphabet[firstPosition]
                    result[decodeState.index + 1] = alphabet[secondPosition]
                } else if (decodeState.firstRow == decodeState.secondRow) {
                    // In the same row, each column moves one place left with wraparound; with
                    // width 5, column 0 becomes (0 + 5 - 1) % 5 = 4.
                    decodeState.firstColumn = (decodeState.firstColumn + width - 1) % width
                    decodeState.secondColumn = (decodeState.secondColumn + width - 1) % width
                    val firstPosition = decodeState.firstRow * width + decodeState.firstColumn
                    val secondPosition = decodeState.secondRow * width + decodeState.secondColumn
                    result[decodeState.index] = alphabet[firstPosition]
                    result[decodeState.index + 1] = alphabet[secondPosition]
                } else {
                    // With different rows and columns the pair swaps columns: with width 5, (row
                    // 1, column 3) and (row 2, column 0) give indices 1 * 5 + 0 = 5 and 2 * 5 + 3
                    // = 13.
                    val firstPosition = decodeState.firstRow * width + decodeState.secondColumn
                    val secondPosition = decodeState.secondRow * width + decodeState.firstColumn
                    result[decodeState.index] = alphabet[firstPosition]
                    result[decodeState.index + 1] = alphabet[secondPosition]
                }
            }
            decodeState.index += 2
        }
    }
    for (i in result.indices) {
        // The mask is applied to every char, including the odd tail and the identical pairs that
        // were handled without the grid.
        result[i] = (result[i].code xor 0x359a).toChar()
    }
    // The result goes into params[0] instead of being returned, so callers must pass an array with
    // at least one slot.
    params[0] = String(result)
}
