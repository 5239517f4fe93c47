/*
 * Wraps a QualityAnnotations value so that equality, hashing and access all go through that one
 * value, and builds its text form from strings rebuilt at run time. Every member also updates
 * counters in the companion object, which all instances share, using arithmetic modulo 128.
 * toString calls decodeString twice, and decodeString looks up static methods by reflection and
 * caches them by integer key. decodeName supplies the names of those methods, read as a run of
 * byte deltas from dataBytes. The result of each routine comes back in slot 0 of an array the
 * caller passes in, not as a return value.
 */
package core

import java.lang.reflect.Method

class QualityAnnotationsData(private val quality: QualityAnnotations) {

    /**
     * The result is the wrapped value's hash, so two wrappers that are equal hash alike. For
     * example, with writeIndex 1, remoteIndex becomes (1 + 105) % 128 = 106, step becomes 129, and
     * writeIndex becomes 1 again.
     */
    override fun hashCode(): Int {
        remoteIndex = (writeIndex + 105) % 128
        val hashCode = quality.hashCode()
        val step = remoteIndex + 23
        writeIndex = step % 128
        if (step % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
        return hashCode
    }

    /**
     * Identity is checked first, then the type, and then the wrapped values are compared with ==,
     * which calls QualityAnnotations.equals.
     */
    override fun equals(other: Any?): Boolean {
        val step = remoteIndex + 31
        writeIndex = step % 128
        if (step % 2 == 0) {
            (null as Array<Any?>?)!!.size
        }
        if (this === other) {
            return true
        }
        if (!(other is QualityAnnotationsData)) {
            writeIndex = (remoteIndex + 63) % 128
            return false
        }

        val other = other as QualityAnnotationsData
        if (quality == other.quality) {
            return true
        }
        val mismatchStep = remoteIndex + 89
        writeIndex = mismatchStep % 128
        if (mismatchStep % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
        return false
    }

    /**
     * Returns the wrapped instance itself and also moves both shared counters as a side effect.
     */
    fun qualityAnnotations(): QualityAnnotations {
        writeIndex = (remoteIndex + 43) % 128
        val step = writeIndex + 13
        remoteIndex = step % 128
        if (step % 2 != 0) {
            (null as Array<Any?>?)!!.size
        }
        return quality
    }

    companion object {
        /**
         * Byte deltas that decodeName reads, starting at index start + 5.
         */
        private val `dataBytes` = byteArrayOf()
        private const val `KEY` = 35
        /**
         * These counters belong to the companion object, so every instance and every call reads
         * and writes the same values.
         */
        private var `callIndexA` = 0
        private var `callIndexB` = 1
        private var `remoteIndex` = 0
        private var `writeIndex` = 1
        private var `charBuffer` = charArrayOf()

        // Rebuilds a string from the character table: each char goes through a reflective
        // lookup, is optionally chained with [keys], then rotated, reversed and shifted.
        private fun decodeString(reverse: Boolean, keys: ByteArray?, ints: IntArray, result: Array<Any?>) {
            val holder = ErrorHolder()
            // The ints array is laid out as offset, length, shift and rotation, in that order, so
            // it needs at least four entries.
            val offset = ints[0]
            val length = ints[1]
            val shift = ints[2]
            val rotation = ints[3]
            val chars = charBuffer
            val decodedChars = CharArray(chars.size)
            var index = 0
            while (index < chars.size) {
                val step = callIndexA + 5
                callIndexB = step % 128
                decodedChars[index] = try {
                    // The first call finds the class, resolves the method and stores it under this
                    // key, and later calls reuse the cached Method.
                    val method = ReflectionCache.cache[26989468]
                        ?: (ReflectionCache.findClass('\u0000', 2057, 20) as Class<*>)
                            .let {
                                val first: Byte = -1
                                val second = (first + 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(first.toShort(), second, second, name)
                                it.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            }
                            .also { ReflectionCache.cache[26989468] = it }
                    (method as Method).invoke(null, chars[index].code) as Char
                } catch (e: Throwable) {
                    // A reflective call wraps the callee's exception in InvocationTargetException,
                    // so unwrapping it rethrows the original exception.
                    throw e.cause ?: e
                }
                // Only an odd step moves on to the next character.
                if (step % 2 != 0) {
                    index++
                }
            }

            // Keeps only the slice from offset to offset + length of the mapped characters. Every
            // later step works on this slice.
            var working = CharArray(length)
            System.arraycopy(decodedChars, offset, working, 0, length)

            if (keys != null) {
                callIndexA = (callIndexB + 3) % 128
                val newCharArray = CharArray(length)
                var previous = '\u0000'
                holder.index = 0
                while (holder.index < length) {
                    val step = callIndexA + 47
                    callIndexB = step % 128
                    // The key byte picks which of the two two-argument methods handles this
                    // character. Whether the byte is compared to 0 or to 1 depends on the parity
                    // of step.
                    val usePrimary = if (step % 2 == 0) {
                        keys[holder.index].toInt() == 0
                    } else {
                        keys[holder.index].toInt() == 1
                    }
                    val position = holder.index
                    val current = working[holder.index]
                    newCharArray[position] = try {
                        val method = if (usePrimary) {
                            ReflectionCache.cache[1317125068]
                                ?: (ReflectionCache.findClass('\u0000', 1962, 56) as Class<*>)
                                    .let {
                                        val first: Byte = -1
                                        val size = dataBytes.size.toByte()
                                        val name = arrayOfNulls<Any>(1)
                                        decodeName(first.toShort(), (first + 1).toByte(), size, name)
                                        it.getMethod(
                                            name[0] as String,
                                            Int::class.javaPrimitiveType,
                                            Int::class.javaPrimitiveType
                                        )
                                    }
                                    .also { ReflectionCache.cache[1317125068] = it }
                        } else {
                            ReflectionCache.cache[253592377]
                                ?: (ReflectionCache.findClass('\ufcc6', 1160, 42) as Class<*>)
                                    .let {
                                        val first: Byte = -1
                                        val second = (first + 1).toByte()
                                        val name = arrayOfNulls<Any>(1)
                                        decodeName(first.toShort(), second, (second + 3).toByte(), name)
                                        it.getMethod(
                                            name[0] as String,
                                            Int::class.javaPrimitiveType,
                                            Int::class.javaPrimitiveType
                                        )
                                    }
                                    .also { ReflectionCache.cache[253592377] = it }
                        }
                        (method as Method).invoke(null, current.code, previous.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The output character, not the input character, is carried forward, so each
                    // result depends on every earlier result.
                    previous = newCharArray[holder.index]
                    // The reflective call advances holder.index.
                    try {
                        val advance = ReflectionCache.cache[-1571968791]
                            ?: (ReflectionCache.findClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                                .also { ReflectionCache.cache[-1571968791] = it }
                        (advance as Method).invoke(null, holder, holder)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                working = newCharArray
            }
            // Rotates left by rotation places. For example, "abcde" with rotation 2 has "ab"
            // copied to the end and "cde" to the front, which gives "cdeab".
            if (rotation > 0) {
                CharArray(length).let {
                    System.arraycopy(working, 0, it, 0, length)
                    System.arraycopy(it, 0, working, length - rotation, rotation)
                    System.arraycopy(it, rotation, working, 0, length - rotation)
                }
            }
            // Swaps end for end. For example, with length 3, index 0 reads working[2].
            if (reverse) {
                CharArray(length).let { reversed ->
                    holder.index = 0
                    while (holder.index < length) {
                        reversed[holder.index] = working[length - holder.index - 1]
                        holder.index++
                    }
                    working = reversed
                }
            }
            // Lowers each character code by the shift amount. For example, code 100 with shift 3
            // becomes code 97.
            if (shift > 0) {
                callIndexB = (callIndexA + 65) % 128
                holder.index = 0
                while (holder.index < length) {
                    working[holder.index] = (working[holder.index].code - ints[2]).toChar()
                    holder.index++
                }
            }
            val text = String(working)
            callIndexB = (callIndexA + 83) % 128
            // Callers read the finished string from slot 0.
            result[0] = text
        }

        // Builds a method name from [dataBytes], starting at the given offsets.
        private fun decodeName(start: Short, count: Byte, offset: Byte, out: Array<Any?>) {
            // The name's length is 1 - count * 3, so a count of 0 gives a one-byte name. In that
            // case the loop returns after its first write and reads nothing from bytes.
            var index = start + 4
            val bytes = dataBytes
            val length = 1 - count * 3
            var value = 111 - offset
            val nameBytes = ByteArray(length)
            val last = length - 1
            val position0 = 0
            var position = position0
            if (bytes == null) {
                value = index + value
            }
            while (true) {
                // The running value is stored as one byte before the check for the last position,
                // so the last byte is stored too.
                nameBytes[position] = value.toByte()
                if (position == last) {
                    // Each byte becomes one char with a zero high byte.
                    out[0] = String(CharArray(nameBytes.size) { (nameBytes[it].toInt() and 0xff).toChar() })
                    return
                }
                // Each later byte is a delta added to the running value, so the bytes of the name
                // are built one after another.
                index++
                val next = bytes[index]
                position++
                value += next
            }
        }
    }

    /**
     * The text is made of a rebuilt prefix, then quality's own string form, then a rebuilt suffix.
     */
    override fun toString(): String {
        val newArray = arrayOfNulls<Any>(1)
        decodeString(
            false, byteArrayOf(), intArrayOf(), newArray
        )
        val prefix = newArray[0] as String
        val stringBuilder = StringBuilder(prefix.intern()).append(quality)

        val newArray2 = arrayOfNulls<Any>(1)
        // The one-element keys array sends this call through the chaining branch, which the call
        // for the prefix skips.
        decodeString(
            false, byteArrayOf(0), intArrayOf(), newArray2
        )
        val suffix = newArray2[0] as String

        // Both rebuilt parts are interned before they are appended.
        val text = stringBuilder.append(suffix.intern()).toString()
        writeIndex = (remoteIndex + 89) % 128
        return text
    }
}
