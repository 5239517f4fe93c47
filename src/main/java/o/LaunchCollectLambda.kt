/*
 * A no-argument callback that sends the owner, the current request value, the violation and the
 * writer to EventViewModel.dispatch, pushes one decoded text to the owner's event sink as Primary,
 * and then starts a coroutine that sets flag to true. The text comes from decodeChars, which maps
 * each char with readKey through a reflectively resolved method cached in ReflectionCache, moves
 * its index through a second cached method, and may rotate and reverse the result. The coroutine
 * scope comes from Dispatcher.dispatch, given the owner, and the launched block is a
 * CollectSuspendLambda holding the same flag.
 */
package o

import app.Payload

import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope

internal class LaunchCollectLambda(
    private val owner: EventViewModel,
    private val violation: Violation,
    private val writer: OutputWriter,
    private val requestHolder: StateHolder<Dispatcher.Payload>,
    private val flag: StateHolder<Boolean>,
) : Lambda<Unit>(0), Function0<Unit> {
    internal companion object {
        private var readKey: Int = 661538742

        // Opaque-predicate counters
        private var cursorA: Int = 0
        private var cursorB: Int = 1
        private var decodeCursorA: Int = 0
        private var decodeCursorB: Int = 1

        // String decoding infrastructure
        private val encodedBytes: ByteArray = byteArrayOf()
        private const val KEY_SEED: Int = 168

        /**
         * Builds a string of size length * 4 + 1 whose key reading starts at keyStart * 4 + 4.
         * Each byte is the running value, and the next key byte is subtracted after each write
         * except the last. The bytes become the string as ISO-8859-1 in output[0].
         */
        private fun decodeBytes(length: Short, offset: Int, keyStart: Int, output: Array<Any?>) {
            val key = encodedBytes
            val size = length * 4 + 1
            var keyIdx = keyStart * 4 + 4
            var enc = 122 - offset * 4
            val buffer = ByteArray(size)
            var bufferIdx = 0

            if (key == null) {
                enc = size + -enc
                keyIdx++
            }

            // With the zero seed used below, size is 1, so the loop writes only the starting value
            // and returns without reading a key byte.
            while (true) {
                val next = bufferIdx + 1
                buffer[bufferIdx] = enc.toByte()
                if (next == size) {
                    output[0] = String(buffer, 0, buffer.size, charset("ISO-8859-1"))
                    return
                }
                enc += -key[keyIdx]
                keyIdx++
                bufferIdx = next
            }
        }

        private fun decodeChars(
            reverse: Boolean,
            shift: Int,
            encoded: CharArray,
            phase1Length: Int,
            charOffset: Int,
            output: Array<Any?>,
        ) {
            val state = DecodeState()
            val phase1Result = CharArray(phase1Length)
            state.index = 0

            while (state.index < phase1Length) {
                state.current = encoded[state.index]
                phase1Result[state.index] = state.current + charOffset
                val currentIndex = state.index
                val encodedChar = phase1Result[currentIndex]
                val key = readKey
                // Transforms the char through a reflectively resolved, cached method
                phase1Result[currentIndex] = try {
                    val args = arrayOf<Any?>(encodedChar.code, key)
                    // The method is resolved once under a fixed int key in the shared cache, and
                    // later calls reuse it.
                    var method = ReflectionCache.methods.get(2055536084)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val seed: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(seed.toShort(), seed.toInt(), seed.toInt(), name)
                        method = type.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                        )
                        ReflectionCache.methods.put(2055536084, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // The cause is rethrown so the caller sees the exception from the reflected
                    // method rather than the reflection wrapper.
                    throw e.cause ?: e
                }
                // Advances state.index through a reflectively resolved, cached method
                try {
                    // This call is the only thing that moves state.index forward; without it the
                    // loop would not end.
                    val args = arrayOf<Any?>(state, state)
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

            // Rotates the chars left by shift, which must not exceed the length. For example, with
            // length 6 and shift 1, the copy's char 0 moves to position 5 and chars 1..5 move to
            // positions 0..4.
            if (shift > 0) {
                state.shift = shift
                val phase2Result = CharArray(phase1Length)
                System.arraycopy(phase1Result, 0, phase2Result, 0, phase1Length)
                System.arraycopy(phase2Result, 0, phase1Result, phase1Length - state.shift, state.shift)
                System.arraycopy(phase2Result, state.shift, phase1Result, 0, phase1Length - state.shift)
            }

            // finalResult is either a reversed copy or the rotated array itself, and is chosen
            // without changing phase1Result.
            val finalResult = if (reverse) {
                val reversed = CharArray(phase1Length)
                state.index = 0
                decodeCursorB = (decodeCursorA + 11) % 128
                while (state.index < phase1Length) {
                    decodeCursorA = (decodeCursorB + 59) % 128
                    reversed[state.index] = phase1Result[phase1Length - state.index - 1]
                    try {
                        val args = arrayOf<Any?>(state, state)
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
                reversed
            } else {
                phase1Result
            }

            output[0] = String(finalResult)
        }
    }

    public override operator fun invoke() {
        cursorA = (cursorB + 21) % 128
        perform()
        cursorB = (cursorA + 81) % 128
    }

    public fun perform() {
        // The request value is read through currentValue when the callback runs, so the latest
        // held value is sent.
        EventViewModel.dispatch(
            arrayOf<Any?>(owner, EventViewModel.currentValue(requestHolder), violation, writer),
            1078105976,
            -1078105975,
            System.currentTimeMillis().toInt(),
        )
        val sink = owner.eventSink()
        val decoded = arrayOfNulls<Any>(1)
        // One text is built with no reverse, shift 1, length 6 and char offset 221, and interned
        // before it is wrapped as Primary.
        decodeChars(false, 1, charArrayOf(), 6, 221, decoded)
        val text = (decoded[0] as String).intern()
        sink.invoke(UiEvent.Text.Primary(text))
        val viewModel = owner
        // The scope is requested from Dispatcher.dispatch with the owner and its identity hash; a
        // result that is not a CoroutineScope fails the cast with ClassCastException.
        val scope = Dispatcher.dispatch(
            arrayOf<Any?>(viewModel),
            1640351052,
            -1640351047,
            System.identityHashCode(viewModel),
        ) as CoroutineScope
        val holder = flag
        // The block is created with a null completion and takes the same flag this lambda holds,
        // so the coroutine updates the holder given to this lambda's constructor.
        CoroutineLauncher.launch(scope, null, null, CollectSuspendLambda(holder, null), 3)
        cursorA = (cursorB + 29) % 128
    }
}
