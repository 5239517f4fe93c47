/*
 * Holds four nullable request fields with getters, equals, hashCode and a toString whose label
 * text is produced at run time by decode. decode resolves helper methods by reflection, names them
 * through decodeString, and caches them in ReflectionCache.methodCache under fixed integer keys,
 * so the lookup runs only on the first call for each key. The getters, equals, hashCode and
 * toString also advance the companion counters stateA and stateB. Because these counters are
 * shared by every instance, the branch a call takes depends on the calls made before it.
 */
package o

import java.lang.reflect.Method

public class LoginRequestDetails {
    private var url: String? = null
    private var httpMethod: String? = null
    private var contentType: String? = null
    private var loginUuid: String? = null

    private companion object {
        /**
         * decode reads shortTable only on paths where the byte table it is working with is null.
         */
        private var shortTable: ShortArray? = null
        /**
         * Starts as a non-null empty array, so decode's null checks on byteTable take the
         * byte-array branches.
         */
        private var byteTable: ByteArray? = byteArrayOf()
        private val seed = 19
        /**
         * Source bytes for decodeString; after the first output byte, each further byte is derived
         * from the next entry here.
         */
        private val encodedBytes: ByteArray = byteArrayOf()

        // Control-flow counters updated by decode
        private var guardIndex: Int = 0
        private var guardCounter: Int = 1

        // Control-flow counters updated by the accessors
        private var stateA: Int = 0
        private var stateB: Int = 1

        /**
         * Ints are widened to Long, XORed with MASK, then cut back with toInt or narrower, so only
         * MASK's low 32 bits (or fewer) affect any result.
         */
        private const val MASK = 0x264559edf55e2f5eL
        private const val key1 = 1556392647
        private const val key2 = -178376864
        private const val key3 = -2013912985
        private const val key4 = 26780931
        private const val key5 = -225920088
        private const val key6 = -80161066

        // Decodes an obfuscated string literal into out[0].
        private fun decode(
            salt: Int,
            mask: Byte,
            start: Int,
            addend: Short,
            lengthSeed: Int,
            out: Array<Any?>
        ) {
            // Carries index, read, write and counter between the reflective helper call and the
            // character loop below.
            val state = ByteCipherState()
            val sb = StringBuilder()

            // Gets length from the two-int helper cached under key3, called with lengthSeed and
            // key2; a result of -1 makes decode recompute length from a table.
            var length: Int = try {
                var method = ReflectionCache.methodCache.get(key3)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeString(0, 0, encodedBytes.size.toByte().toShort(), name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(key3, method)
                }
                (method as Method).invoke(null, lengthSeed, key2) as Int
            } catch (e: Throwable) {
                // Method.invoke wraps thrown exceptions, so the cause is rethrown to surface the
                // helper's own exception; e itself is rethrown when it has no cause.
                throw e.cause ?: e
            }

            val useTable: Boolean
            // Only -1 triggers the table lookup; any other value is used directly, and values of
            // zero or below skip decoding.
            if (length != -1) {
                useTable = false
            } else {
                val step = guardCounter + 55
                guardIndex = step % 128
                useTable = true
            }

            if (useTable) {
                // Converts each byte through the one-int helper cached under key4 into a fresh
                // array; byteTable itself is left unchanged because only the local bytes is
                // reassigned.
                var bytes = byteTable
                if (bytes != null) {
                    val step = guardIndex + 23
                    guardCounter = step % 128
                    val converted = ByteArray(bytes.size)
                    for (index in bytes.indices) {
                        val value = try {
                            var method = ReflectionCache.methodCache.get(key4)
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeString(0, 0, 3, name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(key4, method)
                            }
                            (method as Method).invoke(null, bytes[index].toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        converted[index] = value
                    }
                    bytes = converted
                }
                // With no converted bytes, length comes from shortTable at start offset by the
                // masked key1. Otherwise the key3 helper maps start and key1 to a position, and
                // the original byteTable, not the converted copy, is read there.
                length = if (bytes == null) {
                    ((shortTable!![(key1.toLong() xor MASK).toInt() + start].toLong() xor MASK).toInt().toShort() +
                            (key2.toLong() xor MASK).toInt()).toShort().toInt()
                } else {
                    val table = byteTable
                    val tableKey = key1
                    val position = try {
                        var method = ReflectionCache.methodCache.get(key3)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeString(0, 0, encodedBytes.size.toByte().toShort(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(key3, method)
                        }
                        (method as Method).invoke(null, start, tableKey) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    ((table!![position].toLong() xor MASK).toInt().toByte() +
                            (key2.toLong() xor MASK).toInt()).toByte().toInt()
                }
            }

            if (length > 0) {
                val step = guardCounter + 121
                guardIndex = step % 128
                // The parity of step selects one of two formulas for the starting index. On the
                // table path, the index is then shifted up by one.
                val base = if (step % 2 != 0) {
                    ((start shl length) * 5) % (key1.toLong() and MASK).toInt()
                } else {
                    start + length - 2 + (key1.toLong() xor MASK).toInt()
                }
                state.index = base + if (useTable) 1 else 0

                // The helper cached under key5 receives state, salt, key6 and sb. Its return value
                // is cast to StringBuilder, so it must return a builder; state.write is appended
                // to it as the first character.
                val appended = try {
                    var method = ReflectionCache.methodCache.get(key5)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeString(0, 0, 0, name)
                        method = type.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        ReflectionCache.methodCache.put(key5, method)
                    }
                    (method as Method).invoke(null, state, salt, key6, sb)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (appended as StringBuilder).append(state.write)
                // read keeps the previous character because each later character adds read's code,
                // so every character depends on the one before it.
                state.read = state.write

                // The MASK-XORed copy only decides fromBytes through its null check; the loop
                // below reads byteTable directly.
                var bytes = byteTable
                if (bytes != null) {
                    val converted = ByteArray(bytes.size)
                    val convertStep = guardCounter + 63
                    guardIndex = convertStep % 128
                    for (index in converted.indices) {
                        converted[index] = (bytes[index].toLong() xor MASK).toInt().toByte()
                    }
                    bytes = converted
                }
                val fromBytes: Boolean
                if (bytes != null) {
                    fromBytes = true
                } else {
                    fromBytes = false
                    val missingStep = guardCounter + 59
                    guardIndex = missingStep % 128
                }

                // counter runs from 1 to length-1, so together with the first character the output
                // has length characters. For example, length 3 adds two characters, read at index
                // base and then base-1, because of the post-decrement.
                state.counter = 1
                while (state.counter < length) {
                    // Each character is the masked table entry plus addend, truncated to the
                    // table's width. That value is XORed with mask, and the previous character's
                    // code is added before converting to Char.
                    state.write = if (fromBytes) {
                        ((((byteTable!![state.index--].toLong() xor MASK).toInt().toByte() + addend).toByte().toInt()
                                xor mask.toInt()) + state.read.code).toChar()
                    } else {
                        ((((shortTable!![state.index--].toLong() xor MASK).toInt().toShort() + addend).toShort().toInt()
                                xor mask.toInt()) + state.read.code).toChar()
                    }
                    sb.append(state.write)
                    state.read = state.write
                    state.counter++
                }
            }
            // out[0] is set on every normal return; when length is at most zero it receives an
            // empty string.
            out[0] = sb.toString()
        }

        // Builds a reflective method name from encodedBytes.
        private fun decodeString(
            offsetSeed: Short,
            sizeSeed: Int,
            valueSeed: Short,
            out: Array<Any?>
        ) {
            // Every call in this class passes sizeSeed 0, giving size 1. The loop then stores one
            // byte and returns on its first pass, before any encodedBytes entry is read.
            var index = 3 - offsetSeed * 4
            var value = 110 - valueSeed * 2
            var position = -1
            val size = 1 - sizeSeed * 3
            val source = encodedBytes
            val result = ByteArray(size)
            val last = size - 1
            if (source == null) value += -index
            while (true) {
                position++
                result[position] = value.toByte()
                if (position == last) {
                    // This String constructor maps each byte to a char whose high byte is the
                    // given 0.
                    out[0] = java.lang.String(result, 0)
                    return
                }
                // Each further output byte is the previous value minus the next source byte.
                index++
                value += -source[index]
            }
        }
    }

    /**
     * Five decode calls with fixed arguments produce the interned labels that surround the field
     * values. A null field appears as the text "null", because StringBuilder.append of a null
     * String writes that.
     */
    override fun toString(): String {
        val url = this.url
        val httpMethod = this.httpMethod
        val contentType = this.contentType
        val loginUuid = this.loginUuid
        val prefix = arrayOfNulls<Any>(1)
        decode(-241629497, 0, 1449491047, 0, -63, prefix)
        val first = StringBuilder((prefix[0] as String).intern()).append(url)
        val methodLabel = arrayOfNulls<Any>(1)
        decode(-241629532, 0, 1449491075, 0, -63, methodLabel)
        val second = first.append((methodLabel[0] as String).intern()).append(httpMethod)
        val contentTypeLabel = arrayOfNulls<Any>(1)
        decode(-241629532, 0, 1449491088, 0, -63, contentTypeLabel)
        val third = second.append((contentTypeLabel[0] as String).intern()).append(contentType)
        val loginUuidLabel = arrayOfNulls<Any>(1)
        decode(-241629532, 0, 1449491102, 0, -63, loginUuidLabel)
        val fourth = third.append((loginUuidLabel[0] as String).intern()).append(loginUuid)
        val suffix = arrayOfNulls<Any>(1)
        decode(-241629535, 0, 1449491114, 0, -63, suffix)
        val result = fourth.append((suffix[0] as String).intern()).toString()
        // After building the text, toString updates stateB from stateA + 101, modulo 128.
        val step = stateA + 101
        stateB = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

    /**
     * Requires all four fields to be non-null, since each one is dereferenced with !!. The parity
     * of stateB + 93 picks the formula, and it also updates stateA. The even branch is the usual
     * 31-multiplier combine: with every field hash equal to 1, it gives ((32*31+1)*31+1) = 30784.
     * In the odd branch, shl uses only the low five bits of loginUuid's hash.
     */
    override fun hashCode(): Int {
        val step = stateB + 93
        stateA = step % 128
        return if (step % 2 != 0) {
            (url!!.hashCode() - 83) * httpMethod!!.hashCode() * 40 % contentType!!.hashCode() % 103 shl loginUuid!!.hashCode()
        } else {
            ((url!!.hashCode() * 31 + httpMethod!!.hashCode()) * 31 + contentType!!.hashCode()) * 31 + loginUuid!!.hashCode()
        }
    }

    /**
     * Updates stateB from stateA, then stateA from the new stateB. For example, stateA 0 gives
     * stateB 117, and then stateA (117+81)%128 = 70.
     */
    @JvmName(name = "getUrl")
    public fun getUrl(): String? {
        val first = stateA + 117
        stateB = first % 128
        val url = this.url
        val second = stateB + 81
        stateA = second % 128
        if (second % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return url
    }

    /**
     * Updates stateB to (stateA + 1) % 128 before reading the field.
     */
    public fun getLoginUuid(): String? {
        val step = stateA + 1
        stateB = step % 128
        val loginUuid = this.loginUuid
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return loginUuid
    }

    /**
     * Updates stateA to (stateB + 3) % 128, the reverse direction of getLoginUuid.
     */
    public fun getHttpMethod(): String? {
        val step = stateB + 3
        stateA = step % 128
        val httpMethod = this.httpMethod
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return httpMethod
    }

    /**
     * Updates stateB to (stateA + 99) % 128 before reading the field.
     */
    public fun getContentType(): String? {
        val step = stateA + 99
        stateB = step % 128
        val contentType = this.contentType
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return contentType
    }

    /**
     * An identical reference returns true right away. Otherwise the fields are compared with ==,
     * where two nulls count as equal, in the order url, httpMethod, contentType, loginUuid. The
     * first mismatch returns false, and only some exits advance stateA.
     */
    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            val step = stateB + 37
            stateA = step % 128
            return true
        }
        if (other !is LoginRequestDetails) {
            return false
        }
        if (this.url != other.url) {
            return false
        }
        if (this.httpMethod != other.httpMethod) {
            val step = stateB + 39
            stateA = step % 128
            return false
        }
        if (this.contentType != other.contentType) {
            val step = stateB + 95
            stateA = step % 128
            return false
        }
        if (this.loginUuid == other.loginUuid) {
            val step = stateB + 5
            stateA = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            return true
        }
        return false
    }
}
