/*
 * DataResult models the state of a data load: Failure carries optional data and a cause, Success
 * carries data and its DataSource, and Loading and Idle are singletons with no payload. Failure
 * and Success define value-style equals and hashCode. Their toString builds the field text and
 * appends a suffix from a private companion decode routine. Each decode routine calls static
 * helper methods found by reflection and cached in ReflectionCache.methods under an integer key,
 * so only the first call per key loads a class and looks up the method. Exceptions thrown inside
 * an invoked helper are unwrapped to their cause before being rethrown.
 */
package core

import java.lang.reflect.Method

/**
 * Being sealed, a when over DataResult can be exhaustive across Failure, Success, Loading and
 * Idle.
 */
sealed class DataResult {

    class Failure(val data: Any?, val reason: Throwable?) : DataResult() {

        override fun toString(): String {
            // The text ends right after the reason, and whatever follows comes only from the
            // decoded suffix.
            val builder = StringBuilder("Failure(data=").append(data).append(", reason=").append(reason)
            val out = arrayOfNulls<Any>(1)
            // Decodes one char from encodedChars, starting at offset 0 and with key 0, into
            // out[0].
            decode(1, '\u0000', 0, out)
            // The cast requires decode to have stored a String; intern returns the pooled instance
            // of that suffix.
            return builder.append((out[0] as String).intern()).toString()
        }

        override fun hashCode(): Int {
            // A null field counts as 0, so data hashing to 2 with a null reason gives 2 * 31 + 0 =
            // 62.
            val dataHash = data?.hashCode() ?: 0
            return dataHash * 31 + (reason?.hashCode() ?: 0)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Failure) {
                return false
            }
            if (data != other.data) {
                return false
            }
            // Throwable does not override equals, so two reasons match only when they are the same
            // instance, unless a subclass overrides it.
            return reason == other.reason
        }

