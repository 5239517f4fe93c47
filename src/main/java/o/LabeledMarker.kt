/*
 * Pairs a label with a marker and gives them value equality, a matching hash, and a string form
 * made by placing three decoded text pieces around the label and the marker. toString calls the
 * companion's decode three times, and each call returns its piece in slot 0 of a one-element
 * array. decode can map encodedChars through a reflected method, apply one of two reflected
 * transforms to each character chained on the previous output, and then rotate, reverse and shift
 * the result. Reflected methods are looked up on first use and stored in HiddenClasses.methodCache
 * under fixed integer keys, and methodName builds their names from table.
 */
package o

import java.lang.reflect.Method

class LabeledMarker(private val label: String, private val marker: Marker) {

    fun marker(): Marker = marker

    fun label(): String = label

    override fun toString(): String {
        // decode gives back its result only through slot 0 of this array, which is then cast to
        // String and interned before being appended.
        val prefix = arrayOfNulls<Any>(1)
        decode(true, byteArrayOf(), intArrayOf(), prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(label)
        val middle = arrayOfNulls<Any>(1)
        // In this mask, a 1 selects the first reflected two-argument transform for that character
        // and a 0 selects the second.
        decode(false, byteArrayOf(0, 0, 1, 1, 1, 1, 0, 0, 1, 0, 0, 0, 0, 1, 1, 1, 1, 0), intArrayOf(), middle)
        builder.append((middle[0] as String).intern()).append(marker)
        val suffix = arrayOfNulls<Any>(1)
        decode(true, byteArrayOf(0), intArrayOf(), suffix)
        return builder.append((suffix[0] as String).intern()).toString()
    }

    /**
     * Uses the usual 31-multiplier combination, so a label hash of 2 and a marker hash of 5 give
     * 67.
     */
    override fun hashCode(): Int = label.hashCode() * 31 + marker.hashCode()

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is LabeledMarker -> false
        label != other.label -> false
        // Markers compare by reference, so two labeled markers with equal but distinct marker
        // objects are unequal, while the hash stays consistent because the same instance hashes
        // the same.
        marker !== other.marker -> false
        else -> true
    }

    companion object {
        /**
         * When non-null, every character is first replaced by a reflected one-argument mapping
         * before any slicing.
         */
        private var encodedChars: CharArray? = charArrayOf()
        /**
         * table supplies the byte steps for methodName, and its size is passed as the base when
         * naming the first masked transform.
         */
        private val table = byteArrayOf()

        // Reflection failures are reported through their cause when there is one.
        private inline fun <T> rethrowingCause(block: () -> T): T =
            try {
                block()
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

        // Decodes a string out of encodedChars: params holds offset, length, shift and rotation.
        private fun decode(reverse: Boolean, mask: ByteArray?, params: IntArray, out: Array<Any?>) {
            // One cursor serves all three loops; in the mask loop it advances only through the
            // reflected call at the end of each pass.
            val cursor = DecodeCursor()
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var chars = encodedChars
            if (chars != null) {
                val mapped = CharArray(chars.size)
                var i = 0
                while (i < chars.size) {
                    val current = chars[i]
                    // Passes the character code to a static one-int method, resolved once under
                    // key 26989468, and stores the returned Char.
                    mapped[i] = rethrowingCause {
                        var method = HiddenClasses.methodCache[26989468]
                        if (method == null) {
                            val type = HiddenClasses.loadClass('\u0000', 2057, 20) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            methodName(0, 0, 0, name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            HiddenClasses.methodCache[26989468] = method
                        }
                        (method as Method).invoke(null, current.code) as Char
                    }
                    i++
                }
                chars = mapped
            }

            val source = CharArray(length)
            // Takes length characters starting at offset, so offset plus length must lie within
            // the mapped array.
            System.arraycopy(chars, offset, source, 0, length)

            val masked: CharArray
            if (mask != null) {
                masked = CharArray(length)
                // previous starts at code 0 and then holds the last output character, so each
                // output character depends on the one produced before it.
                var previous = '\u0000'
                cursor.index = 0
                while (cursor.index < length) {
                    val position = cursor.index
                    val current = source[cursor.index]
                    val chained = previous
                    // mask must hold at least length entries, one per character.
                    if (mask[cursor.index].toInt() == 1) {
                        masked[position] = rethrowingCause {
                            var method = HiddenClasses.methodCache[1317125068]
                            if (method == null) {
                                val type = HiddenClasses.loadClass('\u0000', 1962, 56) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                methodName(0, 0, table.size.toByte().toInt(), name)
                                method = type.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                HiddenClasses.methodCache[1317125068] = method
                            }
                            (method as Method).invoke(null, current.code, chained.code) as Char
                        }
                    } else {
                        masked[position] = rethrowingCause {
                            var method = HiddenClasses.methodCache[253592377]
                            if (method == null) {
                                val type = HiddenClasses.loadClass('\ufcc6', 1160, 42) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                methodName(0, 0, 3, name)
                                method = type.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                HiddenClasses.methodCache[253592377] = method
                            }
                            (method as Method).invoke(null, current.code, chained.code) as Char
                        }
                    }
                    // The chain carries the transformed output forward, not the source character.
                    previous = masked[cursor.index]
                    // Advances the cursor.
                    rethrowingCause {
                        // The reflected method receives the cursor as both of its arguments.
                        var method = HiddenClasses.methodCache[-1571968791]
                        if (method == null) {
                            method = (HiddenClasses.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            HiddenClasses.methodCache[-1571968791] = method
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    }
                }
            } else {
                masked = source
            }

            // Rotates left by rotation, which must not exceed length: with length 5 and rotation
            // 2, abcde becomes cdeab.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(masked, 0, copy, 0, length)
                System.arraycopy(copy, 0, masked, length - rotation, rotation)
                System.arraycopy(copy, rotation, masked, 0, length - rotation)
            }

            val result: CharArray
            // Reads masked from the end, so cdeab becomes baedc.
            if (reverse) {
                result = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    result[cursor.index] = masked[length - cursor.index - 1]
                    cursor.index++
                }
            } else {
                result = masked
            }

            // Subtracts shift from each character code, so a shift of 3 turns d into a.
            if (shift > 0) {
                cursor.index = 0
                while (cursor.index < length) {
                    result[cursor.index] = result[cursor.index] - params[2]
                    cursor.index++
                }
            }
            out[0] = String(result)
        }

        // Builds a reflective method name out of table.
        private fun methodName(seed: Short, start: Byte, base: Int, out: Array<Any?>) {
            // index starts at start*2+4 and value at 111-base, and each step after the first
            // subtracts the next table byte from value.
            var index = start * 2 + 4
            var value = 111 - base
            val bytes = table
            // With seed 0 the size is 1, so the loop writes only 111 minus base and returns
            // without reading table.
            val size = seed * 3 + 1
            val buffer = ByteArray(size)
            val last = size - 1
            var position = 0
            while (true) {
                buffer[position] = value.toByte()
                if (position == last) {
                    // ISO_8859_1 turns each byte into one char with the same unsigned code.
                    out[0] = String(buffer, Charsets.ISO_8859_1)
                    return
                }
                position++
                value -= bytes[index]
                index++
            }
        }
    }
}
