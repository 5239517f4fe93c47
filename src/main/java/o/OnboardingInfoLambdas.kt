/*
 * Holds composable lambdas for an onboarding info step. The title lambda draws the step's title
 * through ScreenTitle in the default title typography. invoke forwards to render, which skips work
 * when the composer reports that nothing changed. While tracing is active, render brackets the
 * drawing with trace events whose label comes from decodeString. decodeString shifts each
 * character, passes it through a method found by reflection and cached in ReflectionCache, and can
 * then rotate and reverse the result.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import ro.fenbeto.pay.R

object OnboardingInfoLambdas {
    /**
     * Each lambda is built by LambdaFactory from a numeric key, a false flag and a singleton
     * implementation, then cast to a three-argument function type. The title key is the same one
     * render passes to traceEventStart.
     */
    val titleLambda: Function3<TitleScope, Composer, Int, Unit> =
        LambdaFactory.create(-402015689, false, TitleLambda) as Function3<TitleScope, Composer, Int, Unit>
    val contentLambda: Function3<ContentScope, Composer, Int, Unit> =
        LambdaFactory.create(911859214, false, ContentLambda) as Function3<ContentScope, Composer, Int, Unit>

    internal object TitleLambda : Lambda<Unit>(3), Function3<TitleScope, Composer, Int, Unit> {
        private val encodedChars = byteArrayOf()
        private val encodedShift = 39
        // Key passed with every character to the reflective transform. It holds 0 until initKey
        // runs in init.
        private var seedValue = 0
        private var counterA = 0
        private var counterB = 1
        // readSlot and writeSlot always stay between 0 and 127, because every update stores a sum
        // modulo 128.
        private var readSlot = 0
        private var writeSlot = 1

        init {
            // Runs first so that seedValue is set before any decodeString call. With readSlot at
            // 0, writeSlot then becomes 81.
            initKey()
            val next = readSlot + 81
            writeSlot = next % 128
        }

        override fun invoke(p0: TitleScope, p1: Composer, p2: Int) {
            val next = writeSlot + 69
            readSlot = next % 128
            render(p0, p1, p2)
            val after = writeSlot + 115
            readSlot = after % 128
        }

        fun render(scope: TitleScope, composer: Composer, changed: Int) {
            // The masked changed bits equal 16 only when no input that matters to this body has
            // changed. In that case, if the composer is skipping, the group is skipped and nothing
            // is drawn or traced.
            if ((changed and 0x51) == 16) {
                val next = readSlot + 105
                writeSlot = next % 128
                if (next % 2 == 0) {
                    val skipping = composer.skipping
                    (null as Any?)!!.hashCode()
                    if (skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                } else if (composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
            }
            // While a trace is recording, the section gets a decoded label. The parity of the
            // freshly stepped counter chooses which set of decodeString arguments is used.
            if (isTraceInProgress()) {
                val next = writeSlot + 115
                readSlot = next % 128
                if (next % 2 != 0) {
                    val cs: CharArray = charArrayOf()
                    val os = arrayOfNulls<Any>(1)
                    decodeString(false, 44, cs, 4, 13821, os)
                    traceEventStart(-402015689, changed, -1, (os[0] as String).intern())
                } else {
                    val cs: CharArray = charArrayOf()
                    val os = arrayOfNulls<Any>(1)
                    decodeString(false, 16, cs, 122, 140, os)
                    traceEventStart(-402015689, changed, -1, (os[0] as String).intern())
                }
            }
            // Draws the title from the onboarding info step string resource in the default title
            // style. The trailing integers are passed through as given.
            ScreenTitle.render(
                R.string.onboarding_info_step_title,
                0L,
                0.0f,
                null,
                AppTypography.DEFAULT.title(),
                composer,
                24576,
                14
            )
            // Ends the trace section opened above, so each start is paired with an end.
            if (isTraceInProgress()) {
                val next = readSlot + 77
                writeSlot = next % 128
                if (next % 2 == 0) {
                    traceEventEnd()
                    val quotient = 53 / 0
                } else {
                    traceEventEnd()
                }
            }
        }

        // Decodes a protected string into out[0].
        private fun decodeString(
            reverse: Boolean,
            rotation: Int,
            encoded: CharArray,
            length: Int,
            offset: Int,
            out: Array<Any?>,
        ) {
            // DecodeState carries the loop index, the current character and the shift between this
            // method and invokeHelper.
            val state = DecodeState()
            val chars = CharArray(length)
            state.index = 0
            val start = counterB + 27
            counterA = start % 128
            // Nothing in this loop increments state.index, so the loop ends only if invokeHelper
            // advances it.
            while (state.index < length) {
                state.current = encoded[state.index]
                // Each character is raised by offset, then replaced by the transform of its code
                // under seedValue.
                chars[state.index] = state.current + offset
                val position = state.index
                val charCode = chars[position].code
                val key = seedValue
                chars[position] = lookupCall(intArrayOf(charCode, key)) as Char
                invokeHelper(state, state)
            }
            // Rotates left by rotation places, so "abcde" with rotation 2 becomes "cdeab".
            // rotation must not exceed length, or arraycopy throws.
            if (rotation > 0) {
                state.shift = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, chars, 0, length - state.shift)
            }
            // Reverses the characters through a temporary buffer, then copies them back into
            // chars.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                val next = counterA + 25
                counterB = next % 128
                while (state.index < length) {
                    reversed[state.index] = chars[length - state.index - 1]
                    invokeHelper(state, state)
                }
                System.arraycopy(reversed, 0, chars, 0, length)
            }
            out[0] = String(chars)
        }

        // Resolves the character transform reflectively (cached) and applies it to args[0] with key args[1].
        private fun lookupCall(args: IntArray): Any? {
            try {
                // Found methods are cached under an integer key, so loading the class and building
                // the name happen only when the cache has no entry.
                var method = ReflectionCache.methods.get(2055536084)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                    val zero: Byte = 0
                    val minusOne = (zero - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeLookup(zero.toShort(), minusOne.toInt(), (minusOne + 1).toByte().toInt(), name)
                    method = owner.getMethod(
                        name[0] as String,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methods.put(2055536084, method)
                }
                return (method as Method).invoke(null, args[0], args[1])
            } catch (e: Throwable) {
                // Failures are rethrown as their cause when one exists, so callers see the invoked
                // method's own exception rather than the reflection wrapper.
                throw e.cause ?: e
            }
        }

        // Calls the reflectively resolved (cached) step method on the decoder state.
        private fun invokeHelper(first: Any, second: Any) {
            try {
                // Same caching pattern as lookupCall, under a key of its own.
                var method = ReflectionCache.methods.get(-508744446)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-508744446, method)
                }
                (method as Method).invoke(null, first, second)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun initKey() {
            seedValue = 661538571
        }

        // Builds a reflective member name from encodedChars into out[0].
        private fun decodeLookup(lengthSeed: Short, indexSeed: Int, valueSeed: Int, out: Array<Any?>) {
            val source = encodedChars
            // Produces 1 - 4 * lengthSeed bytes, so a lengthSeed of -1 gives 5. The first byte is
            // value, and each later byte adds the next source byte. Because index is incremented
            // before each read, the first read is at indexSeed + 5.
            val size = 1 - lengthSeed * 4
            var index = indexSeed + 4
            var value = 122 - valueSeed * 4
            val result = ByteArray(size)
            val last = size - 1
            if (source == null) {
                value += last
            }
            var position = 0
            while (true) {
                result[position] = value.toByte()
                val nextPosition = position + 1
                if (position == last) {
                    // Each byte becomes exactly one character under ISO-8859-1.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                index++
                value += source[index]
                position = nextPosition
            }
        }
    }
}
