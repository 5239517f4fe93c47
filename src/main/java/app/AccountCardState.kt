/*
 * Holds an account card response and its buttons, and renders them as text from encoded pieces.
 * toString asks decodeStrings for three fragments, a prefix, a separator and a suffix, and puts
 * the two properties between them. decodeStrings takes a slice of the shared character table, can
 * map each character through methods found by reflection, then rotates, reverses and shifts it.
 * decodeString builds the method names those lookups need from the byte table. Methods found this
 * way are kept in ReflectiveLoader.methodCache under fixed integer keys, so each key does its name
 * building and class loading only once.
 */
package app

import java.lang.reflect.Method

data class AccountCardState(val accountCardResponseDto: AccountCardResponseDto, val buttons: List<AccountCardButton>) {
    companion object {
        /**
         * Shared source for every decoded fragment; when it is non-null, each character first goes
         * through a reflective one-argument mapping before the slice is taken.
         */
        private var charTable: CharArray? = charArrayOf()
        private val encodedBytes: ByteArray = byteArrayOf()
        private var KEY_SEED = 226-1

        // Builds a method name from the encoded byte table; each byte becomes one character.
        private fun decodeString(short: Short, short2: Short, int: Int, objArr: Array<Any?>) {
            // The arguments set the layout: int gives the starting table index, short2 the first
            // value and short the output length, so short 0 gives length 1 and the loop stores the
            // first value and returns before it reads the table.
            var index: Int = 3 - int * 2
            var value: Int = 111 - short2
            var position: Int = -1
            val size: Int = 1 - short * 4
            val source: ByteArray = encodedBytes
            val bytes: ByteArray = ByteArray(size)
            val last: Int = size - 1
            while (true) {
                position++
                bytes[position] = value.toByte()
                index++
                if (position == last) {
                    // High byte of every character is zero
                    objArr[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                // Each next character is the running sum of table bytes, so every output byte
                // depends on all the bytes before it.
                value += source[index]
            }
        }

        // Decodes a slice of the character table: optional per-character transform, rotation, reversal and shift.
        private fun decodeStrings(z: Boolean, bArr: ByteArray?, iArr: IntArray, objArr: Array<Any?>) {
            // The cursor holds the loop position so the reflective advance call can move it; iArr
            // gives offset, length, shift and rotation, in that order.
            val cursor = DecodeCursor()
            val offset: Int = iArr[0]
            val length: Int = iArr[1]
            val shift: Int = iArr[2]
            val rotation: Int = iArr[3]
            var table: CharArray? = charTable
            if (table != null) {
                val mapped: CharArray = CharArray(table.size)
                var index: Int = 0
                while (index < table.size) {
                    val source: Char = table[index]
                    val mappedChar: Char = try {
                        // The method is looked up by a fixed key; on a miss the owner class is
                        // loaded, the name is built and the method is cached, so later characters
                        // reuse it.
                        var method = ReflectiveLoader.methodCache.get(26989468)
                        if (method == null) {
                            val owner = ReflectiveLoader.loadClass('\u0000', 2057, 20) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeString(0, 0, 0, name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectiveLoader.methodCache.put(26989468, method)
                        }
                        (method as Method).invoke(null, source.code) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps a failure of the target in InvocationTargetException;
                        // rethrowing the cause brings out the real exception, and the wrapper
                        // itself is thrown if there is no cause.
                        throw e.cause ?: e
                    }
                    mapped[index] = mappedChar
                    index++
                }
                table = mapped
            }
            val slice: CharArray = CharArray(length)
            // Copies length characters from offset in the table, which may have been mapped;
            // offset plus length must stay within the table.
            System.arraycopy(table, offset, slice, 0, length)
            var result: CharArray
            if (bArr != null) {
                result = CharArray(length)
                var previous: Char = '\u0000'
                cursor.read = 0
                while (cursor.read < length) {
                    val position: Int = cursor.read
                    val source: Char = slice[cursor.read]
                    val decoded: Char
                    // A 1 in bArr selects the first two-argument transform for this position and
                    // any other byte selects the second; both get the current character and the
                    // one decoded just before it.
                    if (bArr[cursor.read].toInt() == 1) {
                        decoded = try {
                            var method = ReflectiveLoader.methodCache.get(1317125068)
                            if (method == null) {
                                val owner = ReflectiveLoader.loadClass('\u0000', 1962, 56) as Class<*>
                                val size: Byte = encodedBytes.size.toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeString(0, size.toShort(), (size - 4).toByte().toInt(), name)
                                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectiveLoader.methodCache.put(1317125068, method)
                            }
                            (method as Method).invoke(null, source.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        decoded = try {
                            var method = ReflectiveLoader.methodCache.get(253592377)
                            if (method == null) {
                                val owner = ReflectiveLoader.loadClass('\ufcc6', 1160, 42) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeString(0, 3, 0, name)
                                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectiveLoader.methodCache.put(253592377, method)
                            }
                            (method as Method).invoke(null, source.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    result[position] = decoded
                    // The decoded character feeds the next step, so positions must be handled in
                    // order from zero.
                    previous = result[cursor.read]
                    // Advances the cursor
                    try {
                        // The loop body never increments cursor.read itself, so the loop ends only
                        // if this invoked method moves it.
                        var method = ReflectiveLoader.methodCache.get(-1571968791)
                        if (method == null) {
                            method = (ReflectiveLoader.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectiveLoader.methodCache.put(-1571968791, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            } else {
                result = slice
            }
            if (rotation > 0) {
                val copy: CharArray = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                // Rotates left by rotation: with length 5 and rotation 2, abcde becomes cdeab, and
                // the first two characters move to the end.
                System.arraycopy(copy, 0, result, length - rotation, rotation)
                System.arraycopy(copy, rotation, result, 0, length - rotation)
            }
            if (z) {
                val reversed: CharArray = CharArray(length)
                cursor.read = 0
                while (cursor.read < length) {
                    // Mirrors the positions, so index 0 takes the last character and index length
                    // - 1 takes the first.
                    reversed[cursor.read] = result[length - cursor.read - 1]
                    cursor.read++
                }
                result = reversed
            }
            if (shift > 0) {
                cursor.read = 0
                while (cursor.read < length) {
                    // Subtracts the shift from each character code, so shift 3 turns code 100 into
                    // 97; a zero or negative shift leaves the text unchanged.
                    result[cursor.read] = result[cursor.read] - iArr[2]
                    cursor.read++
                }
            }
            objArr[0] = String(result)
        }
    }

    override fun toString(): String {
        val prefix = arrayOfNulls<Any>(1)
        decodeStrings(false, byteArrayOf(), intArrayOf(), prefix)
        // The output reads prefix, response, separator, buttons, then suffix; each fragment is
        // interned, so repeated calls share one string instance.
        val builder = StringBuilder((prefix[0] as String).intern()).append(accountCardResponseDto)
        val separator = arrayOfNulls<Any>(1)
        decodeStrings(true, byteArrayOf(), intArrayOf(), separator)
        builder.append((separator[0] as String).intern()).append(buttons)
        val suffix = arrayOfNulls<Any>(1)
        // A non-null bArr turns on the per-character transforms, and byte 1 selects the first one.
        decodeStrings(false, byteArrayOf(1), intArrayOf(), suffix)
        return builder.append((suffix[0] as String).intern()).toString()
    }
}