        companion object {
            /**
             * Because this is non-null, the null branch in buildName never runs for Failure.
             */
            private val nameBytes: ByteArray? = byteArrayOf()
            /**
             * decode reads entries offset through offset + length - 1, so those indexes must stay
             * within this array.
             */
            private val encodedChars = charArrayOf('\u7ef1')
            private val decodeKey = 3217893483558586654L

            // Decodes an obfuscated string from encodedChars through reflectively resolved helpers.
            private fun decode(length: Int, key: Char, offset: Int, out: Array<Any?>) {
                // The cursor object carries the loop index, and the same object is handed to the
                // helper that moves the loop on.
                val cursor = DecodeCursor()
                val values = LongArray(length)
                cursor.index = 0
                // The loop body never changes cursor.index itself; the loop ends only if the
                // helper invoked with the cursor advances it.
                while (cursor.index < length) {
                    // The slot is saved before any helper runs, so the result is stored where its
                    // char was read even if a helper moves cursor.index.
                    val position = cursor.index
                    val encoded = encodedChars[cursor.index + offset]
                    val mixed = try {
                        var method = ReflectionCache.methods.get(-1906896943)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            buildName(0, 1, 0, name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-1906896943, method)
                        }
                        (method as Method).invoke(null, encoded.code) as Long
                    } catch (e: Throwable) {
                        // For an InvocationTargetException the cause is the helper's own
                        // exception; when there is no cause, the exception itself is rethrown.
                        throw e.cause ?: e
                    }
                    val index = cursor.index.toLong()
                    val scrambled = try {
                        var method = ReflectionCache.methods.get(-1618389283)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>)
                                .getMethod(
                                    "",
                                    Long::class.javaPrimitiveType,
                                    Long::class.javaPrimitiveType,
                                    Long::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                )
                            ReflectionCache.methods.put(-1618389283, method)
                        }
                        (method as Method).invoke(null, mixed, index, decodeKey, key.code) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    values[position] = scrambled
                    try {
                        var method = ReflectionCache.methods.get(-583565890)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            buildName(0, 0, 0, name)
                            method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-583565890, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // The second pass keeps only the low 16 bits of each Long. For example, 0x10041
                // becomes the Int 65601 and then the char 0x0041.
                val chars = CharArray(values.size)
                cursor.index = 0
                while (cursor.index < length) {
                    chars[cursor.index] = values[cursor.index].toInt().toChar()
                    try {
                        var method = ReflectionCache.methods.get(-583565890)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            buildName(0, 0, 0, name)
                            method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-583565890, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(chars)
            }

            // Builds a reflective method name from nameBytes.
            private fun buildName(length: Short, step: Byte, start: Byte, out: Array<Any?>) {
                // With the length of 0 that both callers pass, size is 1, so the loop writes one
                // byte and returns before reading source.
                var sourceIndex = 4 - start * 3
                var value = 116 - step * 4
                val source = nameBytes
                val size = length * 2 + 1
                val bytes = ByteArray(size)
                val last = size - 1
                // When there is no source, the start value is shifted by last and one source entry
                // is skipped.
                if (source == null) {
                    value += last
                    sourceIndex++
                }
                var i = 0
                while (true) {
                    bytes[i] = value.toByte()
                    if (i == last) {
                        // This hibyte constructor builds each char as zero in the high byte and
                        // the byte's unsigned value in the low byte, so the name is Latin-1 text.
                        out[0] = java.lang.String(bytes, 0).toString()
                        return
                    }
                    // Each following byte is the previous value plus the next source entry, and
                    // toByte keeps only its low 8 bits.
                    value += source!![sourceIndex]
                    sourceIndex++
                    i++
                }
            }
        }
    }

    /**
     * Loading and Idle are singletons, so they compare and hash by identity.
     */
    object Loading : DataResult()

    object Idle : DataResult()

    class Success(val data: Any?, val dataSource: DataSource) : DataResult() {

        override fun toString(): String {
            val builder = StringBuilder("Success(data=").append(data).append(", dataSource=")
                .append(dataSource)
            val encoded = charArrayOf()
            val out = arrayOfNulls<Any>(1)
            // The result of decode is appended directly after the dataSource text.
            decode(encoded, 0, out)
            return builder.append((out[0] as String).intern()).toString()
        }

        override fun hashCode(): Int {
            val dataHash = data?.hashCode() ?: 0
            return dataHash * 31 + dataSource.hashCode()
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Success) {
                return false
            }
            if (data != other.data) {
                return false
            }
            // Unlike data, dataSource must be the very same instance for two Success values to be
            // equal.
            return dataSource === other.dataSource
        }

        companion object {
            /**
             * The key is used twice: XORed with a constant before unpack, and passed unchanged to
             * the per-char helper.
             */
            private val decodeKey = -6654172083847955812L

            // Decodes an obfuscated string through reflectively resolved helpers.
            private fun decode(encoded: CharArray, offset: Int, out: Array<Any?>) {
                val state = MRTDData()
                // The first four unpacked chars act as a repeating mask. Each later char is XORed
                // with chars[position % 4], so position 6 uses mask char 2 and has dataIndex 2.
                val chars = MRTDData.unpack(decodeKey xor -0x3d9cc8e7288da91cL, encoded, offset)
                state.position = 4
                while (state.position < chars.size) {
                    // dataIndex is the zero-based position in the output, which starts after the
                    // four mask chars.
                    state.dataIndex = state.position - 4
                    val position = state.position
                    val mixed = (chars[state.position].code xor chars[state.position % 4].code).toLong()
                    val index = state.dataIndex.toLong()
                    val key = decodeKey
                    val decoded = try {
                        var method = ReflectionCache.methods.get(-1783642377)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                                .getMethod(
                                    "",
                                    Long::class.javaPrimitiveType,
                                    Long::class.javaPrimitiveType,
                                    Long::class.javaPrimitiveType,
                                )
                            ReflectionCache.methods.put(-1783642377, method)
                        }
                        (method as Method).invoke(null, mixed, index, key) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Writes only go to positions 4 and up, so mask slots 0 to 3 keep their
                    // original values for every later position % 4 read.
                    chars[position] = decoded
                    // As in Failure's decode, the loop has no increment of its own, and the helper
                    // given the state moves state.position on.
                    try {
                        var method = ReflectionCache.methods.get(-551961777)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-551961777, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // The four mask chars are dropped, so the result has chars.size - 4 chars.
                out[0] = String(chars, 4, chars.size - 4)
            }
        }
    }
}
