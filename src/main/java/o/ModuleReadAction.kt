/*
 * Logs a message comparing an expected count with an observer's current count, and passes a
 * callback on to the module only when the two match. ModuleReadAction is a one-argument function
 * object: invoke casts its argument and hands it to read, which builds the log text from two
 * strings produced at run time by decryptString and then checks the count again. decryptString
 * copies a slice of a shared char array, can transform each character through static methods found
 * by reflection and cached in MethodCache, then rotates, reverses and shifts the result.
 * buildString supplies the method names those lookups need.
 */
package o

import shared.IndexHolder

import java.lang.reflect.Method

/**
 * expectedCount is compared with observer.count(); function and qualityAnnotations are only passed
 * on, wrapped together in InvokeWithValueLambda, once the counts agree.
 */
internal class ModuleReadAction(
    private val expectedCount: Int,
    private val observer: CounterSource,
    private val module: KeyHolder,
    private val function: (QualityAnnotations) -> Unit,
    private val qualityAnnotations: QualityAnnotations
) : (Any?) -> Unit {
    /**
     * Lets an instance be used wherever an (Any?) -> Unit is expected; an argument that is not a
     * BindsModule, including null, makes the cast throw before read runs.
     */
    override fun invoke(p1: Any?) {
        read(p1 as BindsModule)
    }

    fun read(bindsModule: BindsModule) {
        val logger = MessageLog.instance
        val expected = expectedCount
        // This snapshot only feeds the log text; the check below calls observer.count() again, so
        // if the count changes in between, the logged number and the decision can differ.
        val current = observer.count()
        val first = arrayOfNulls<Any>(1)
        decryptString(true, null, intArrayOf(), first)
        // The message is the first decoded string, then expectedCount, then the second decoded
        // string, then the snapshot count.
        val stringBuilder = StringBuilder((first[0] as String).intern()).append(expected)
        // For each character position, flags picks which of two reflective transforms
        // decryptString applies: a 1 selects one method and a 0 the other.
        val flags =
            byteArrayOf(1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 0, 0, 1, 0, 1, 1)
        val second = arrayOfNulls<Any>(1)
        decryptString(true, flags, intArrayOf(), second)
        logger.read(
            stringBuilder.append((second[0] as String).intern()).append(current).toString()
        )
        // Only an exact match passes the callback to the module; when the counts differ the call
        // just logs and returns.
        if (expectedCount == observer.count()) {
            module.read(
                InvokeWithValueLambda(
                    function,
                    qualityAnnotations
                )
            )
        }
    }

    private companion object {
        private val encodedBytes = byteArrayOf()

        private const val KEY_SEED: Int = 249

        private var cursorA = 0

        private var cursorB = 1

        private var stateSource: CharArray? = charArrayOf()

        /**
         * Reads offset, length, delta and rotation from params positions 0 to 3, so params needs
         * at least four entries. The result is written to out[0], as buildString also does.
         */
        private fun decryptString(
            reverse: Boolean,
            flags: ByteArray?,
            params: IntArray,
            out: Array<Any?>
        ) {
            val indexHolder = IndexHolder()
            val offset = params[0]
            val length = params[1]
            val delta = params[2]
            val rotation = params[3]
            var source: CharArray?
            if (stateSource != null) {
                val charArray = stateSource!!
                source = CharArray(charArray.size)
                for (position in source.indices) {
                    val c = charArray[position]
                    source[position] = try {
                        var method: Any? = MethodCache.methods.get(26989468)
                        if (method == null) {
                            val type = MethodCache.loadClass('\u0000', 2057, 20) as Class<*>
                            val b = encodedBytes[2]
                            val b1 = encodedBytes.size.toByte()
                            val name = arrayOfNulls<Any>(1)
                            buildString(b.toShort(), (b + 1).toByte().toShort(), b1.toInt(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            MethodCache.methods.put(26989468, method)
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        // Reflective invoke wraps what the target throws, so the cause is rethrown
                        // to surface the original exception; an exception without a cause is
                        // rethrown as is.
                        throw e.cause ?: e
                    }
                }
            } else {
                source = null
            }
            var chars = CharArray(length)
            // Only the length characters starting at offset are kept; if offset plus length runs
            // past the source size, arraycopy throws.
            System.arraycopy(source, offset, chars, 0, length)
            if (flags != null) {
                val decoded = CharArray(length)
                indexHolder.index = 0
                // code of the previously decoded character
                var previous = 0
                // Each decoded character depends on the current character and the previously
                // decoded one, so positions must be processed in order; previous starts at 0 for
                // the first position.
                while (indexHolder.index < length) {
                    val position = indexHolder.index
                    val current = chars[indexHolder.index]
                    if (flags[indexHolder.index].toInt() == 1) {
                        decoded[position] = try {
                            var method: Any? = MethodCache.methods.get(1317125068)
                            if (method == null) {
                                val type = MethodCache.loadClass('\u0000', 1962, 56) as Class<*>
                                val b = encodedBytes[2]
                                val b1 = (b + 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                buildString(b.toShort(), b1.toShort(), b1.toInt(), name)
                                method = type.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                MethodCache.methods.put(1317125068, method)
                            }
                            (method as Method).invoke(null, current.code, previous) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        decoded[position] = try {
                            var method: Any? = MethodCache.methods.get(253592377)
                            if (method == null) {
                                val type = MethodCache.loadClass('\ufcc6', 1160, 42) as Class<*>
                                val b = encodedBytes[2]
                                val b1 = (-encodedBytes[2]).toByte()
                                val name = arrayOfNulls<Any>(1)
                                buildString(b.toShort(), (b + 1).toByte().toShort(), b1.toInt(), name)
                                method = type.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                MethodCache.methods.put(253592377, method)
                            }
                            (method as Method).invoke(null, current.code, previous) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    previous = decoded[indexHolder.index].code
                    // No other statement in this loop changes indexHolder.index, so progress
                    // through the characters depends on this reflective call receiving
                    // indexHolder.
                    try {
                        var method: Any? = MethodCache.methods.get(-1571968791)
                        if (method == null) {
                            method = (MethodCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            MethodCache.methods.put(-1571968791, method)
                        }
                        (method as Method).invoke(null, indexHolder, indexHolder)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = decoded
            }
            // rotate right by the given number of positions
            if (rotation > 0) {
                // Worked example: with length 5, rotation 2 and chars abcde, the first two
                // characters move to the end and the result is cdeab. A rotation larger than
                // length makes arraycopy throw.
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - rotation, rotation)
                System.arraycopy(copy, rotation, chars, 0, length - rotation)
            }
            // Reversal runs after rotation, so in the example above cdeab becomes baedc.
            if (reverse) {
                val reversed = CharArray(length)
                indexHolder.index = 0
                while (indexHolder.index < length) {
                    reversed[indexHolder.index] = chars[length - indexHolder.index - 1]
                    indexHolder.index++
                }
                chars = reversed
            }
            // Every character is shifted down by delta, read again here as params[2]; a delta of 0
            // or less leaves the text unchanged. For example, a code of 0x66 with delta 1 becomes
            // 0x65.
            if (delta > 0) {
                indexHolder.index = 0
                while (indexHolder.index < length) {
                    chars[indexHolder.index] =
                        (chars[indexHolder.index] - params[2])
                    indexHolder.index++
                }
            }
            out[0] = String(chars)
        }

        private fun buildString(
            s: Short,
            b: Short,
            i: Int,
            out: Array<Any?>
        ) {
            // Produces 1 - b * 3 bytes, so b must be zero or negative; for example b = -2 gives 7
            // bytes and b = 0 gives a single byte.
            val length = 1 - b * 3
            var position = s + 4
            var value = 107 + i
            val bytes = encodedBytes
            var count = 0
            val result = ByteArray(length)
            if (bytes == null) {
                value = length + (-value)
            }
            // The first byte is 107 + i; each later byte is the previous value minus the
            // encodedBytes entry at the next position, starting from index s + 5. Each value is
            // truncated to its low eight bits when stored.
            while (true) {
                count++
                position++
                result[count - 1] = value.toByte()
                if (count == length) {
                    break
                }
                value += -bytes[position]
            }
            // each byte becomes one character with a zero high byte
            out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
        }
    }
}
