/*
 * Defines the result values for text and for loaded OTP models, each either a wrapper compared by
 * value or a plain singleton or marker type. Text and Loaded hash and compare only by the value
 * they wrap, so two results holding equal values are interchangeable in sets, maps and state
 * comparisons. Their toString output is a prefix, then the wrapped value, then a suffix. The
 * prefix and suffix come from a private decode routine in each companion, which maps chars through
 * methods found by reflection and kept in DynamicMembers.methodCache under fixed int keys. Every
 * reflective call rethrows the cause of a failure when one exists, so callers see the underlying
 * error instead of the reflection wrapper.
 */
package otp

import java.lang.reflect.Method

import ro.fenbeto.commons.model.OtpModel

/**
 * OtpResults holds no fields of its own and serves only as the enclosing scope for the two result
 * hierarchies.
 */
class OtpResults {

    /**
     * A TextState that is either a Text carrying a string or the None singleton.
     */
    interface TextResult : TextState {

        class Text(val value: String) : TextResult {

            /**
             * decode returns nothing and writes its String into slot 0 of a one-element array
             * instead, so each cast below relies on decode reaching its final assignment without
             * throwing.
             */
            override fun toString(): String {
                val value = value
                val prefix = arrayOfNulls<Any>(1)
                decode(charArrayOf(), 47017, prefix)
                val builder = StringBuilder((prefix[0] as String).intern()).append(value)
                val suffix = arrayOfNulls<Any>(1)
                decode(charArrayOf('\u8c8b'), 60209, suffix)
                return builder.append((suffix[0] as String).intern()).toString()
            }

            /**
             * Uses only value, which keeps it consistent with equals so that equal Text instances
             * land in the same hash bucket.
             */
            override fun hashCode(): Int {
                return value.hashCode()
            }

            /**
             * Kotlin classes are final by default, so the is-check accepts only Text itself, and
             * equality reduces to string equality of value.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) {
                    return true
                }
                if (other !is Text) {
                    return false
                }
                val otherModel = other.value
                return value == otherModel
            }

            companion object {
                private var keyMask: Long = -1696906806698011284L

                // Turns each input char into a long through a dynamically loaded method, masks it
                // and keeps the low bits as the decoded char.
                private fun decode(
                    data: CharArray,
                    key: Int,
                    out: Array<Any?>,
                ) {
                    // The cursor carries the key and the loop index, and it is passed as both
                    // object arguments to each reflective call. This loop body never changes
                    // cursor.index directly; only the call that receives the cursor at the end of
                    // each pass can move it.
                    val cursor = LongDecodeCursor()
                    cursor.key = key
                    val values = LongArray(data.size)
                    cursor.index = 0
                    while (cursor.index < data.size) {
                        val index = cursor.index
                        val current = data[cursor.index]
                        val value: Long = try {
                            // A cache hit skips loading the class and looking up the method, so
                            // the lookup happens only on the first miss for this key.
                            var method = DynamicMembers.methodCache.get(1402162071)
                            if (method == null) {
                                method = (DynamicMembers.loadClass('\ue275', 3643, 40) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                                DynamicMembers.methodCache.put(1402162071, method)
                            }
                            (method as Method).invoke(null, current.code, cursor, cursor) as Long
                        } catch (e: Throwable) {
                            // Method.invoke wraps the target's exception, so the cause is rethrown
                            // to surface the real error, and the exception itself is rethrown when
                            // it has no cause.
                            throw e.cause ?: e
                        }
                        // The mask is rebuilt from keyMask on each pass rather than once before
                        // the loop.
                        values[index] = value xor (keyMask xor -0x11E10FEDC38AE632L)
                        try {
                            var method = DynamicMembers.methodCache.get(-1754542114)
                            if (method == null) {
                                method = (DynamicMembers.loadClass('\u951e', 3067, 54) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                                DynamicMembers.methodCache.put(-1754542114, method)
                            }
                            (method as Method).invoke(null, cursor, cursor)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }

                    // The second pass keeps only the low 16 bits of each long: for example
                    // 0x10041L becomes 65601 through toInt and then 'A' (0x41) through toChar.
                    val chars = CharArray(values.size)
                    cursor.index = 0
                    while (cursor.index < data.size) {
                        chars[cursor.index] = values[cursor.index].toInt().toChar()
                        try {
                            var method = DynamicMembers.methodCache.get(-1754542114)
                            if (method == null) {
                                method = (DynamicMembers.loadClass('\u951e', 3067, 54) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                                DynamicMembers.methodCache.put(-1754542114, method)
                            }
                            (method as Method).invoke(null, cursor, cursor)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    out[0] = String(chars)
                }
            }
        }

        /**
         * The singleton for no text; because it is an object, equality is identity.
         */
        object None : TextResult
    }

