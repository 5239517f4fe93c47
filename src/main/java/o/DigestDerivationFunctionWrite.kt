/*
 * Passes a model downloader and an input shape to DigestDerivationFunction.Content as composable
 * content. write skips the group when nothing changed, and otherwise wraps the Content call in
 * trace events while tracing is on. The trace label comes from decode, which maps each character
 * through a method fetched by reflection and cached in MethodCache.methods, then may rotate and
 * reverse the result.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

internal class DigestDerivationFunctionWrite(private val downloader: OnfidoMlModelDownloader, private val shape: OnfidoDocumentTypeDetectorInputShape) : Function3<ContentScope, Composer, Int, Unit> {
    override fun invoke(receiver: ContentScope, composer: Composer, changed: Int) {
        write(receiver, composer, changed)
    }

    fun write(receiver: ContentScope, composer: Composer, changed: Int) {
        // Nothing changed and the composer may skip: leave the group as it is.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            val label = arrayOfNulls<Any>(1)
            decode(true, 20, charArrayOf(), 94, 145, label)
            // The decoded label is interned before it goes to traceEventStart, and the
            // traceEventEnd below is guarded by the same tracing check.
            traceEventStart(-1049813293, changed, -1, (label[0] as String).intern())
        }
        // Content's changed mask takes each parameter's stable flag, with the shape's flag shifted
        // three bits left so each parameter keeps its own bit group.
        DigestDerivationFunction.Content(downloader, shape, composer, OnfidoMlModelDownloader.`$stable` or (OnfidoDocumentTypeDetectorInputShape.`$stable` shl 3))
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    companion object {
        private val encodedBytes: ByteArray = byteArrayOf()
        /**
         * Every character mapping call in decode receives this value as its second argument.
         */
        private val iconIndex: Int = 661538581
        private val encodedLength: Int = 56

        // Decodes an encoded string; each character is mapped by a method loaded at runtime.
        private fun decode(reverse: Boolean, rotation: Int, encoded: CharArray, length: Int, offset: Int, out: Array<Any?>) {
            val state = DecodeState()
            var chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = encoded[state.index]
                // Each output character starts as the input character plus offset, and the mapping
                // method's result then replaces it.
                chars[state.index] = (state.current.code + offset).toChar()
                val position = state.index
                val value = chars[position]
                try {
                    // The mapping method is resolved once, from a loaded class and a name built by
                    // decodeName, and is reused from the cache under the same key after that.
                    var method = MethodCache.methods.get(2055536084)
                    if (method == null) {
                        val type = MethodCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val zero: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeName(zero, zero.toInt(), zero.toShort(), name)
                        method = type.getMethod(name[0] as String, Int::class.java, Int::class.java)
                        MethodCache.methods.put(2055536084, method)
                    }
                    chars[position] = (method as Method).invoke(null, value.code, iconIndex) as Char
                } catch (e: Throwable) {
                    // Reflection wraps failures, so the cause is rethrown to let callers see the
                    // mapping method's own exception.
                    throw e.cause ?: e
                }
                // Nothing else in this loop changes state.index, so the loop relies on advance to
                // end.
                advance(state)
            }
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                // This rotates left by rotation. With length 5 and rotation 2, abcde becomes
                // cdeab. Rotation must not exceed length, or arraycopy throws.
                System.arraycopy(copy, 0, chars, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, chars, 0, length - state.rotation)
            }
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = chars[length - state.index - 1]
                    advance(state)
                }
                chars = reversed
            }
            out[0] = String(chars)
        }

        // Moves the decoding position on through a method loaded at runtime.
        private fun advance(state: DecodeState) {
            try {
                var method = MethodCache.methods.get(-508744446)
                if (method == null) {
                    method = (MethodCache.loadClass('\u0000', 3762, 51) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    MethodCache.methods.put(-508744446, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Builds count * 2 + 1 bytes. The first byte is 122 - seed * 4, and each later byte adds
         * the next byte of encodedBytes, starting at index 4 - start * 2. With count 1 and start 0
         * it reads source[4] and source[5]. With count 0 it reads nothing.
         */
        private fun decodeName(count: Byte, start: Int, seed: Short, out: Array<Any?>) {
            var value: Int = 122 - seed * 4
            var position: Int = -1
            var index: Int = 3 - start * 2
            val size: Int = count * 2 + 1
            val source: ByteArray = encodedBytes
            val result: ByteArray = ByteArray(size)
            val last: Int = size - 1
            if (source == null) {
                value = index + last
            }

            while(true) {
                position++
                result[position] = value.toByte()
                if (position == last) {
                    break
                }

                index++
                value += source[index].toInt()
            }

            // ISO-8859-1 maps each byte to exactly one character.
            out[0] = String(result, 0, result.size, Charsets.ISO_8859_1)
        }
    }
}
