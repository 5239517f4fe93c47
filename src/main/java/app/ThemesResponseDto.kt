/*
 * Holds an optional list of ThemeResponseDto and exposes it through a getter, equality, hashing
 * and a text form. Each of these methods also steps the counters kept in the companion object,
 * which is state shared by every instance. toString frames the list between a prefix and a suffix,
 * each built by decodeString. decodeString maps the stored characters through reflectively
 * resolved static methods and cached them by integer id. It then applies its optional stages in a
 * fixed order: mask, rotation, reversal and shift.
 */
package app

import java.lang.reflect.Method
import o.DocumentProcessingUseCaseResult

class ThemesResponseDto {
    /**
     * The annotation carries the name themeResponseDtos, which differs from the property name
     * themes.
     */
    @field:DocumentProcessingUseCaseResult(RemoteActionCompatParcelizer = "themeResponseDtos")
    private var themes: List<ThemeResponseDto>? = null

    /**
     * Both branches read the same field, so the stored list is returned as is, null included.
     */
    fun getThemes(): List<ThemeResponseDto>? {
        val i = toggleCount + 65
        toggleIndex = i % 128
        val list: List<ThemeResponseDto>?
        if (i % 2 == 0) {
            list = themes
            val unused = 98 / 0
        } else {
            list = themes
        }
        val i1 = toggleCount + 43
        toggleIndex = i1 % 128
        return list
    }

    override fun hashCode(): Int {
        val i = toggleIndex + 91
        toggleCount = i % 128
        // The !! means a null themes throws NullPointerException here, so hashing requires the
        // list to be set; otherwise the value is the list's own hashCode.
        val hashCode = themes!!.hashCode()
        val i1 = toggleCount + 91
        toggleIndex = i1 % 128
        if (i1 % 2 == 0) {
            val nothing: Any? = null
            nothing!!.hashCode()
        }
        return hashCode
    }

    override fun toString(): String {
        val themes = this.themes
        val prefix = arrayOfNulls<Any>(1)
        // The prefix arrives through the out array's single slot, so prefix[0] must hold a String
        // before the cast on the next line.
        decodeString(false, byteArrayOf(), intArrayOf(), prefix)
        // Appending a null list writes the text null rather than failing, so toString, unlike
        // hashCode, tolerates an unset list.
        val builder = StringBuilder((prefix[0] as String).intern()).append(themes)
        val suffix = arrayOfNulls<Any>(1)
        // The suffix comes from the same routine with reversal on and a one-entry mask, so it
        // passes through the mask and reverse stages.
        decodeString(true, byteArrayOf(1), intArrayOf(), suffix)
        val result = builder.append((suffix[0] as String).intern()).toString()
        val i = toggleIndex + 109
        toggleCount = i % 128
        return result
    }

    override fun equals(other: Any?): Boolean {
        var result = true
        val i = toggleIndex + 57
        toggleCount = i % 128
        if (i % 2 != 0) {
            val unused = 41 / 0
        }
        // An identical reference skips every comparison and keeps the initial true.
        if (this !== other) {
            // Any other type, null included, gives false before the lists are compared.
            if (other !is ThemesResponseDto) {
                val i1 = toggleCount + 1
                toggleIndex = i1 % 128
                return false
            }
            if (themes != other.themes) {
                val i1 = toggleCount + 57
                toggleIndex = i1 % 128
                result = i1 % 2 == 0
            }
            return result
        }
        val i1 = toggleIndex + 7
        toggleCount = i1 % 128
        return result
    }

