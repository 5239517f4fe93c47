/*
 * Holds a text and a Boolean flag as a value object whose equality and hash use both fields, and
 * whose toString places the text and flag between three pieces built at run time. The companion's
 * decode builds each piece from the shared char table: it maps every table char through a
 * reflectively found static method, takes a window, optionally chains each char with the previous
 * result, then rotates, reverses and shifts it. decodeName builds method names for those lookups
 * from nameData. Each reflected Method is looked up only when ReflectionCache has no entry for its
 * fixed int key, then stored there.
 */
package app

import java.lang.reflect.Method

class TextFlag(private val text: String, private val flag: Boolean) {

    override fun toString(): String {
        val text = text
        val flag = flag
        // The three calls differ only in the reverse flag and mask, and their results are the
        // pieces placed before the text, between text and flag, and after the flag.
        val str = decode(true, byteArrayOf(), intArrayOf()).intern()
        val decrypt = decode(false, byteArrayOf(), intArrayOf()).intern()
        val decrypt2 = decode(false, byteArrayOf(1), intArrayOf()).intern()
        return "$str$text$decrypt$flag$decrypt2"
    }

    fun text(): String = text
    fun flag(): Boolean = flag

    override fun hashCode(): Int {
        // Uses both fields with the 31 multiplier, so TextFlags that equals treats as the same
        // also get the same hash.
        return text.hashCode() * 31 + java.lang.Boolean.hashCode(flag)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Rejects null and other types before the fields are read, since the smart cast below
        // needs a TextFlag.
        if (other !is TextFlag) return false
        val toString = other
        return text == toString.text && flag == toString.flag
    }

    companion object {
        /**
         * Byte table read by decodeName, where each byte is subtracted from the running value to
         * get the next name byte.
         */
        private val nameData: ByteArray? = byteArrayOf()
        /**
         * Shared char table that decode maps and then slices by offset and count.
         */
        private val chars: CharArray? = charArrayOf()

        // Rebuilds an encoded string from the shared char table; params hold offset, length, shift and rotation.
        private fun decode(reverse: Boolean, mask: ByteArray?, params: IntArray): String {
            // state.index is the loop cursor for the mask, reverse and shift passes, and each pass
            // resets it to 0 first.
            val state = DecodeState()
            val offset = params[0]
            val count = params[1]
            val shift = params[2]
            val rotation = params[3]
            val source = chars
            val mapped: CharArray?
            if (source != null) {
                mapped = CharArray(source.size)
                var i = 0
                while (i < source.size) {
                    val charValue: Char
                    try {
                        var method = ReflectionCache.methods.get(26989468)
                        if (method == null) {
                            val nameSize = nameData!!.size.toByte()
                            method = (ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>)
                                .getMethod(decodeName(0, nameSize.toInt(), (nameSize - 4).toByte()), Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(26989468, method)
                        }
                        // Each char code goes to a static method taking an int, and its Char
                        // result replaces the original at the same index.
                        charValue = (method as Method).invoke(null, source[i].code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    mapped[i] = charValue
                    i++
                }
            } else {
                mapped = source
            }
            var output = CharArray(count)
            // Copies count chars starting at offset; if offset plus count exceeds the table
            // length, arraycopy throws.
            System.arraycopy(mapped, offset, output, 0, count)
            if (mask != null) {
                val decoded = CharArray(count)
                var previous = '\u0000'
                state.index = 0
                while (state.index < count) {
                    val position = state.index
                    val current = output[state.index]
                    val decodedChar: Char
                    try {
                        // A mask byte of 1 picks the first two-argument method and any other value
                        // picks the second; both get the current char and the previously decoded
                        // one, which starts as the zero char.
                        if (mask[state.index].toInt() == 1) {
                            var method = ReflectionCache.methods.get(1317125068)
                            if (method == null) {
                                method = (ReflectionCache.loadClass('\u0000', 1962, 56) as Class<*>)
                                    .getMethod(decodeName(0, 0, 0), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(1317125068, method)
                            }
                            decodedChar = (method as Method).invoke(null, current.code, previous.code) as Char
                        } else {
                            var method = ReflectionCache.methods.get(253592377)
                            if (method == null) {
                                method = (ReflectionCache.loadClass('\ufcc6', 1160, 42) as Class<*>)
                                    .getMethod(decodeName(0, 1, 0), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(253592377, method)
                            }
                            decodedChar = (method as Method).invoke(null, current.code, previous.code) as Char
                        }
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decoded[position] = decodedChar
                    // The freshly decoded char is passed into the next step, so each output char
                    // depends on all earlier ones.
                    previous = decoded[state.index]
                    // Advances the cursor held in the state object.
                    try {
                        var method = ReflectionCache.methods.get(-1571968791)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1571968791, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                output = decoded
            }
            // Rotates left by rotation places: with count 5 and rotation 2, abcde becomes cdeab.
            if (rotation > 0) {
                val copy = CharArray(count)
                System.arraycopy(output, 0, copy, 0, count)
                System.arraycopy(copy, 0, output, count - rotation, rotation)
                System.arraycopy(copy, rotation, output, 0, count - rotation)
            }
            // Runs after rotation, so the rotated window is read back to front.
            if (reverse) {
                val reversed = CharArray(count)
                state.index = 0
                while (state.index < count) {
                    reversed[state.index] = output[count - state.index - 1]
                    state.index++
                }
                output = reversed
            }
            // Subtracts shift from every char code, so shift 1 turns code 98 into 97.
            if (shift > 0) {
                state.index = 0
                while (state.index < count) {
                    output[state.index] = output[state.index] - shift
                    state.index++
                }
            }
            return String(output)
        }

        // Builds a method name from the encoded name table.
        private fun decodeName(first: Int, second: Int, third: Byte): String {
            // The first byte is second + 107, the start position in nameData is 4 - first*4, and
            // the length is 1 - third*3; with third 0 the length is 1, so only the first byte is
            // written.
            var value = second + 107
            var position = 4 - first * 4
            val size = 1 - third * 3
            val data = nameData
            val bytes = ByteArray(size)
            val last = size - 1
            var index: Int
            if (data == null) {
                index = 0
                value = last + -value
                position++
            } else {
                index = 0
            }
            // Each further byte is the previous value minus the next nameData byte, truncated to a
            // byte, and ISO-8859-1 turns each byte into one char of the name.
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                index++
                value += -data!![position]
                position++
            }
        }
    }

}
