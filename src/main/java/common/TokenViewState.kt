/*
 * Immutable view state holding a DataState of PagoToken, which defaults to one wrapping a
 * PagoToken built from an empty string and 0L. Equality and hashing depend only on the token, and
 * copy creates a new state around another token. toString places the token between a prefix and a
 * suffix that decode builds at runtime. Decode shifts each character, passes it through a method
 * looked up by reflection and cached in ReflectionCache, then optionally rotates and reverses the
 * result; decodeName supplies the name of that lookup.
 */
package common

import app.pago.core.sdkApi.PagoToken
import java.lang.reflect.Method

class TokenViewState(private val token: DataState<PagoToken> = DataState(PagoToken("", 0L))) : ViewState {

    fun copy(token: DataState<PagoToken>): TokenViewState = TokenViewState(token)

    override fun toString(): String {
        val token = this.token
        val prefix = arrayOfNulls<Any>(1)
        // decode writes its result into the one-element array, which is then cast to String and
        // interned.
        decode(false, 15, charArrayOf(), 18, 251, prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(token)
        val suffix = arrayOfNulls<Any>(1)
        decode(false, 1, charArrayOf('\u0000'), 1, 197, suffix)
        return builder.append((suffix[0] as String).intern()).toString()
    }

    /**
     * Uses only the token, matching equals, so equal states hash alike.
     */
    override fun hashCode(): Int = token.hashCode()

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is TokenViewState -> false
        token != other.token -> false
        else -> true
    }

    private companion object {
        /**
         * Passed as the second int to the reflective per-character transform.
         */
        private const val DECODE_KEY: Int = 661538746

        private val NAME_BYTES: ByteArray = byteArrayOf()

        // Shifts, rotates and optionally reverses the characters; the per-character
        // transform and the index step are looked up reflectively and cached.
        private fun decode(
            reverse: Boolean,
            rotation: Int,
            chars: CharArray,
            length: Int,
            offset: Int,
            out: Array<Any?>
        ) {
            // The loop never increments state.index itself; it relies on the second reflective
            // call, which receives state, to advance it.
            val state = DecodeState()
            val decoded = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = chars[state.index]
                decoded[state.index] = state.current + offset
                val position = state.index
                val charValue: Char
                try {
                    // A cache miss loads the owner class, builds the method name with decodeName,
                    // looks up a static method taking two ints and stores it under the same key.
                    var method: Any? = ReflectionCache.methods.get(2055536084)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, name)
                        method = owner.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(2055536084, method)
                    }
                    charValue = (method as Method).invoke(null, decoded[position].code, DECODE_KEY) as Char
                } catch (e: Throwable) {
                    // Unwraps the exception thrown by Method.invoke, so the underlying error
                    // reaches the caller rather than its reflective wrapper.
                    throw e.cause ?: e
                }
                decoded[position] = charValue
                try {
                    var method: Any? = ReflectionCache.methods.get(-508744446)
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
            // Rotates left by rotation: with length 5 and shift 2, abcde becomes cdeab, as the
            // first two characters move to the end.
            if (rotation > 0) {
                state.shift = rotation
                val copy = CharArray(length)
                System.arraycopy(decoded, 0, copy, 0, length)
                System.arraycopy(copy, 0, decoded, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, decoded, 0, length - state.shift)
            }
            val result: CharArray
            // Reversal also moves forward only through the reflective call on state; for example
            // abc becomes cba.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = decoded[length - state.index - 1]
                    try {
                        var method: Any? = ReflectionCache.methods.get(-508744446)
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
                result = reversed
            } else {
                result = decoded
            }
            out[0] = String(result)
        }

        // Builds a method name from NAME_BYTES.
        private fun decodeName(indexSeed: Short, valueSeed: Byte, lengthSeed: Short, out: Array<Any?>) {
            // Starts from valueSeed * 3 + 122 and reads NAME_BYTES from index indexSeed * 2 + 4;
            // each later byte is the running value minus the next source byte, and length bytes
            // are read as ISO-8859-1.
            val source = NAME_BYTES
            var index = indexSeed * 2 + 4
            val length = 1 - lengthSeed * 4
            var value = valueSeed * 3 + 122
            val bytes = ByteArray(length)
            var position = 0
            if (source == null) {
                value = index + -value
                index++
            }
            while (true) {
                val next = position + 1
                bytes[position] = value.toByte()
                if (next == length) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val current = source[index]
                position = next
                value += -current
                index++
            }
        }
    }
}