    companion object {
        private val encodedBytes = byteArrayOf()
        private const val encodedBytesSeed = 192

        // Counters stepped on every call; they only steer branches that otherwise do the same work.
        private var stateIndex = 0
        private var stateOffset = 1
        private var toggleCount = 0
        private var toggleIndex = 1

        /**
         * Source for decodeString; when non-null, every character is mapped before any slicing.
         */
        private var chars: CharArray? = charArrayOf()

        // Builds a string from a slice of the encoded characters: each character is decoded through
        // reflectively resolved methods, then optionally masked, rotated, reversed and shifted.
        private fun decodeString(reverse: Boolean, mask: ByteArray?, params: IntArray, out: Array<Any?>) {
            // params supplies the offset, length, shift and rotation at indices 0 to 3, so it must
            // hold at least four entries.
            val cursor = DecodeCursor()
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var source = chars
            if (source != null) {
                val i4 = stateOffset + 21
                stateIndex = i4 % 128
                // The mapped copy has the same size as chars, so offsets into it match offsets
                // into the stored array.
                val decoded = CharArray(source.size)
                for (index in source.indices) {
                    val c = source[index]
                    decoded[index] = try {
                        // Resolved methods are cached by an integer id. On a miss, the class is
                        // loaded, the method is looked up by a built name with one int parameter,
                        // and it is stored so later characters skip the lookup. The null receiver
                        // in invoke marks a static method.
                        var method = ReflectionCache.methods.get(26989468)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 0, nameOut)
                            method = type.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(26989468, method)
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps a callee's exception in InvocationTargetException;
                        // rethrowing its cause lets the original exception reach the caller.
                        throw e.cause ?: e
                    }
                }
                source = decoded
            }
            var result = CharArray(length)
            // offset plus length must lie within the source array, or arraycopy throws
            // IndexOutOfBoundsException.
            System.arraycopy(source, offset, result, 0, length)
            // Each mask entry equal to 1 selects the first two-argument method for that position,
            // and any other value selects the second. The mask must therefore be at least length
            // long.
            if (mask != null) {
                val masked = CharArray(length)
                var previous = '\u0000'
                cursor.index = 0
                while (cursor.index < length) {
                    if (mask[cursor.index].toInt() == 1) {
                        val index = cursor.index
                        val current = result[cursor.index]
                        masked[index] = try {
                            var method = ReflectionCache.methods.get(1317125068)
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\u0000', 1962, 56) as Class<*>
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeName(0, 0, encodedBytes.size.toShort(), nameOut)
                                method = type.getMethod(
                                    nameOut[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methods.put(1317125068, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        val index = cursor.index
                        val current = result[cursor.index]
                        masked[index] = try {
                            var method = ReflectionCache.methods.get(253592377)
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\ufcc6', 1160, 42) as Class<*>
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeName(0, 0, 3, nameOut)
                                method = type.getMethod(
                                    nameOut[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methods.put(253592377, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // Each output feeds the next position as its second argument, so the positions
                    // must be processed in order; the first one receives the zero character.
                    previous = masked[cursor.index]
                    // Advances the cursor.
                    try {
                        var method = ReflectionCache.methods.get(-1571968791)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1571968791, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val i4 = stateOffset + 3
                    stateIndex = i4 % 128
                }
                val i4 = stateOffset + 25
                stateIndex = i4 % 128
                result = masked
            }
            if (rotation > 0) {
                val i4 = stateOffset + 113
                stateIndex = i4 % 128
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                // This rotates left by rotation places: with length 5 and rotation 2, abcde gives
                // cde at indices 0 to 2 and ab at 3 to 4, so cdeab. rotation must not exceed
                // length.
                System.arraycopy(copy, 0, result, length - rotation, rotation)
                System.arraycopy(copy, rotation, result, 0, length - rotation)
            }
            if (reverse) {
                val i4 = stateIndex + 35
                stateOffset = i4 % 128
                val reversed = CharArray(length)
                cursor.index = if (i4 % 2 == 0) 1 else 0
                while (cursor.index < length) {
                    val i5 = stateOffset + 125
                    stateIndex = i5 % 128
                    // Each filled position i takes the character mirrored from the end, so abc
                    // becomes cba.
                    reversed[cursor.index] = result[length - cursor.index - 1]
                    cursor.index++
                }
                result = reversed
            }
            if (shift > 0) {
                val i4 = stateIndex + 77
                stateOffset = i4 % 128
                cursor.index = if (i4 % 2 == 0) 1 else 0
                while (cursor.index < length) {
                    // Every character from the cursor onward is lowered by params[2]; with a shift
                    // of 3, d becomes a.
                    result[cursor.index] = result[cursor.index] - params[2]
                    cursor.index++
                }
            }
            // The finished characters are handed back through the caller's single-slot array
            // rather than returned.
            out[0] = String(result)
        }

        // Builds a method name by summing bytes of encodedBytes onto a start value.
        private fun decodeName(indexSeed: Short, lengthSeed: Int, valueSeed: Short, out: Array<Any?>) {
            // With lengthSeed 0 the length is 1. The loop then stores the start value and returns
            // before reading source.
            val length = 1 - lengthSeed * 2
            // The first byte is 111 minus valueSeed; for example, valueSeed 3 starts at 108.
            var value = 111 - valueSeed
            var index = indexSeed * 2 + 4
            val source = encodedBytes
            val bytes = ByteArray(length)
            var position: Int
            if (source == null) {
                value = length + value
                index++
                position = 0
            } else {
                position = 0
            }
            // Each later byte is the previous one plus the next source byte, walking source from
            // index, and the loop ends once length bytes are written.
            while (true) {
                val next = position + 1
                bytes[position] = value.toByte()
                if (next == length) {
                    // ISO-8859-1 maps each byte to exactly one character, so the name has length
                    // characters.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                value += source[index]
                index++
                position = next
            }
        }
    }
}
