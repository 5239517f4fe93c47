/*
 * Holds a nullable scan progress and a nullable read flag behind getters and setters, and builds
 * equals, hashCode and toString from those two values. toString assembles its text from three
 * pieces produced by the companion's decode. decode maps an alphabet through a reflectively
 * looked-up method, derives a key offset from keySeed the same way, then walks a byte, char or int
 * array from its end. decodeName builds the method names for those lookups. Every member also
 * updates the shared companion counters viewModelsCursorA and viewModelsCursorB modulo 128, so
 * which branch a call takes depends on earlier calls on any instance.
 */
package app

import java.lang.reflect.Method

// The constructor arguments are not stored; both values start out null.
class OnboardingCmsDetailsViewModel(progress: ScanProgress?, read: Boolean?) {
    /**
     * Only setProgress writes this field, and only getProgress, equals, hashCode and toString read
     * it.
     */
    private var progress: ScanProgress? = null
    private var readValue: Boolean? = null

    /**
     * The marker argument is ignored, so every constructor leaves both fields null.
     */
    constructor(marker: Byte) : this(null, null)

    constructor() : this(0.toByte())

    override fun toString(): String {
        // Both fields are read once up front, so the text reflects a single snapshot of them.
        val progress = this.progress
        val read = readValue
        val prefix = arrayOfNulls<Any>(1)
        // Each piece goes through decode's out-array, and the byte branch is chosen because
        // decodeBytes starts true.
        decode(null, 127, null, byteArrayOf(), prefix)
        // Interning makes equal decoded pieces share one String instance.
        val text = (prefix[0] as java.lang.String).intern()
        val builder = StringBuilder(text).append(progress)
        val separator = arrayOfNulls<Any>(1)
        decode(null, 127, null, byteArrayOf(), separator)
        val builder1 = builder.append((separator[0] as java.lang.String).intern()).append(read)
        val suffix = arrayOfNulls<Any>(1)
        // A one-element array yields exactly one decoded character.
        decode(null, 127, null, byteArrayOf(-100), suffix)
        val result = builder1.append((suffix[0] as java.lang.String).intern()).toString()
        // This counter update happens after the text is built and does not change the returned
        // value.
        viewModelsCursorA = (viewModelsCursorB + 95) % 128
        return result
    }

    /**
     * The step is viewModelsCursorA + 73, so with A at its start value of 1 it is 74, which is
     * even, and B ends at (1 + 17) % 128 = 18.
     */
    fun setReadValue(read: Boolean?) {
        val step = viewModelsCursorA + 73
        viewModelsCursorB = step % 128
        // The store happens before the parity check, so on an odd step the new value is already
        // set when NullPointerException leaves.
        this.readValue = read
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        viewModelsCursorB = (viewModelsCursorA + 17) % 128
    }

    /**
     * There is no parity check here, and only the second write to viewModelsCursorB survives.
     */
    fun setProgress(progress: ScanProgress?) {
        viewModelsCursorB = (viewModelsCursorA + 49) % 128
        this.progress = progress
        viewModelsCursorB = (viewModelsCursorA + 29) % 128
    }

    fun getReadValue(): Boolean? {
        // With A = 1 the step is 86, which is even, so the stored flag is returned.
        val step = viewModelsCursorA + 85
        viewModelsCursorB = step % 128
        val read = readValue
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return read
    }

    /**
     * The result is 31 * progressHash + readHash, with 0 used for a null field; with a null
     * progress and read = true it is 0 * 31 + 1231 = 1231.
     */
    override fun hashCode(): Int {
        val progress = this.progress
        val progressHash: Int
        if (progress == null) {
            progressHash = 0
        } else {
            progressHash = progress.hashCode()
            viewModelsCursorB = (viewModelsCursorA + 125) % 128
        }
        val readHash = readValue?.hashCode() ?: 0
        val result = progressHash * 31 + readHash
        // The parity check runs after the hash is computed, so an odd step discards the result.
        val step = viewModelsCursorA + 101
        viewModelsCursorB = step % 128
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return result
    }

