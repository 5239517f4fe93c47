/*
 * Pairs a boolean flag with a PoaDocumentType, giving value equality over both fields and a
 * toString assembled from three strings built at run time by decryptString. decryptString maps
 * every char of the shared decodeBuffer through a method found by reflection, copies out a slice
 * and may pass each char through one of two more reflected methods. It then may rotate the slice,
 * reverse it and subtract a delta from each char. Looked-up methods are kept in
 * ReflectionCache.methodCache, and decodeName builds the names they are looked up by from
 * encodedTable.
 */
package app

import com.onfido.api.client.data.PoaDocumentType
import java.lang.reflect.Method

/**
 * Both values are fixed at construction, so equals and hashCode stay stable for the life of an
 * instance.
 */
class PoaDocumentTypeOption(private val flag: Boolean, private val documentType: PoaDocumentType) {

    fun getFlagged(): Boolean {
        return flag
    }

    fun getDocumentType(): PoaDocumentType {
        return documentType
    }

    override fun toString(): String {
        val flag = flag
        val type = documentType
        // decryptString returns nothing directly; it writes its string into slot 0 of the array it
        // is given, which is then cast and interned.
        val prefixOutputs = arrayOfNulls<Any>(1)
        decryptString(false, byteArrayOf(), intArrayOf(), prefixOutputs)
        val prefix = (prefixOutputs[0] as String).intern()
        val builder = StringBuilder(prefix).append(flag)
        val separatorOutputs = arrayOfNulls<Any>(1)
        decryptString(true, byteArrayOf(), intArrayOf(), separatorOutputs)
        val builderWithType = builder.append((separatorOutputs[0] as String).intern()).append(type)
        val suffixOutputs = arrayOfNulls<Any>(1)
        decryptString(true, byteArrayOf(0), intArrayOf(), suffixOutputs)
        return builderWithType.append((suffixOutputs[0] as String).intern()).toString()
    }

    override fun hashCode(): Int {
        // Uses the same two fields that equals compares, so equal options hash alike; for example
        // a true flag contributes 31 * 1231 = 38161 before the type's hash is added.
        return 31 * flag.hashCode() + documentType.hashCode()
    }

