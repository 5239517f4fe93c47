/*
 * Renders composable content as a Compose lambda: invoke applies Compose's changed-flag skipping,
 * optionally opens a trace section, runs the wrapped function with the scope, then renders content
 * sized by weight through ContentRenderer and ModifierFactory. The trace label comes from
 * decodeString, which offsets each char, maps it through a reflected method cached in
 * ReflectionCache, then optionally rotates and reverses the buffer. buildDecodedName supplies that
 * method's name, and the companion counters are mutable state shared across calls.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

internal class ContentRenderLambda(
    private val function: (ContentScope, Composer, Int) -> Unit,
    private val weight: Float,
) : (ContentScope, Composer, Int) -> Unit {

    override fun invoke(p1: ContentScope, p2: Composer, p3: Int) {
        var cnt = invokeCounter + 107
        readCounter = cnt % 128
        if (cnt % 2 != 0) {
        }
        val contentScope = p1
        val traceSelf = p3
        val localComposer = p2
        var skip1 = traceSelf
        // When the caller passed no flags for the scope (bits 1-3 are zero), they are computed
        // here: 4 if the composer saw the scope change, 2 if not.
        if ((traceSelf and 0xe) == 0) {
            skip1 = skip1 or if (localComposer.changed(contentScope)) 4 else 2
        }
        // The body is skipped only when the masked flags equal 18 and the composer is skipping;
        // for example, p3 = 16 with an unchanged scope gives 18, while p3 = 0 gives 2, which
        // always runs the body.
        if ((skip1 and 0x5b) != 18 || !localComposer.skipping) {
            if (isTraceInProgress()) {
                cnt = readCounter + 51
                invokeCounter = cnt % 128
                if (cnt % 2 == 0) {
                }
                val info = arrayOfNulls<Any>(1)
                decodeString(false, 4, charArrayOf(), 77, 181, info)
                // Opens a trace section under a fixed key, labelled with the interned decoded
                // string; traceEventEnd below closes it if tracing is still in progress.
                traceEventStart(-448022559, skip1, -1, (info[0] as String).intern())
                cnt = invokeCounter + 7
                readCounter = cnt % 128
            }
            // Only the scope's flag group (mask 0xe) is forwarded to the wrapped function.
            function(contentScope, localComposer, skip1 and 0xe)
            ContentRenderer.RenderContent(
                ModifierFactory.create(
                    SecurityPolicyConfig.readerBinding,
                    weight,
                ),
                localComposer,
                0,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            localComposer.skipToGroupEnd()
        }
        cnt = readCounter + 39
        invokeCounter = cnt % 128
        if (cnt % 2 == 0) {
        }
    }

    companion object {
        /**
         * Every counter update adds a constant and reduces modulo 128, so each counter stays
         * within 0..127.
         */
        private var counterA = 0

        private var counterB = 1

        private var readCounter = 0

        private var invokeCounter = 1

        private val cipherKey = 90

        /**
         * Passed as the second int argument to the reflected per-char mapping method.
         */
        private val hashSeed = 661538684

        /**
         * Source bytes for buildDecodedName; each byte read is subtracted from the running value.
         */
        private val encodedBytes = byteArrayOf()

        // Decodes the given chars into a string stored in output[0].
        @JvmStatic
        private fun decodeString(
            flag: Boolean,
            shift: Int,
            chars: CharArray,
            charCount: Int,
            cipherOffset: Int,
            output: Array<Any?>): Unit {
            // The state carries index, current char and shift amount; the loops advance only
            // because the reflected method mutates state.index.
            var state: DecodeState = DecodeState()
            var result = CharArray(charCount)
            var cnt: Int

            state!!.index = 0
            while (state!!.index < result.size) {
                cnt = counterA + 17
                counterB = cnt % 128
                if (cnt % 2 == 0) {
                }
                state!!.current = chars[state!!.index]
                // Example: char code 10 with cipherOffset 181 becomes 191 before the reflected
                // mapping is applied.
                result[state!!.index] = ((state!!.current.code + cipherOffset)
                    .toChar())

                val idx = state!!.index

                val txOut: Char = result[idx]
                val hash: Int = hashSeed
                val decoded: Char = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = hash
                    args[0] = txOut.code
                    // The Method is looked up once per key and stored in ReflectionCache.methods,
                    // so later chars reuse it without a new lookup.
                    var method = ReflectionCache.methods.get(2055536084)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val nameKey: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        // With all-zero arguments the name comes back from buildDecodedName and is
                        // resolved as a static method taking two ints.
                        buildDecodedName(nameKey, nameKey.toInt(), nameKey.toInt(), name)
                        method = owner.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                        )
                        ReflectionCache.methods.put(2055536084, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Reflection wraps failures in InvocationTargetException; rethrowing the cause
                    // passes the underlying exception to the caller.
                    throw e.cause ?: e
                }
                result[idx] = decoded

                // state.index is advanced by a method resolved at runtime
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method = ReflectionCache.methods.get(-508744446)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-508744446, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            if (shift > 0) {
                cnt = counterB + 83
                counterA = cnt % 128
                if (cnt % 2 != 0) {
                }
                // Rotates left by shift: for "abcde" with shift 2, prev[0..1] go to the end and
                // prev[2..4] to the start, giving "cdeab"; shift must not exceed the length.
                state!!.shiftAmount = shift
                val prev = CharArray(result.size)
                System.arraycopy(result, 0, prev, 0, result.size)
                System.arraycopy(prev, 0, result, result.size -
                    state!!.shiftAmount, state!!.shiftAmount)
                System.arraycopy(prev, state!!.shiftAmount,
                    result, 0, result.size - state!!.shiftAmount)
            }

            if (flag) {
                var reversed: CharArray = CharArray(result.size)
                state!!.index = 0
                // The branch depends on the shared counter's parity; the even branch copies from
                // the mirrored index, turning "abc" into "cba".
                while (state!!.index < result.size) {
                    cnt = counterB + 103
                    counterA = cnt % 128
                    if (cnt % 2 != 0) {
                        reversed[state!!.index] = result[state!!.index *
                            reversed.size shl 0]
                    } else {
                        reversed[state!!.index] = result[result.size -
                            state!!.index - 1]
                    }

                    // state.index is advanced by a method resolved at runtime
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = state
                        args[0] = state
                        var method = ReflectionCache.methods.get(-508744446)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-508744446, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result = reversed
            }

            output[0] = String(result)
        }

        // Builds a string from encodedBytes into output[0].
        @JvmStatic
        private fun buildDecodedName(
            key: Byte,
            position: Int,
            offset: Int,
            output: Array<Any?>): Unit {
            // With the zero arguments used above, length is 1 and last is 0, so the loop stores
            // one byte and returns before reading source.
            val length = 1 - position * 2
            val source = encodedBytes
            val start = 4 - key * 2
            var value = offset * 2 + 122
            val result = ByteArray(length)
            val last = length - 1
            var index: Int
            var sourceIndex: Int
            if (source == null) {
                index = 0
                sourceIndex = start
                sourceIndex++
                value += -start
            } else {
                index = 0
                sourceIndex = start
            }
            while (true) {
                // Each output byte is the running value, which then drops by the next source byte.
                result[index] = value.toByte()
                if (index == last) {
                    // The hibyte constructor with 0 maps each byte to a char in 0..255 rather than
                    // decoding it as UTF-8.
                    output[0] = java.lang.String(result, 0).toString()
                    return
                }
                val current = source[sourceIndex]
                index++
                sourceIndex++
                value += -current
            }
        }
    }

}