    fun getProgress(): ScanProgress? {
        // Two checks in a row must both pass: with B = 0 the step is 47 (odd, passes) and A
        // becomes 47, then the check is 158 (even, passes) and B becomes 30.
        val step = viewModelsCursorB + 47
        viewModelsCursorA = step % 128
        val progress = this.progress
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        val check = viewModelsCursorA + 111
        viewModelsCursorB = check % 128
        if (check % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return progress
    }

    override fun equals(other: Any?): Boolean {
        val step = viewModelsCursorA + 25
        viewModelsCursorB = step % 128
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        if (this === other) {
            return true
        }
        if (other !is OnboardingCmsDetailsViewModel) {
            viewModelsCursorA = (viewModelsCursorB + 33) % 128
            return false
        }
        // Progress is compared by reference, while readValue is compared with equals.
        if (progress !== other.progress) {
            viewModelsCursorA = (viewModelsCursorB + 55) % 128
            return false
        }
        if (readValue != other.readValue) {
            viewModelsCursorB = (viewModelsCursorA + 1) % 128
            return false
        }
        return true
    }

    companion object {
        /**
         * decodeName reads from this array.
         */
        private val nameBytes: ByteArray? = byteArrayOf()
        private val nameBase = 75
        private var decodeCursorA = 0
        private var decodeCursorB = 1
        private var viewModelsCursorB = 0
        private var viewModelsCursorA = 1
        private var alphabet: CharArray? = charArrayOf()
        /**
         * This value is passed to a reflectively found method whose result becomes decode's
         * keyOffset.
         */
        private var keySeed = -1975575421
        /**
         * Together with decodeBytes, this picks decode's branch: bytes when decodeBytes is true,
         * otherwise chars when this is true, otherwise ints.
         */
        private var decodeChars = true
        private var decodeBytes = true

        // Decodes one of the given arrays through the mapped alphabet and stores the text in out[0].
        private fun decode(ints: IntArray?, shift: Int, chars: CharArray?, bytes: ByteArray?, out: Array<Any?>) {
            // In the char and byte loops, only the reflective two-argument call on this cursor
            // moves cursor.index forward.
            val cursor = DecodeCursor()
            val source = alphabet
            val table: CharArray?
            if (source != null) {
                // Each alphabet character is passed through the looked-up method to build the
                // lookup table.
                val length = source.size
                val mapped = CharArray(length)
                var i = 0
                while (i < length) {
                    val step = decodeCursorA + 115
                    decodeCursorB = step % 128
                    val charValue = try {
                        // The Method is cached under a fixed key, so the class and name are
                        // resolved only on the first call.
                        var method = ReflectionCache.methodCache.get(678113782)
                        if (method == null) {
                            val type = ReflectionCache.resolveClass('\u0000', 456, 37) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, nameBytes!!.size.toByte().toInt(), name)
                            method = type.getMethod(name[0] as String, Integer.TYPE)
                            ReflectionCache.methodCache.put(678113782, method)
                        }
                        (method as Method).invoke(null, source[i].code) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps failures in InvocationTargetException, and
                        // unwrapping the cause rethrows the callee's own exception, or e itself
                        // when there is no cause.
                        throw e.cause ?: e
                    }
                    mapped[i] = charValue
                    if (step % 2 == 0) {
                        i = i shl 1
                    } else {
                        i++
                    }
                }
                table = mapped
            } else {
                // A null alphabet leaves the table null.
                table = source
            }
            val seed = keySeed
            // The key offset is computed once per call and applied to every output character.
            val keyOffset = try {
                var method = ReflectionCache.methodCache.get(1899903855)
                if (method == null) {
                    val type = ReflectionCache.resolveClass('\u0000', 1410, 37) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, 0, 3, name)
                    method = type.getMethod(name[0] as String, Integer.TYPE)
                    ReflectionCache.methodCache.put(1899903855, method)
                }
                (method as Method).invoke(null, seed) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            if (!decodeBytes) {
                if (decodeChars) {
                    cursor.length = chars!!.size
                    val result = CharArray(cursor.length)
                    cursor.index = 0
                    while (cursor.index < cursor.length) {
                        // The output is reversed: for a length-3 array, output position 0 reads
                        // input position 2, shifts its code down by shift, looks it up in the
                        // table, and subtracts keyOffset.
                        result[cursor.index] =
                            (table!![chars[cursor.length - 1 - cursor.index].code - shift].code - keyOffset).toChar()
                        try {
                            var method = ReflectionCache.methodCache.get(-1584789702)
                            if (method == null) {
                                val type = ReflectionCache.resolveClass('\u0000', 1597, 19) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(0, 0, 0, name)
                                method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                ReflectionCache.methodCache.put(-1584789702, method)
                            }
                            (method as Method).invoke(null, cursor, cursor)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    val text = String(result)
                    // A completed char decode stores its text and returns before the int path is
                    // reached.
                    decodeCursorA = (decodeCursorB + 15) % 128
                    out[0] = text
                    return
                }
                cursor.length = ints!!.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    val step = decodeCursorB + 61
                    decodeCursorA = step % 128
                    if (step % 2 != 0) {
                        result[cursor.index] =
                            (table!![ints[(cursor.length shr 0) shl cursor.index] shl shift].code + keyOffset).toChar()
                        cursor.index *= 1
                    } else {
                        // Like the char path, this reads the input from its end, subtracts shift,
                        // and subtracts keyOffset from the table character.
                        result[cursor.index] =
                            (table!![ints[cursor.length - 1 - cursor.index] - shift].code - keyOffset).toChar()
                        cursor.index++
                    }
                }
                val text = String(result)
                val step = decodeCursorB + 93
                decodeCursorA = step % 128
                if (step % 2 != 0) {
                    throw NullPointerException()
                }
                out[0] = text
                return
            }
            // The byte path adds shift to each byte, where the char and int paths subtract it.
            cursor.length = bytes!!.size
            val result = CharArray(cursor.length)
            cursor.index = 0
            while (cursor.index < cursor.length) {
                result[cursor.index] =
                    (table!![bytes[cursor.length - 1 - cursor.index] + shift].code - keyOffset).toChar()
                try {
                    var method = ReflectionCache.methodCache.get(-1584789702)
                    if (method == null) {
                        val type = ReflectionCache.resolveClass('\u0000', 1597, 19) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-1584789702, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Unlike the other two paths, this one stores its result without touching the decode
            // counters.
            out[0] = String(result)
        }

        // Builds a method name from nameBytes and stores it in out[0].
        private fun decodeName(seed: Byte, offset: Int, base: Int, out: Array<Any?>) {
            // The first byte produced is base + 97, and each later byte subtracts the next
            // nameBytes entry.
            var value = base + 97
            // Every shown call passes seed 0, so size is 1 and the loop stores one byte and
            // returns without reading nameBytes.
            val size = seed * 3 + 1
            val source = nameBytes
            // Because position is incremented before it is read, the first read index is 4 - 4 *
            // offset.
            var position = 3 - offset * 4
            val result = ByteArray(size)
            val last = size - 1
            var index = 0
            // With no source array, the starting value is set to last - position instead of coming
            // from base.
            if (source == null) {
                value = last - position
            }
            while (true) {
                position++
                result[index] = value.toByte()
                if (index == last) {
                    // each byte becomes a char with a zero high byte
                    out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                val step = source!![position]
                index++
                value -= step
            }
        }
    }
}
