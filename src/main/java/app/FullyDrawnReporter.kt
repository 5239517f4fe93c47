/*
 * When invoked, builds an event for the screen that carries the label given at construction and
 * passes it on through the tracking dispatch calls. trackLabel gets an EventTracker from the
 * tracker provider and the screen's host context, and asks it for a new event. It then attaches
 * the label under a key that decrypt rebuilds at run time, and dispatches the result with the
 * current time. decrypt changes each character through a mixing method that is looked up
 * reflectively and cached in ReflectionCache; methodName builds that method's name.
 */
package app

import java.lang.reflect.Method

internal class FullyDrawnReporter(
    private val arg: CardDetailsScreen,
    private val label: String
) : Function0<Unit> {

    override fun invoke() {
        arg.trackLabel()
    }

    private fun CardDetailsScreen.trackLabel() {
        val provider = EventTracker.PROVIDER
        // The provider and host context go in as the argument array, and the result is cast to
        // EventTracker before newEvent is called on it.
        val event = (EventTracker.Provider.dispatch(
            arrayOf<Any?>(provider, hostContext()), 457363630, -457363630, System.identityHashCode(provider)
        ) as EventTracker).newEvent()
        val value = label
        // intern() returns the pooled instance of the rebuilt key, so equal keys share one String
        // object.
        val key = decrypt(true, 17, charArrayOf(), 30, 206).intern()
        // Attaches the label to the event, then sends it with the current time
        val labelled = TrackedEvent.dispatch(
            arrayOf<Any?>(event, key, value), 334151375, -334151374, System.identityHashCode(event)
        ) as TrackedEvent
        // The current time is truncated to Int and passed as the last dispatch argument; the
        // return value of this call is not used.
        TrackedEvent.dispatch(
            arrayOf<Any?>(labelled), -1674834824, 1674834826, System.currentTimeMillis().toInt()
        )
    }

    private companion object {
        private val METHOD_NAME_BYTES = byteArrayOf()
        /**
         * Passed as the second argument to the mixing method for every character.
         */
        private const val CHAR_KEY = 661538626

        // Rebuilds a string that is stored scrambled in the class
        private fun decrypt(reverse: Boolean, rotation: Int, source: CharArray, length: Int, offset: Int): String {
            // Only advance() changes state.index, so both loops end only if advance moves the
            // index forward.
            val state = CipherState()
            val chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = source[state.index]
                // The offset is added before mixing; for example, a char with code 10 and offset
                // 206 becomes code 216.
                chars[state.index] = state.current + offset
                val position = state.index
                val mixed = try {
                    // The mixing Method is resolved once and then read from ReflectionCache under
                    // this fixed key.
                    var method = ReflectionCache.methods[2055536084]
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        method = owner.getMethod(
                            methodName(0, 0, 0), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods[2055536084] = method
                    }
                    (method as Method).invoke(null, chars[position].code, CHAR_KEY) as Char
                } catch (e: Throwable) {
                    // Rethrows the cause of a failure raised inside the reflected call, so callers
                    // see the underlying exception rather than the reflection wrapper.
                    throw e.cause ?: e
                }
                chars[position] = mixed
                advance(state)
            }
            // Rotates left by rotation places; with length 5 and rotation 2, abcde becomes cdeab.
            // A rotation larger than length would make the copy ranges negative.
            if (rotation > 0) {
                state.shift = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, chars, 0, length - state.shift)
            }
            val result: CharArray
            // Reverses the rotated characters, so cdeab becomes baedc.
            if (reverse) {
                result = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    result[state.index] = chars[length - state.index - 1]
                    advance(state)
                }
            } else {
                result = chars
            }
            return String(result)
        }

        // Moves the cipher state on to the next character
        private fun advance(state: CipherState) {
            try {
                var method = ReflectionCache.methods[-508744446]
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methods[-508744446] = method
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds the name of the reflectively called mixing method
        private fun methodName(seed: Int, count: Byte, start: Int): String {
            // Writes count*2+1 bytes. The first is seed*3+122, and each later byte adds the next
            // entry of METHOD_NAME_BYTES, read from index 4-start*2 onward. With count 0 the size
            // is 1, so it returns after one byte without reading the table.
            var index = -1
            val size = count * 2 + 1
            var position = 4 - start * 2
            val source = METHOD_NAME_BYTES
            var current = seed * 3 + 122
            val out = ByteArray(size)
            val last = size - 1
            while (true) {
                index++
                out[index] = current.toByte()
                if (index == last) {
                    // The 0xff mask maps bytes above 127 to chars 128 to 255 instead of negative
                    // codes.
                    return String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
                }
                val step = source[position]
                position++
                current += step
            }
        }
    }
}
