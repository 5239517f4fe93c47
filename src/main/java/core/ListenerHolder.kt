/*
 * Wraps one Listener so that holders compare and hash by that listener, and prints it between a
 * prefix and suffix built at runtime. decodeString slices writeBuffer, maps each char through
 * static methods looked up by reflection and cached in ReflectionHelper.methodCache, then rotates,
 * reverses and shifts the result. decodeStringInner builds the names of those methods from running
 * sums over encodedBytes.
 */
package core

import java.lang.reflect.Method

public class ListenerHolder(
    private val listener: Listener,
) {
    /**
     * Hashes by the wrapped listener to match equals, so two holders of the same listener count as
     * one entry in hash-based collections.
     */
    override fun hashCode(): Int = listener.hashCode()

    public fun listener(): Listener = listener

    override fun equals(other: Any?): Boolean {
        return other === this || other is ListenerHolder && listener == other.listener
    }

    /**
     * The prefix is decoded without reversal and with an empty flag array; the suffix is decoded
     * with reversal and a single flag of 1, which sends its first char through the second
     * reflected method.
     */
    override fun toString(): String {
        val prefix = arrayOfNulls<Any>(1)
        decodeString(false, byteArrayOf(), intArrayOf(), prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(listener)
        val suffix = arrayOfNulls<Any>(1)
        decodeString(true, byteArrayOf(1), intArrayOf(), suffix)
        return builder.append((suffix[0] as String).intern()).toString()
    }

    public companion object {

        private val encodedBytes = byteArrayOf()
        private val writeBuffer: CharArray

        init {
            writeBuffer = CharArray(0)
        }

        // Decodes a string from writeBuffer. params holds offset, length, shift and rotation;
        // each char is transformed through reflected methods chosen by flags.
        @JvmStatic
        private fun decodeString(
            reverse: Boolean,
            flags: ByteArray?,
            params: IntArray,
            out: Array<Any?>,
        ) {
            // The steps run in a fixed order: slice, per-char transform, rotation, reversal, then
            // shift.
            val holder = IndexHolder()
            val offset = params[0]
            val len = params[1]
            val shift = params[2]
            val rot = params[3]

            // getOrPut stores each Method under a fixed key, so the class load and name decoding
            // run only when that key is absent.
            val buffer = CharArray(writeBuffer.size) { idx ->
                try {
                    (ReflectionHelper.methodCache.getOrPut(26989468) {
                        val type = ReflectionHelper.loadClass('\u0000', 2057, 20) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeStringInner(0, 0, 0, name)
                        type.getMethod(name[0] as String, Integer.TYPE)
                    } as Method).invoke(null, writeBuffer[idx].code) as Char
                } catch (e: Throwable) {
                    // Errors from the invoked method arrive wrapped by reflection, so the cause is
                    // rethrown when present; every reflected call below does the same.
                    throw e.cause ?: e
                }
            }

            var chars = CharArray(len)
            // offset + len must not exceed writeBuffer.size, or arraycopy throws.
            System.arraycopy(buffer, offset, chars, 0, len)

            if (flags != null) {
                val decoded = CharArray(len)
                var previous = '\u0000'
                holder.index = 0

                // The reflected call at the end of each pass advances holder.index
                while (holder.index < len) {
                    val idx = holder.index
                    val current = chars[idx]
                    // Each output char is computed from the current char and the previous decoded
                    // char, which starts as the zero char, so positions must be handled in order.
                    // A flag of 1 picks the second method and any other value picks the first;
                    // flags must hold at least len entries.
                    decoded[idx] = try {
                        if (flags[idx].toInt() != 1) {
                            (ReflectionHelper.methodCache.getOrPut(253592377) {
                                val type = ReflectionHelper.loadClass('\ufcc6', 1160, 42) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeStringInner(0, 3, 0, name)
                                type.getMethod(name[0] as String, Integer.TYPE, Integer.TYPE)
                            } as Method).invoke(null, current.code, previous.code) as Char
                        } else {
                            (ReflectionHelper.methodCache.getOrPut(1317125068) {
                                val type = ReflectionHelper.loadClass('\u0000', 1962, 56) as Class<*>
                                val length = encodedBytes.size.toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeStringInner(0, length.toShort(), (length - 4).toByte().toShort(), name)
                                type.getMethod(
                                    name[0] as String,
                                    Integer.TYPE, Integer.TYPE,
                                )
                            } as Method).invoke(null, current.code, previous.code) as Char
                        }
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    previous = decoded[idx]
                    try {
                        (ReflectionHelper.methodCache.getOrPut(-1571968791) {
                            (ReflectionHelper.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                        } as Method).invoke(null, holder, holder)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = decoded
            }

            // Rotates left by rot: with len 5 and rot 2, abcde becomes cdeab. rot must not exceed
            // len.
            if (rot > 0) {
                val rotated = CharArray(len)
                System.arraycopy(chars, 0, rotated, 0, len)
                System.arraycopy(rotated, 0, chars, len - rot, rot)
                System.arraycopy(rotated, rot, chars, 0, len - rot)
            }

            // Reversal runs after rotation, so abcde with rot 2 and reversal ends as baedc.
            if (reverse) {
                val reversed = CharArray(len).also { arr ->
                    for (i in 0 until len) {
                        arr[i] = chars[len - i - 1]
                    }
                }
                chars = reversed
            }

            // With shift 3, a char of code 100 becomes code 97.
            if (shift > 0) {
                for (idx in 0 until len) {
                    chars[idx] = (chars[idx].code - params[2]).toChar()
                }
            }
            out[0] = String(chars)
        }

        // Builds a string from running sums over encodedBytes; used for reflected method names.
        @JvmStatic
        private fun decodeStringInner(lengthSeed: Int, valueSeed: Short, indexSeed: Short, out: Array<Any?>) {
            val length = 1 - lengthSeed * 4
            var value = 111 - valueSeed
            val table = encodedBytes
            // tableIndex is bumped before each read, so the first entry read from encodedBytes is
            // at 4 - 3 * indexSeed.
            var tableIndex = 3 - indexSeed * 3
            val result = ByteArray(length)
            var outputIndex = 0
            // The first byte is 111 - valueSeed, and each later byte adds the next table entry to
            // the running value. The loop stops after length bytes, so with lengthSeed 0 the
            // length is 1 and no table entry is read.
            while (true) {
                tableIndex++

                result[outputIndex] = value.toByte()

                val currentOutputIndex = outputIndex
                outputIndex++ // Increment output index for next step

                if (currentOutputIndex == length - 1) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }

                value += table[tableIndex]
            }
        }
    }
}
