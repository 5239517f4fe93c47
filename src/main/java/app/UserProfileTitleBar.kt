/*
 * Supplies a composable body that draws a top bar titled with the user-profile settings string,
 * passing the constructor's action and an icon to TopAppBars.titleBar, and wraps that call in a
 * trace section while tracing is active. The trace section's name is built at run time by decode,
 * which turns each char through a method looked up by reflection and cached in
 * ReflectionSupport.methodCache, then may rotate and reverse the chars. A second small class runs
 * a callback only when a fixed flag is set.
 */
package app

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import ro.fenbeto.pay.R

/**
 * The instance is itself the composable lambda: Compose calls invoke with the current Composer and
 * the change flags, and invoke forwards them to content.
 */
internal class UserProfileTitleBar(
    private val action: () -> Unit,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, int: Int) {
        stateA = (stateB + 61) % 128
        content(composer, int)
        stateB = (stateA + 119) % 128
    }

    fun content(composer: Composer, int: Int) {
        stateA = (stateB + 69) % 128
        // When the change flags show nothing changed and the composer allows skipping, the whole
        // group is skipped and the bar keeps its earlier output.
        if ((int and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The trace name is decoded only while tracing, so normal composition never runs
            // decode.
            if (isTraceInProgress()) {
                val chars = charArrayOf()
                val output = arrayOfNulls<Any>(1)
                decode(true, 54, chars, 90, 286, output)
                traceEventStart(
                    2074892402,
                    int,
                    -1,
                    (output[0] as String).intern()
                )
            }
            TopAppBars.titleBar(
                R.string.settings_user_profile_title,
                null,
                0.0f,
                action,
                TopBarIcons.Holder.icon(),
                0,
                0L,
                null,
                0L,
                0L,
                0,
                0,
                composer,
                24576,
                0,
                4070,
            )
            if (isTraceInProgress()) {
                stateA = (stateB + 51) % 128
                traceEventEnd()
            }
            stateA = (stateB + 77) % 128
        }
    }


    companion object {

        private var stateA: Int = 0
        private var stateB: Int = 1
        private var cursorA: Int = 0
        private var cursorB: Int = 1

        @JvmStatic
        private fun decodeString(charCount: Int, outerSeed: Int, headerSeed: Short, output: Array<Any?>) {
            val bytes: ByteArray? = encodedBytes
            var out = -1
            var index = outerSeed * 3 + 4
            var accumulator = headerSeed * 2 + 122
            val size = charCount * 3 + 1
            val buffer = ByteArray(size)
            val last = size - 1
            if (bytes == null) {
                index++
                accumulator = last + accumulator
            }

            while (true) {
                out++
                buffer[out] = accumulator.toByte()
                if (out == last) {
                    // each byte becomes one char with a zero high byte
                    output[0] = String(CharArray(size) { (buffer[it].toInt() and 0xff).toChar() })
                    return
                }
                val next = bytes!![index]
                index++
                accumulator += next
            }
        }

        /**
         * Builds length chars, each taken from remap plus charOffset and then passed with seed
         * through a reflective transform. A positive shift then rotates the chars left, and swap
         * reverses them; the string is stored in output[0].
         */
        @JvmStatic
        private fun decode(
            swap: Boolean,
            shift: Int,
            remap: CharArray,
            length: Int,
            charOffset: Int,
            output: Array<Any?>,
        ) {
            val state = DecodeState()
            var decoded = CharArray(length)
            state.index = 0
            // state.index is never incremented directly here; the loop relies on the reflective
            // advance call to move it forward.
            while (state.index < length) {
                state.current = remap[state.index]
                decoded[state.index] = (state.current.code + charOffset).toChar()
                val position = state.index
                val currentChar = decoded[position]
                val mixedValue = seed
                try {
                    // Each method is resolved once per cache key and reused, so later calls skip
                    // the class lookup and getMethod.
                    var transform = ReflectionSupport.methodCache.get(2055536084)
                    if (transform == null) {
                        val type = ReflectionSupport.findClass('\u0000', 2057, 20) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeString(0, 0, 0, name)
                        transform = type.getMethod(name[0] as String, Int::class.java, Int::class.java)
                        ReflectionSupport.methodCache.put(2055536084, transform)
                    }
                    // The transform gets the char code and seed as ints and must return a Char, or
                    // the cast throws.
                    decoded[position] = (transform as Method).invoke(null, currentChar.code, mixedValue) as Char

                    // step the decode state through the cached reflective method
                    var advance = ReflectionSupport.methodCache.get(-508744446)
                    if (advance == null) {
                        advance = (ReflectionSupport.findClass('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionSupport.methodCache.put(-508744446, advance)
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    // Method.invoke wraps failures in InvocationTargetException, so rethrowing the
                    // cause surfaces the underlying exception.
                    throw e.cause ?: e
                }
            }

            // Left rotation, e.g. length 5 and shift 2: abcde becomes cdeab. A shift larger than
            // length makes arraycopy throw.
            if (shift > 0) {
                state.shift = shift
                val rotated = decoded.copyOf()
                System.arraycopy(rotated, 0, decoded, length - state.shift, state.shift)
                System.arraycopy(rotated, state.shift, decoded, 0, length - state.shift)
                cursorA = (cursorB + 67) % 128
            }
            if (swap) {
                val reversed = CharArray(length)
                state.index = 0
                // Copies the chars in reverse order, e.g. abc becomes cba, again relying on the
                // advance call to move state.index.
                while (state.index < length) {
                    reversed[state.index] = decoded[length - state.index - 1]
                    try {
                        var advance = ReflectionSupport.methodCache.get(-508744446)
                        if (advance == null) {
                            advance = (ReflectionSupport.findClass('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionSupport.methodCache.put(-508744446, advance)
                        }
                        (advance as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                decoded = reversed
            }

            output[0] = decoded.concatToString()
            cursorA = (cursorB + 59) % 128
        }

        @JvmStatic
        private val encodedBytes: ByteArray = ByteArray(0)

        @JvmStatic
        private var seed: Int = 661538712
        @JvmStatic
        private val KEY_SEED: Int = 10
    }
}

/**
 * Invoking this runs the action only if flag was true when it was built; otherwise invoke does
 * nothing.
 */
internal class ConditionalAction(
    private val flag: Boolean,
    private val action: () -> Unit,
) : () -> Unit {

    override fun invoke() {
        trigger()
    }

    fun trigger() {
        if (flag) {
            action()
        }
    }
}
