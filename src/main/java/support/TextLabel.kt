/*
 * Wraps a string as a value object whose equality and hash code depend on the text alone, while
 * toString surrounds the text with a prefix and a suffix built at run time. The companion's decode
 * turns a key array into characters and writes the string into the caller's one-slot array. It
 * reads the key back to front, looks each entry up in a converted character table and subtracts a
 * key value. Reflective methods used during decoding are looked up once and kept in
 * ReflectionCache.methodCache under fixed integer ids. buildName supplies the names for those
 * lookups.
 */
package support

import java.lang.reflect.Method

class TextLabel(private val text: String) {
    override fun toString(): String {
        // decode hands back its result through out[0], not a return value, so each call gets its
        // own one-element array.
        val prefixOut = arrayOfNulls<Any>(1)
        decode(null, 127, null, byteArrayOf(), prefixOut)
        // The cast to String relies on decode having filled out[0] before returning.
        val builder = StringBuilder((prefixOut[0] as String).intern()).append(this.text)
        val suffixOut = arrayOfNulls<Any>(1)
        // While flagWrite is true, decode sizes its result by byteKey, so this one-byte key yields
        // a one-character suffix.
        decode(null, 127, null, byteArrayOf(-106), suffixOut)
        return builder.append((suffixOut[0] as String).intern()).toString()
    }

    /**
     * Returns the raw text, unlike toString, which adds the decoded prefix and suffix.
     */
    val label: String
        get() {
            return this.text
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Only the text is compared, so two labels with equal strings are equal.
        return if (other !is TextLabel || this.text != other.text) {
            false
        } else {
            true
        }
    }

    override fun hashCode(): Int {
        // Matches equals by hashing the same text.
        return this.text.hashCode()
    }

    companion object {
        /**
         * buildName reads its step bytes from here, and its size is also passed as the base for
         * one method-name lookup.
         */
        private val keyBytes: ByteArray = byteArrayOf()
        /**
         * When null, decode leaves its lookup table null; otherwise every entry is mapped through
         * a reflective Int-taking method on each call.
         */
        private var charTable: CharArray? = charArrayOf()
        /**
         * Passed through the cached key method to get the amount subtracted from each decoded
         * character.
         */
        private var writeKey: Int = -1975575435
        /**
         * Together with flagWrite, selects which key array decode reads: flagWrite picks the
         * bytes, flagRead the chars, and neither the ints.
         */
        private var flagRead: Boolean = true
        private var flagWrite: Boolean = true

        // Decodes an encoded string into out[0]; the key array in use depends on the flags.
        private fun decode(intKey: IntArray?, shift: Int, charKey: CharArray?, byteKey: ByteArray?, out: Array<Any?>) {
            try {
                val cursor = DecodeCursor()
                val table = charTable
                val chars: CharArray? = if (table == null) {
                    null
                } else {
                    val converted = CharArray(table.size)
                    var index = 0
                    while (index < table.size) {
                        // The lookup is cached by id, so the reflective resolution happens only
                        // the first time.
                        var method = ReflectionCache.methodCache.get(678113782)
                        if (method == null) {
                            val owner = ReflectionCache.resolveClass('\u0000', 456, 37) as Class<*>
                            val nameOut = arrayOfNulls<Any>(1)
                            buildName(0, 0, keyBytes.size.toByte(), nameOut)
                            method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(678113782, method)
                        }
                        converted[index] = (method as Method).invoke(null, table[index].code) as Char
                        index++
                    }
                    converted
                }

                var keyMethod = ReflectionCache.methodCache.get(1899903855)
                if (keyMethod == null) {
                    val owner = ReflectionCache.resolveClass('\u0000', 1410, 37) as Class<*>
                    val nameOut = arrayOfNulls<Any>(1)
                    buildName(0, 0, 3, nameOut)
                    keyMethod = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(1899903855, keyMethod)
                }
                val key = (keyMethod as Method).invoke(null, writeKey) as Int

                // flagWrite is checked first, so it wins when both flags are set.
                if (flagWrite) {
                    cursor.length = byteKey!!.size
                    val result = CharArray(cursor.length)
                    cursor.index = 0
                    while (cursor.index < cursor.length) {
                        // Output position i reads the key from its end. Adding shift to the signed
                        // byte gives the table index, e.g. byte -106 with shift 127 gives index
                        // 21.
                        result[cursor.index] =
                            (chars!![byteKey[cursor.length - 1 - cursor.index] + shift].code - key).toChar()
                        // Advances the cursor
                        var advance = ReflectionCache.methodCache.get(-1584789702)
                        if (advance == null) {
                            val owner = ReflectionCache.resolveClass('\u0000', 1597, 19) as Class<*>
                            val nameOut = arrayOfNulls<Any>(1)
                            buildName(0, 0, 0, nameOut)
                            advance = owner.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1584789702, advance)
                        }
                        (advance as Method).invoke(null, cursor, cursor)
                    }
                    out[0] = String(result)
                    return
                }

                if (flagRead) {
                    // In the char branch, shift is subtracted from the character code to find the
                    // table index, not added.
                    cursor.length = charKey!!.size
                    val result = CharArray(cursor.length)
                    cursor.index = 0
                    while (cursor.index < cursor.length) {
                        result[cursor.index] =
                            (chars!![charKey[cursor.length - 1 - cursor.index].code - shift].code - key).toChar()
                        // Advances the cursor
                        var advance = ReflectionCache.methodCache.get(-1584789702)
                        if (advance == null) {
                            val owner = ReflectionCache.resolveClass('\u0000', 1597, 19) as Class<*>
                            val nameOut = arrayOfNulls<Any>(1)
                            buildName(0, 0, 0, nameOut)
                            advance = owner.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1584789702, advance)
                        }
                        (advance as Method).invoke(null, cursor, cursor)
                    }
                    out[0] = String(result)
                    return
                }

                // In the int branch, the cursor is advanced directly rather than through the
                // cached reflective call.
                cursor.length = intKey!!.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    result[cursor.index] = (chars!![intKey[cursor.length - 1 - cursor.index] - shift].code - key).toChar()
                    cursor.index++
                }
                out[0] = String(result)
            } catch (e: Throwable) {
                // Rethrows the underlying cause, so an exception thrown inside a reflectively
                // invoked method surfaces instead of its wrapper.
                throw e.cause ?: e
            }
        }

        // Builds a reflective member name into out[0].
        private fun buildName(offset: Byte, lengthSeed: Short, base: Byte, out: Array<Any?>) {
            // Every call here passes offset 0 and lengthSeed 0, so start is 4 and length is 1.
            val start = offset * 4 + 4
            val length = 1 - lengthSeed * 2
            val source: ByteArray? = keyBytes
            // Each byte written after the first is the previous one minus the next source byte.
            var value = base + 97
            val bytes = ByteArray(length)
            val last = length - 1
            val index: Int
            var sourceIndex: Int
            if (source == null) {
                index = 0
                sourceIndex = start
                sourceIndex++
                value = last + -start
            } else {
                index = 0
                sourceIndex = start
            }
            var position = index
            while (true) {
                // With length 1, the first byte written is base + 97, and the loop returns before
                // reading source.
                bytes[position] = value.toByte()
                if (position == last) {
                    // This constructor takes a high byte of 0, so each char equals its byte read
                    // as unsigned.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                val step = source!![sourceIndex]
                position++
                sourceIndex++
                value += -step
            }
        }
    }
}
