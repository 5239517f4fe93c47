/*
 * MixColumn holds three strings and gives them value semantics: equals compares all three,
 * hashCode combines them with the multiplier 31, and toString joins them with labels built at
 * runtime by decodeString. decodeString makes each label by shifting characters by an offset and
 * mapping each one through a method found once by reflection and kept in
 * ReflectionCache.methodCache. It can then rotate and reverse the result. decodeChunk builds the
 * name of that mapping method from a byte table. Most methods also update the shared counters
 * branchState and branchCounter, and several getters branch on their parity.
 */
package o

import java.lang.reflect.Method

/**
 * The three constructor properties are declared var, but the code here only reads them.
 */
class MixColumn(private var write: String, private var middle: String, private var read: String) {

    override fun toString(): String {
        val write = this.write
        val middle = this.middle
        val read = this.read
        val prefix = arrayOfNulls<Any>(1)
        // Each label is written into a one-element array, and the cast to String relies on
        // decodeString having filled out[0] before it returns.
        decodeString(false, 11, charArrayOf(), 39, 175, prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(write)
        val middleLabel = arrayOfNulls<Any>(1)
        decodeString(false, 6, charArrayOf(), 19, 170, middleLabel)
        val builder1 = builder.append((middleLabel[0] as String).intern()).append(middle)
        val readLabel = arrayOfNulls<Any>(1)
        decodeString(true, 17, charArrayOf(), 17, 167, readLabel)
        val builder2 = builder1.append((readLabel[0] as String).intern()).append(read)
        val suffix = arrayOfNulls<Any>(1)
        decodeString(true, 1, charArrayOf('\u0000'), 1, 115, suffix)
        val text = builder2.append((suffix[0] as String).intern()).toString()
        // The counter update comes after the text is built, so the returned string does not depend
        // on it.
        val n = branchCounter + 47
        branchState = n % 128
        return text
    }

    override fun hashCode(): Int {
        val n = branchCounter + 109
        branchState = n % 128
        // This uses the usual 31-multiplier combination; for example, component hashes 1, 2 and 3
        // give (1*31+2)*31+3 = 1026.
        val result = (write.hashCode() * 31 + middle.hashCode()) * 31 + read.hashCode()
        val n2 = branchCounter + 41
        branchState = n2 % 128
        // Since 41 is odd, n2 is odd exactly when branchCounter is even, and that is the case that
        // throws.
        if (n2 % 2 != 0) {
            // deliberate null dereference on this branch
            throw NullPointerException()
        }
        return result
    }

    fun getWrite(): String {
        // The method reads branchState but writes branchCounter, and then reads branchCounter
        // back, so each call changes what the next call to any method sees.
        val n = branchState + 89
        branchCounter = n % 128
        val write = this.write
        val n2 = branchCounter + 63
        branchState = n2 % 128
        // n2 is odd when the branchCounter just stored is even, because 63 is odd.
        if (n2 % 2 != 0) {
            // deliberate null dereference on this branch
            throw NullPointerException()
        }
        return write
    }

    fun getMiddle(): String {
        val n = branchCounter + 91
        branchState = n % 128
        val middle = this.middle
        val n2 = branchCounter + 41
        branchState = n2 % 128
        // As in hashCode, this throws when branchCounter is even before adding 41.
        if (n2 % 2 != 0) {
            // deliberate division by zero on this branch
            throw ArithmeticException("/ by zero")
        }
        return middle
    }

    fun getRead(): String {
        val n = branchState + 73
        branchCounter = n % 128
        val read = this.read
        val n2 = branchState + 39
        branchCounter = n2 % 128
        // Here the test is on evenness, so getRead throws when branchState is odd.
        if (n2 % 2 == 0) {
            // deliberate null dereference on this branch
            throw NullPointerException()
        }
        return read
    }

    override fun equals(other: Any?): Boolean {
        var result = false
        if (this === other) {
            val n = branchState + 109
            branchCounter = n % 128
            result = n % 2 != 0
        } else if (other !is MixColumn) {
            // Any other type, including null, leaves result false; only the counter changes.
            val n = branchState + 25
            branchCounter = n % 128
        } else {
            // Two distinct MixColumn objects are equal only when all three strings match by
            // String.equals.
            if (write == other.write && middle == other.middle && read == other.read) {
                result = true
            }
        }
        return result
    }

    companion object {
        private val encodedBytes = byteArrayOf()
        private const val KEY_SEED = 73
        /**
         * These counters live in the companion object, so all instances share them; cursorA and
         * cursorB serve only the reverse step of decodeString.
         */
        private var cursorA = 0
        private var cursorB = 1
        private var branchState = 0
        private var branchCounter = 1
        /**
         * charKey is passed as the second argument to the reflected character-mapping method for
         * every character.
         */
        private var charKey = 661538668

        // Decodes an obfuscated string into out[0]: shifts each char, maps it through a
        // reflectively resolved method, then optionally rotates and reverses the result.
        private fun decodeString(reverse: Boolean, rotation: Int, chars: CharArray, length: Int, offset: Int, out: Array<Any?>) {
            // The loop never increments cursor.index itself; it depends on the reflected call at
            // the end of each pass to advance it, so that call must not be removed.
            val cursor = DecodeCursor()
            var result = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                cursor.current = chars[cursor.index]
                // The offset is added to the raw char code; for example, a char with code 65 and
                // offset 3 becomes 68 before it is mapped.
                result[cursor.index] = cursor.current + offset
                val pos = cursor.index
                val c = result[pos]
                val key = charKey
                val mapped = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = key
                    args[0] = c.code
                    // The method is looked up by reflection only on a cache miss and then stored
                    // under the same key, so later characters skip the lookup.
                    var method = ReflectionCache.methodCache.get(2055536084)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val b: Byte = -1
                        val b1 = (b + 1).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        // The arguments passed here are -1, 0 and 0, because b1 is b plus one.
                        decodeChunk(b, b1.toInt(), b1.toShort(), nameOut)
                        method = owner.getMethod(nameOut[0] as String, Int::class.java, Int::class.java)
                        ReflectionCache.methodCache.put(2055536084, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions from the target, so the cause is rethrown to
                    // give callers the original exception instead of the wrapper.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                result[pos] = mapped
                // advances the cursor
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = cursor
                    args[0] = cursor
                    var method = ReflectionCache.methodCache.get(-508744446)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-508744446, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // This rotates left by rotation places; for example, length 5 and rotation 2 turn
            // "abcde" into "cdeab". A rotation larger than length makes arraycopy throw, and a
            // rotation equal to length leaves the text unchanged.
            if (rotation > 0) {
                cursor.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - cursor.rotation, cursor.rotation)
                System.arraycopy(copy, cursor.rotation, result, 0, length - cursor.rotation)
            }
            if (reverse) {
                val n = cursorA + 95
                cursorB = n % 128
                val reversed: CharArray
                if (n % 2 == 0) {
                    reversed = CharArray(length)
                    cursor.index = 1
                } else {
                    reversed = CharArray(length)
                    cursor.index = 0
                }
                val n2 = cursorA + 107
                cursorB = n2 % 128
                while (cursor.index < length) {
                    val n3 = cursorA + 81
                    cursorB = n3 % 128
                    if (n3 % 2 == 0) {
                        reversed[cursor.index] = result[length % cursor.index / 1]
                    } else {
                        // This branch copies from the mirrored position, so index 0 takes the last
                        // char.
                        reversed[cursor.index] = result[length - cursor.index - 1]
                    }
                    // advances the cursor
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = cursor
                        args[0] = cursor
                        var method = ReflectionCache.methodCache.get(-508744446)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-508744446, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                }
                result = reversed
            }
            // out[0] receives a new String built from the final array, whether or not it was
            // rotated or reversed.
            out[0] = String(result)
        }

        // Builds a short string from the encoded byte table into out[0].
        @Suppress("DEPRECATION")
        private fun decodeChunk(b: Byte, start: Int, size: Short, out: Array<Any?>) {
            // The first byte is start*4+122. Each later byte adds the next table entry to the
            // running value, and count = 1 - size*4 bytes are produced.
            var value = start * 4 + 122
            val count = 1 - size * 4
            var index = b + 4
            val source = encodedBytes
            val bytes = ByteArray(count)
            var pos: Int
            if (source == null) {
                pos = 0
                value = count + index
            } else {
                pos = 0
            }
            while (true) {
                val next = pos + 1
                index++
                bytes[pos] = value.toByte()
                if (next == count) {
                    // The deprecated String(bytes, hibyte) constructor uses each byte as the low 8
                    // bits of a char with a zero high byte, which is why the deprecation warning
                    // is suppressed.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                // index starts at b+4 and is incremented before this read, so the first delta
                // comes from position b+5.
                val delta = source[index]
                pos = next
                value += delta
            }
        }
    }
}
