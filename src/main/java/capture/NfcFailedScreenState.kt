/*
 * Renders a screen state that holds only its actions. Equality and hashing depend on those actions
 * alone, and the text around them in toString is built at runtime by decodeString. decodeString
 * maps a character grid and its width through methods that are looked up reflectively via
 * CipherClassLoader and cached in its methodCache. It then undoes a pair substitution over the
 * input characters and XOR-masks every result. decodeBytes builds the method names for those
 * lookups, and both helpers hand back their result through a one-element array instead of a return
 * value.
 */
package capture

import java.lang.reflect.Method

class NfcFailedScreenState(val actions: NfcFailedScreenActions) {

    override fun toString(): String {
        // decodeString writes its result into slot 0 of this array, and toString joins the prefix,
        // then actions, then the suffix.
        val methods = arrayOfNulls<Any>(1)
        decodeString(108.toByte(), 54, charArrayOf(), methods)
        val builder = StringBuilder((methods[0] as String).intern()).append(actions)
        val methods2 = arrayOfNulls<Any>(1)
        decodeString(83.toByte(), 1, charArrayOf('\u3606'), methods2)
        return builder.append((methods2[0] as String).intern()).toString()
    }

    /**
     * Agrees with equals, which compares only actions, so equal states always hash alike.
     */
    override fun hashCode(): Int {
        return actions.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NfcFailedScreenState) return false
        return actions == other.actions
    }

    companion object {
        private const val keyLength = 209
        /**
         * Mapped through the reflected character method to give the grid width that decodeString
         * uses as key.
         */
        private var fallbackChar = '\u54b1'
        /**
         * Source alphabet; each character is mapped through the same reflected method to fill the
         * grid that decodeString indexes into.
         */
        private var fallbackChars: CharArray = charArrayOf()
        private val keyBytes: ByteArray = byteArrayOf()

        // Decodes a pair-substituted string: the alphabet grid and its width are mapped through
        // reflectively resolved methods, then every result character is XOR-masked.
        private fun decodeString(boolBoxed: Byte, boolBoxed2: Int, methods: CharArray, methods2: Array<Any?>) {
            // Scratch holder for the current pair's index, characters, rows and columns; it is
            // passed to the reflected index methods.
            val instr = CipherState()
            val methods3 = fallbackChars
            val chars = CharArray(methods3.size)
            var first = 0
            var char: Char
            var method: Any?
            while (first < chars.size) {
                char = methods3[first]
                try {
                    // The Method is cached under an integer key, so findClass and getMethod run
                    // only on a cache miss; the method name comes from decodeBytes.
                    method = CipherClassLoader.methodCache.get(592732776)
                    if (method == null) {
                        method = (CipherClassLoader.findClass('\ud32b', 419, 37) as Class<*>).getMethod(
                            run {
                                val methods4 = arrayOfNulls<Any>(1)
                                decodeBytes(0, 0, 53.toByte().toInt(), methods4)
                                methods4[0] as String
                            }, Integer.TYPE
                        )
                        CipherClassLoader.methodCache.put(592732776, method)
                    }
                    chars[first] = (method as Method).invoke(null, char.code) as Char
                } catch (e: Throwable) {
                    // Reflective invoke wraps whatever the target throws, so the underlying cause
                    // is rethrown when there is one.
                    throw e.cause ?: e
                }
                first++
            }
            val keyChar: Char
            try {
                method = CipherClassLoader.methodCache.get(592732776)
                if (method == null) {
                    method = (CipherClassLoader.findClass('\ud32b', 419, 37) as Class<*>).getMethod(
                        run {
                            val methods4 = arrayOfNulls<Any>(1)
                            decodeBytes(0, 0, 53.toByte().toInt(), methods4)
                            methods4[0] as String
                        }, Integer.TYPE
                    )
                    CipherClassLoader.methodCache.put(592732776, method)
                }
                keyChar = (method as Method).invoke(null, fallbackChar.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // key is the grid width for every row-times-width index and the modulus for the
            // same-row column step.
            val key = keyChar.code
            // boolBoxed2 sets the output length, and methods must hold at least that many
            // characters.
            val newArray = CharArray(boolBoxed2)
            var length = boolBoxed2
            // An odd trailing character is only shifted
            if (length % 2 != 0) {
                length--
                newArray[length] = (methods[length].code - boolBoxed).toChar()
            }
            // Pairs are handled up to the even length, and the index advances by two after each
            // pair.
            if (length > 1) {
                instr.index = 0
                while (instr.index < length) {
                    instr.firstChar = methods[instr.index]
                    instr.secondChar = methods[instr.index + 1]
                    // A doubled pair is not substituted; both characters are only shifted down by
                    // boolBoxed.
                    if (instr.firstChar == instr.secondChar) {
                        newArray[instr.index] = (instr.firstChar.code - boolBoxed).toChar()
                        newArray[instr.index + 1] = (instr.secondChar.code - boolBoxed).toChar()
                    } else {
                        val column: Int
                        try {
                            method = CipherClassLoader.methodCache.get(-40273166)
                            if (method == null) {
                                method = (CipherClassLoader.findClass('\ue776', 1352, 16) as Class<*>).getMethod(
                                    run {
                                        val methods4 = arrayOfNulls<Any>(1)
                                        decodeBytes(0, 0, 0, methods4)
                                        methods4[0] as String
                                    },
                                    Any::class.java, Any::class.java, Integer.TYPE, Any::class.java,
                                    Any::class.java, Integer.TYPE, Any::class.java, Any::class.java,
                                    Integer.TYPE, Any::class.java, Any::class.java, Integer.TYPE,
                                    Any::class.java
                                )
                                CipherClassLoader.methodCache.put(-40273166, method)
                            }
                            // The reflected call receives the pair state and the key several
                            // times; its Int result is compared with secondColumn to detect a
                            // shared column.
                            column = (method as Method).invoke(
                                null, instr, instr, key, instr, instr, key, instr, instr, key, instr, instr, key, instr
                            ) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // Shared column: the first index comes from another reflected call, while
                        // the second is computed directly as row times width plus column.
                        if (column == instr.secondColumn) {
                            val firstIndex: Int
                            try {
                                method = CipherClassLoader.methodCache.get(2034981593)
                                if (method == null) {
                                    method = (CipherClassLoader.findClass('\u0000', 147, 14) as Class<*>).getMethod(
                                        run {
                                            val methods4 = arrayOfNulls<Any>(1)
                                            decodeBytes(0, 0, 2, methods4)
                                            methods4[0] as String
                                        },
                                        Any::class.java, Any::class.java, Integer.TYPE, Integer.TYPE,
                                        Any::class.java, Any::class.java, Integer.TYPE, Integer.TYPE,
                                        Any::class.java, Integer.TYPE, Any::class.java
                                    )
                                    CipherClassLoader.methodCache.put(2034981593, method)
                                }
                                firstIndex = (method as Method).invoke(
                                    null, instr, instr, key, key, instr, instr, key, key, instr, key, instr
                                ) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = instr.secondRow * key + instr.secondColumn
                            newArray[instr.index] = chars[firstIndex]
                            newArray[instr.index + 1] = chars[secondIndex]
                        } else if (instr.firstRow == instr.secondRow) {
                            // Same row: step both columns back by one
                            instr.firstColumn = (instr.firstColumn + key - 1) % key
                            // Adding key before subtracting keeps the value non-negative: with key
                            // 5, column 0 becomes (0 + 5 - 1) % 5 = 4, which wraps to the row's
                            // last cell.
                            instr.secondColumn = (instr.secondColumn + key - 1) % key
                            val firstIndex = instr.firstRow * key + instr.firstColumn
                            val secondIndex = instr.secondRow * key + instr.secondColumn
                            newArray[instr.index] = chars[firstIndex]
                            newArray[instr.index + 1] = chars[secondIndex]
                        } else {
                            // Rectangle: swap the columns
                            val firstIndex = instr.firstRow * key + instr.secondColumn
                            val secondIndex = instr.secondRow * key + instr.firstColumn
                            // With key 5, firstRow 1, firstColumn 2, secondRow 3 and secondColumn
                            // 0, the indexes are 1*5+0 = 5 and 3*5+2 = 17, so each character takes
                            // the other's column.
                            newArray[instr.index] = chars[firstIndex]
                            newArray[instr.index + 1] = chars[secondIndex]
                        }
                    }
                    instr.index += 2
                }
            }
            first = 0
            // As the last step, every output character, including the shifted odd tail, is XORed
            // with 0x359a.
            while (first < newArray.size) {
                newArray[first] = (newArray[first].code xor 0x359a).toChar()
                first++
            }
            // The result goes into slot 0 of the caller's array.
            methods2[0] = String(newArray)
        }

        private fun decodeBytes(boolBoxed: Short, asInterface: Short, cp: Int, toArray: Array<Any?>) {
            // keyOffset starts at asInterface*4+4 and moves forward one key byte for each output
            // byte after the first.
            var keyOffset = asInterface * 4 + 4
            val bytes = keyBytes
            var baseChar = cp + 65
            // Output length is always odd at 2*boolBoxed+1; with boolBoxed 0, only the starting
            // byte cp + 65 is written and keyBytes is never read.
            val length = boolBoxed * 2 + 1
            val builder = ByteArray(length)
            val last = length - 1
            var index = 0

            while (true) {
                // Each byte is the running value cut to eight bits, and the next value subtracts
                // the current key byte.
                builder[index] = baseChar.toByte()
                // The check comes before the next delta is read, so no key byte is taken after the
                // last output byte.
                if (index == last) {
                    break
                }
                val delta = bytes[keyOffset]
                index++
                baseChar -= delta
                keyOffset++
            }
            // Each byte becomes the character with the same low eight bits
            val end = String(builder, Charsets.ISO_8859_1)
            toArray[0] = end
        }
    }
}