    /**
     * A ModelState that is either a Loaded carrying an OtpModel or some other type implementing
     * Marker.
     */
    interface ModelResult : ModelState {

        /**
         * Equality and hashing delegate to OtpModel's own equals and hashCode.
         */
        class Loaded(val model: OtpModel) : ModelResult {

            /**
             * Both pieces are reversed by decode. The prefix skips the mask step because it passes
             * null, while the suffix passes a one-byte mask.
             */
            override fun toString(): String {
                val model = model
                val prefix = arrayOfNulls<Any>(1)
                decode(true, null, intArrayOf(), prefix)
                val builder = StringBuilder((prefix[0] as String).intern()).append(model)
                val suffix = arrayOfNulls<Any>(1)
                decode(true, byteArrayOf(1), intArrayOf(), suffix)
                return builder.append((suffix[0] as String).intern()).toString()
            }

            override fun hashCode(): Int {
                return model.hashCode()
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) {
                    return true
                }
                if (other !is Loaded) {
                    return false
                }
                val otherModel = other.model
                return model == otherModel
            }

            companion object {
                /**
                 * The source characters. When the table is non-null, each char is first replaced
                 * through a reflective mapping into a new array, and the field itself is left
                 * unchanged.
                 */
                private var charTable: CharArray? = charArrayOf()
                /**
                 * The byte increments that decodeName adds together to build method names.
                 */
                private val nameData = byteArrayOf()

                // Maps the char table through a dynamically loaded method, cuts out the slice
                // params[0]..params[0] + params[1], then optionally mixes it with the mask,
                // rotates it by params[3], reverses it and shifts it down by params[2].
                private fun decode(
                    reverse: Boolean,
                    mask: ByteArray?,
                    params: IntArray,
                    out: Array<Any?>,
                ) {
                    // The params layout is offset, length, shift and rotation. offset + length
                    // must fit inside the table, and rotation must not exceed length, or the array
                    // copies below throw.
                    val cursor = CharDecodeCursor()
                    val offset = params[0]
                    val length = params[1]
                    val shift = params[2]
                    val rotation = params[3]
                    var table = charTable
                    if (table != null) {
                        val mapped = CharArray(table.size)
                        var i = 0
                        while (i < table.size) {
                            val mappedChar: Char = try {
                                // The method name is built by decodeName only on a cache miss, so
                                // later calls reuse the method resolved the first time.
                                var method = DynamicMembers.methodCache.get(26989468)
                                if (method == null) {
                                    val type = DynamicMembers.loadClass('\u0000', 2057, 20) as Class<*>
                                    val name = arrayOfNulls<Any>(1)
                                    decodeName(0, 0, 0, name)
                                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                    DynamicMembers.methodCache.put(26989468, method)
                                }
                                (method as Method).invoke(null, table[i].code) as Char
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            mapped[i] = mappedChar
                            i++
                        }
                        table = mapped
                    }

                    var chars = CharArray(length)
                    System.arraycopy(table, offset, chars, 0, length)
                    if (mask != null) {
                        val decoded = CharArray(length)
                        var previous = '\u0000'
                        cursor.index = 0
                        while (cursor.index < length) {
                            val index = cursor.index
                            val current = chars[cursor.index]
                            val decodedChar: Char = if (mask[cursor.index] == 1.toByte()) {
                                try {
                                    var method = DynamicMembers.methodCache.get(1317125068)
                                    if (method == null) {
                                        val type = DynamicMembers.loadClass('\u0000', 1962, 56) as Class<*>
                                        // Both values are truncated to Byte. For example, a
                                        // nameData of 10 bytes gives start 10 and count 6, and
                                        // sizes above 127 wrap to negative values.
                                        val start = nameData.size.toByte()
                                        val count = (start - 4).toByte()
                                        val name = arrayOfNulls<Any>(1)
                                        decodeName(start.toInt(), count, count, name)
                                        method = type.getMethod(
                                            name[0] as String,
                                            Int::class.javaPrimitiveType,
                                            Int::class.javaPrimitiveType,
                                        )
                                        DynamicMembers.methodCache.put(1317125068, method)
                                    }
                                    (method as Method).invoke(null, current.code, previous.code) as Char
                                } catch (e: Throwable) {
                                    throw e.cause ?: e
                                }
                            } else {
                                try {
                                    var method = DynamicMembers.methodCache.get(253592377)
                                    if (method == null) {
                                        val type = DynamicMembers.loadClass('\ufcc6', 1160, 42) as Class<*>
                                        val name = arrayOfNulls<Any>(1)
                                        decodeName(3, 0, 0, name)
                                        method = type.getMethod(
                                            name[0] as String,
                                            Int::class.javaPrimitiveType,
                                            Int::class.javaPrimitiveType,
                                        )
                                        DynamicMembers.methodCache.put(253592377, method)
                                    }
                                    (method as Method).invoke(null, current.code, previous.code) as Char
                                } catch (e: Throwable) {
                                    throw e.cause ?: e
                                }
                            }
                            decoded[index] = decodedChar
                            // Reads back the char just written, because cursor.index still equals
                            // index here, and this feeds the chain for the next position.
                            previous = decoded[cursor.index]
                            try {
                                var method = DynamicMembers.methodCache.get(-1571968791)
                                if (method == null) {
                                    method = (DynamicMembers.loadClass('\u951e', 3067, 54) as Class<*>)
                                        .getMethod("", Any::class.java, Any::class.java)
                                    DynamicMembers.methodCache.put(-1571968791, method)
                                }
                                (method as Method).invoke(null, cursor, cursor)
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                        }
                        chars = decoded
                    }

                    // Rotates left by rotation. For example, "abcde" with rotation 2 copies "ab"
                    // to the tail and "cde" to the front, giving "cdeab".
                    if (rotation > 0) {
                        val copy = CharArray(length)
                        System.arraycopy(chars, 0, copy, 0, length)
                        System.arraycopy(copy, 0, chars, length - rotation, rotation)
                        System.arraycopy(copy, rotation, chars, 0, length - rotation)
                    }

                    // Builds a new array read back to front, so "cdeab" becomes "baedc".
                    if (reverse) {
                        val reversed = CharArray(length)
                        cursor.index = 0
                        while (cursor.index < length) {
                            reversed[cursor.index] = chars[length - cursor.index - 1]
                            cursor.index++
                        }
                        chars = reversed
                    }

                    // Lowers each char code by the shift: for example, 'd' with shift 3 becomes
                    // 'a'. A shift of zero or less leaves the chars unchanged.
                    if (shift > 0) {
                        cursor.index = 0
                        while (cursor.index < length) {
                            chars[cursor.index] = chars[cursor.index] - params[2]
                            cursor.index++
                        }
                    }
                    out[0] = String(chars)
                }

                // Builds a method name by summing up bytes of nameData, one char per step.
                private fun decodeName(
                    seed: Int,
                    start: Byte,
                    count: Byte,
                    out: Array<Any?>,
                ) {
                    // Writes size = count * 3 + 1 bytes. The first byte comes only from the seed,
                    // and each later byte adds the next nameData byte to a running sum. With count
                    // 0 the loop returns after one byte and never reads nameData.
                    var position = -1
                    var value = 111 - seed
                    val data = nameData
                    val size = count * 3 + 1
                    // offset is incremented before each read, so the first byte read is data[4 -
                    // start * 3].
                    var offset = 3 - start * 3
                    val bytes = ByteArray(size)
                    val last = size - 1
                    while (true) {
                        position++
                        bytes[position] = value.toByte()
                        if (position == last) {
                            out[0] = String(bytes, Charsets.ISO_8859_1)
                            return
                        }
                        offset++
                        value += data[offset]
                    }
                }
            }
        }

        /**
         * A member-free subinterface that lets other types count as ModelResult variants.
         */
        interface Marker : ModelResult
    }
}
