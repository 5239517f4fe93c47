/*
 * Renders a host screen in Compose. invoke hands on to content, which may skip. Otherwise content
 * gets the host's view model and its current UI state through two dispatch calls and passes them,
 * with a module and a callback, to ScreenHost.render. When tracing is on, the section name comes
 * from decodeString, which applies a reflected per-char transform, an optional rotation and an
 * optional reversal; decodeBytes builds the reflected method's name. The cursor fields live in the
 * companion, so all instances share them, and each update keeps them within 0..127.
 */
package o

import domain.ScreenHost

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * A Lambda of arity 2, so it can serve as content that takes the composer and the changed flags.
 */
internal class ScreenHostContentLambda(
    private val domain: ScreenHost
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        writeCursor = (readCursor + 73) % 128
        content(composer, changed)
        writeCursor = (readCursor + 13) % 128
    }

    fun content(composer: Composer, changed: Int) {
        // Skipping is only considered when changed masked with 0xb equals 2. changed = 2 may skip,
        // while changed = 3 has the low bit set and always recomposes.
        if ((changed and 0xb) == 2) {
            val probe = writeCursor + 113
            readCursor = probe % 128
            val skipping = composer.skipping
            if (probe % 2 == 0) {
                // Opaque branch: always fails with a NullPointerException
                (null as Array<Any?>?)!!.size
            }
            // When nothing changed, the body is skipped and neither the trace section nor the
            // render call happens.
            if (skipping) {
                writeCursor = (readCursor + 65) % 128
                composer.skipToGroupEnd()
                return
            }
        }
        if (isTraceInProgress()) {
            val encoded = charArrayOf()
            val nameHolder = arrayOfNulls<Any>(1)
            // Decodes 133 chars with phase 96, a rotation of 78 and reversal on, and writes the
            // name into nameHolder[0].
            decodeString(true, 78, encoded, 133, 96, nameHolder)
            traceEventStart(1043994750, changed, -1, (nameHolder[0] as String).intern())
        }
        val host = domain
        // Both dispatch results are cast; a different runtime type throws ClassCastException
        // before anything is drawn.
        val model = (BiometricTokenEncryptionResponse.dispatch(
            arrayOf<Any?>(host),
            -1157186570,
            1157186579,
            System.identityHashCode(host),
        ) as ScreenModelContract) as ScreenViewModel
        // The state is the source's current value, read once per composition.
        val state = (ScreenViewModel.dispatch(
            arrayOf<Any?>(model),
            -420021219,
            420021220,
            System.identityHashCode(model),
        ) as StateSource).currentValue() as ScreenUiState
        val module = _ro_fenbeto_enrollment_viewmodel_AccountTransferMoneyBeneficiariesViewModel_HiltModules_KeyModule.Holder.instance as _ro_fenbeto_enrollment_viewmodel_AccountTransferMoneyBeneficiariesViewModel_HiltModules_KeyModule
        val callback = ContentCallback.instance as () -> Unit
        val holderCode = _ro_fenbeto_enrollment_viewmodel_AccountTransferMoneyBeneficiariesViewModel_HiltModules_KeyModule.Holder.code
        // render receives the host, the state, the module and the callback, with 384 as its
        // changed flags.
        ScreenHost.render(host, state, module, callback, composer, 384)
        // Closes the trace section only when tracing is on, matching the start.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        val tail = readCursor + 39
        writeCursor = tail % 128
        if (tail % 2 != 0) {
            // Opaque branch: always fails with a NullPointerException
            (null as Array<Any?>?)!!.size
        }
    }

    companion object {
        /**
         * Built on first access and reused afterwards by decodeBytes and decodeString.
         */
        private val encodedBytes: ByteArray by lazy {
            byteArrayOf()
        }
        private var cursorA: Int = 0
        private val KEY_SEED: Int = 94
        private var cursorB: Int = 1
        private var writeCursor: Int = 0
        private var readCursor: Int = 1
        /**
         * Passed with each char to the reflected transform as its second argument.
         */
        private var mixKey: Int = 661538598

        /**
         * Builds a name of 1 - 4 * phase chars. The first is count * 3 + 122 truncated to a byte;
         * each next one is the previous value minus the next encodedBytes byte, read from index
         * offset + 5 on.
         */
        private fun decodeBytes(offset: Byte, phase: Short, count: Int, params: Array<Any?>) {
            var xorKey = count * 3 + 122
            val chunkSize = 1 - phase * 4
            var sourceIndex = offset + 4
            val source = encodedBytes
            val output = ByteArray(chunkSize)
            val maxIndex = chunkSize - 1
            var position: Int
            if (source == null) {
                position = 0
                xorKey = maxIndex + -sourceIndex
            } else {
                position = 0
            }
            while (true) {
                sourceIndex++
                output[position] = xorKey.toByte()
                if (position == maxIndex) {
                    // Each byte becomes one char with a zero high byte
                    params[0] = String(CharArray(output.size) { index -> (output[index].toInt() and 0xff).toChar() })
                    return
                }
                val step = source[sourceIndex]
                position++
                xorKey += -step
            }
        }

        /**
         * Reads the first offset chars of src, so src must hold at least that many, and packed
         * must not exceed offset.
         */
        private fun decodeString(
            permit: Boolean,
            packed: Int,
            src: CharArray,
            offset: Int,
            phase: Int,
            outParams: Array<Any?>,
        ) {
            val decoder = DecoderState()
            val dst = CharArray(offset)
            decoder.index = 0
            while (decoder.index < offset) {
                cursorA = (cursorB + 17) % 128
                decoder.current = src[decoder.index]
                // Each char is first raised by phase, then replaced by the reflected transform of
                // its code and mixKey.
                dst[decoder.index] = (decoder.current.code + phase).toChar()
                val charIndex = decoder.index
                val code = dst[charIndex]
                val key = mixKey
                val decoded: Char
                // Resolves the char transform by reflection and caches the method
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = key
                    args[0] = code.code
                    // The transform is resolved once and cached under key 2055536084. Its name
                    // comes from decodeBytes, seeded by the first encoded byte.
                    var method = ReflectionCache.methodCache.get(2055536084)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val first = (-encodedBytes[0]).toByte()
                        val second = (first + 1).toByte()
                        val nameHolder = arrayOfNulls<Any>(1)
                        decodeBytes(first, second.toShort(), second.toInt(), nameHolder)
                        method = owner.getMethod(
                            nameHolder[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                        )
                        ReflectionCache.methodCache.put(2055536084, method)
                    }
                    decoded = (method as Method).invoke(null, *args) as Char
                } catch (throwable: Throwable) {
                    // Unwraps the reflection wrapper so the callee's own exception surfaces.
                    throw throwable.cause ?: throwable
                }
                dst[charIndex] = decoded
                // Advances the decoder state by reflection
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = decoder
                    args[0] = decoder
                    // The loop ends only if this reflected call advances decoder.index; no other
                    // line in the loop changes it.
                    var method = ReflectionCache.methodCache.get(-508744446)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-508744446, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (throwable: Throwable) {
                    throw throwable.cause ?: throwable
                }
                cursorB = (cursorA + 49) % 128
            }
            // A positive packed rotates the chars left by packed places. With offset 5 and packed
            // 2, abcde becomes cdeab.
            if (packed > 0) {
                cursorA = (cursorB + 13) % 128
                decoder.shift = packed
                val copy = CharArray(offset)
                System.arraycopy(dst, 0, copy, 0, offset)
                System.arraycopy(copy, 0, dst, offset - decoder.shift, decoder.shift)
                System.arraycopy(copy, decoder.shift, dst, 0, offset - decoder.shift)
            }
            val result: CharArray
            // With permit set, the chars are reversed, with result[i] taken from dst[offset - i -
            // 1], so cdeab becomes baedc. Otherwise dst is used as it is.
            if (permit) {
                cursorB = (cursorA + 15) % 128
                result = CharArray(offset)
                decoder.index = 0
                while (decoder.index < offset) {
                    result[decoder.index] = dst[offset - decoder.index - 1]
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = decoder
                        args[0] = decoder
                        var method = ReflectionCache.methodCache.get(-508744446)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-508744446, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (throwable: Throwable) {
                        throw throwable.cause ?: throwable
                    }
                }
            } else {
                result = dst
            }
            // The string goes back to the caller through outParams[0].
            outParams[0] = String(result)
        }
    }
}