    /**
     * Checks identity first, then type, then the flag, and only then compares document types with
     * ==, which is null-safe and calls equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is PoaDocumentTypeOption) {
            return false
        }
        if (flag != other.flag) {
            return false
        }
        if (documentType == other.documentType) {
            return true
        }
        return false
    }

    companion object {
        private val encodedTable: ByteArray = byteArrayOf()
        private var decodeBuffer: CharArray = charArrayOf()

        // Builds a string from a slice of the shared buffer, transformed through reflected helpers,
        // an optional rotation, an optional reversal and a subtracted offset.
        private fun decryptString(reverse: Boolean, encodedBytes: ByteArray?, indices: IntArray, outputs: Array<Any?>) {
            val error = DecodeState()
            // The indices array is read as offset, count, delta and rotation, so it must hold at
            // least four entries.
            val offset: Int = indices[0]
            val count: Int = indices[1]
            val delta: Int = indices[2]
            val rotation: Int = indices[3]
            var source: CharArray = decodeBuffer
            val decoded = CharArray(source.size)
            var index = 0
            // This first pass maps every char of the whole buffer, not just the slice that is
            // later copied out.
            while (index < source.size) {
                val value = try {
                    // Each lookup is lazy: the first use resolves the class and method name and
                    // caches the Method under a fixed integer key, and later calls reuse it.
                    var method: Any? = ReflectionCache.methodCache.get(26989468)
                    if (method == null) {
                        val type = ReflectionCache.resolveClass('\u0000', 2057, 20) as Class<*>
                        val names = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, names)
                        method = type.getMethod(names[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(26989468, method)
                    }
                    (method as Method).invoke(null, source[index].code) as Char
                } catch (e: Throwable) {
                    // Rethrowing the cause unwraps reflection's wrapper exception, so callers see
                    // the helper's own exception.
                    throw e.cause ?: e
                }
                decoded[index] = value
                index++
            }
            source = decoded
            var result: CharArray
            val chars = CharArray(count)
            // Copies chars from offset up to offset + count, and throws if that range runs past
            // the buffer.
            System.arraycopy(source, offset, chars, 0, count)
            if (encodedBytes != null) {
                result = CharArray(count)
                var previous: Char = '\u0000'
                error.read = 0
                while (error.read < count) {
                    if (encodedBytes[error.read].toInt() == 1) {
                        val position = error.read
                        val current = chars[error.read]
                        result[position] = try {
                            var method: Any? = ReflectionCache.methodCache.get(1317125068)
                            if (method == null) {
                                val type = ReflectionCache.resolveClass('\u0000', 1962, 56) as Class<*>
                                val names = arrayOfNulls<Any>(1)
                                decodeName(0, 0, encodedTable.size.toByte().toShort(), names)
                                method = type.getMethod(names[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(1317125068, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        val position = error.read
                        val current = chars[error.read]
                        result[position] = try {
                            var method: Any? = ReflectionCache.methodCache.get(253592377)
                            if (method == null) {
                                val type = ReflectionCache.resolveClass('\ufcc6', 1160, 42) as Class<*>
                                val names = arrayOfNulls<Any>(1)
                                decodeName(0, 0, 3, names)
                                method = type.getMethod(names[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(253592377, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // Each result char feeds the next call, so the outputs are chained in order
                    // and depend on every earlier position.
                    previous = result[error.read]
                    // The loop body never increments error.read itself, so the loop relies on this
                    // call, which receives the state object twice, to advance it.
                    try {
                        var method: Any? = ReflectionCache.methodCache.get(-1571968791)
                        if (method == null) {
                            method = (ReflectionCache.resolveClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1571968791, method)
                        }
                        (method as Method).invoke(null, error, error)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            } else {
                result = chars
            }
            // Rotates left by rotation places: with count 5 and rotation 2, "abcde" becomes
            // "cdeab".
            if (rotation > 0) {
                val temp = CharArray(count)
                System.arraycopy(result, 0, temp, 0, count)
                System.arraycopy(temp, 0, result, count - rotation, rotation)
                System.arraycopy(temp, rotation, result, 0, count - rotation)
            }
            // Reverses over the full array size, which is count in both branches above.
            if (reverse) {
                val size = result.size
                val reversed = CharArray(size)
                error.read = 0
                while (true) {
                    if (!(error.read < size)) {
                        break
                    }
                    reversed[error.read] = result[size - error.read - 1]
                    error.read++
                }
                result = reversed
            }
            // Shifts each char down by delta; with delta 3, 'd' (100) becomes 'a' (97).
            if (delta > 0) {
                error.read = 0
                while (true) {
                    if (!(error.read < count)) {
                        break
                    }
                    result[error.read] = (result[error.read].code - delta).toChar()
                    error.read++
                }
            }
            outputs[0] = String(result)
        }

        /**
         * Builds a string of lengthKey * 4 + 1 bytes. It starts from 111 - valueKey and adds one
         * table byte per further position, with the read index starting at 3 - offsetKey * 2. With
         * lengthKey 0, it returns a single char and never reads the table.
         */
        private fun decodeName(offsetKey: Byte, lengthKey: Byte, valueKey: Short, outputs: Array<Any?>) {
            val table = encodedTable
            val size = lengthKey * 4 + 1
            var index = 3 - offsetKey * 2
            var value = 111 - valueKey
            val bytes = ByteArray(size)
            val last = size - 1
            var position = 0
            while (true) {
                // The index moves before any read, so for offsetKey 0 and lengthKey 2 the nine
                // bytes use table[4] through table[11].
                index++
                bytes[position] = value.toByte()
                // The last byte is stored before this check, so the table is read only between
                // bytes, once fewer times than there are bytes.
                if (position == last) {
                    // Each byte becomes one char with a zero high byte.
                    outputs[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xFF).toChar() })
                    return
                }
                // The step is a signed byte and the sum is an Int, so each byte keeps only the low
                // eight bits of the running value.
                val step = table[index]
                position++
                value += step
            }
        }
    }

}
