/*
 * Renders host content as a three-argument composable lambda. invoke forwards to render, which
 * either skips its group or fetches the item list from the host and passes it, with the composer,
 * to ContentHost.dispatch. When tracing is on, that work sits between trace events. Label strings
 * for the trace and dispatch calls come from decodeString, which resolves its per-character
 * mapping method by reflection and caches it in ReflectionCache.methods. advance then steps the
 * shared DecoderState after each character.
 */
package o

import model.ContentItem
import app.ContentModel
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

/**
 * The host is captured once and passed to every bridge and dispatch call that render makes.
 */
internal class ContentViewRenderer(private val host: ContentHost) : Lambda<Unit>(3),
    Function3<ContentScope, Composer, Int, Unit> {
    override fun invoke(
        scope: ContentScope,
        startRestartGroup: Composer,
        intValue: Int
    ) {
        render(scope, startRestartGroup, intValue)
    }

    fun render(scope: ContentScope, startRestartGroup: Composer, intValue: Int) {
        // Infix and binds tighter than ==, so the mask is applied before the comparison. For
        // example, flags 16 give 16 and skip when the composer allows it, while flags 17 give 17
        // and always render.
        if (intValue and 81 == 16 && startRestartGroup.skipping) {
            startRestartGroup.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    1331344920, intValue, -1, (decodeString(true, 81, ""
                        .toCharArray(), 131, 105) as String).intern()
                )
            }
            // The bridge result must be both a ContentModel and a ContentSource, or the casts
            // throw ClassCastException. value() is then cast unchecked to a list of items.
            val items = (HostBridge.call(
                arrayOf<Any?>(host), -1157186570, 1157186579, System.identityHashCode(host)
            ) as ContentModel as ContentSource).items().value() as List<ContentItem>

            ContentHost.dispatch(
                arrayOf<Any?>(
                    host,
                    items,
                    (decodeString(true, 1, "".toCharArray(), 4, 87) as String).intern(),
                    startRestartGroup,
                    8
                ), 1689589334, -1689589334, 8
            )
            // The trace end is reached only if dispatch returns normally, so an exception there
            // leaves the started trace event open.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    companion object {
        private val ENCODED_BYTES = byteArrayOf()
        /**
         * Passed unchanged as the second argument of the mapping method for every character.
         */
        private var decodeKey = 661538607

        // Shifts each char by the offset, maps it through a reflectively resolved method,
        // then optionally rotates the result left and reverses it.
        private fun decodeString(
            reverse: Boolean, rotation: Int, encoded: CharArray,
            length: Int, offset: Int
        ): Any {
            val state = DecoderState()
            val charArray = CharArray(length)
            state.index = 0
            // Each character is shifted by offset and then replaced by the cached method's result.
            // advance must move state.index forward, or this loop never ends.
            while (state.index < length) {
                state.current = encoded[state.index]
                charArray[state.index] = (state.current.code + offset).toChar()
                val position = state.index
                val encodedChar = charArray[position]
                val key = decodeKey
                val charValue: Char = try {
                    // The method is resolved once and then reused from the cache for later
                    // characters and later calls.
                    var method = ReflectionCache.methods.get(2055536084)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeBytes(0, 0, 0, nameOut)
                        method = owner.getMethod(
                            nameOut[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(2055536084, method)
                    }
                    (method as Method).invoke(null, encodedChar.code, key) as Char
                } catch (e: Throwable) {
                    // Rethrowing the cause surfaces the exception thrown inside the invoked method
                    // rather than the reflection wrapper around it.
                    throw e.cause ?: e
                }
                charArray[position] = charValue

                advance(state)
            }

            // Rotates left by rotation. For length 5 and rotation 2, "abcde" becomes "cdeab": the
            // first two characters go to the tail and the rest move to the front.
            if (rotation > 0) {
                state.rotation = rotation
                val copyOf = CharArray(length).apply {
                    charArray.copyInto(this, 0, 0, length)
                }
                copyOf.copyInto(charArray, length - state.rotation, 0, state.rotation)
                copyOf.copyInto(charArray, 0, state.rotation, length)
            }

            // Reversal runs after rotation, so "cdeab" would come out as "baedc".
            if (reverse) {
                val copyOf2 = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    copyOf2[state.index] = charArray[(length - state.index) - 1]

                    advance(state)
                }
                return String(copyOf2)
            }
            return String(charArray)
        }

        // Reflectively invokes the cached per-character step with the decoder state.
        private fun advance(state: DecoderState) {
            try {
                // Uses the same cache as decodeString under its own key, so the lookup and
                // getMethod happen only on first use.
                var method = ReflectionCache.methods.get(-508744446)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-508744446, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun decodeBytes(length: Short, seed: Byte, keyOffset: Byte, out: Array<Any?>) {
            val localBytes = ENCODED_BYTES
            // The output holds length*2+1 bytes, for example 7 for length 3. Each byte is the
            // running value after subtracting the next table byte.
            val targetSize = length * 2 + 1
            var index = 0
            var key = keyOffset * 3 + 4
            var iv = seed * 3 + 122
            val result = ByteArray(targetSize)
            if (localBytes == null) {
                iv -= key
                key++
            }
            while (true) {
                result[index] = iv.toByte()
                index++
                if (index == targetSize) {
                    // ISO-8859-1 maps every byte to exactly one char, so the string has exactly
                    // targetSize characters.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                iv -= localBytes[key]
                key++
            }
        }
    }
}
