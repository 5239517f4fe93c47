/*
 * Reads a negotiated-quote threshold from navigation data into screen state once, at creation.
 * onCreate builds the lookup key with decode, and if a Parcelable is stored under it, converts it
 * to FxNegotiatedQuoteThresholdModel and clears both loading flags. decode runs each char through
 * mapChar, steps its loop with advance, then rotates and optionally reverses the buffer. mapChar
 * and advance each resolve a static method by reflection on first use and keep it in
 * ReflectionCache.methods.
 */
package ro.fenbeto.fx.viewmodel.accounts

import android.os.Parcelable
import java.lang.reflect.Method
import ro.fenbeto.businessmodel.fx.model.FxNegotiatedQuoteThresholdModel
import ro.fenbeto.commons.components.ComposeViewModel
import shared.AsyncState
import shared.DecodeState
import shared.InjectConstructor
import shared.ReflectionCache
import o.ThresholdState
import shared.fromParcelable

class FxInfoViewModel @InjectConstructor constructor() :
    ComposeViewModel<ThresholdState, Nothing, Nothing>() {

    override fun setInitialState() = ThresholdState()

    override fun onCreate() {
        super.onCreate()
        // If navData holds nothing under the key, the let block is skipped and the state stays as
        // setInitialState built it.
        navData.getParcelable<Parcelable>(decode(false, 18, charArrayOf(), 23, 106).intern())
            ?.let { parcel ->
                setState {
                    // Both thresholdModel and loading get loading false, so the screen treats the
                    // data as ready at once.
                    copy(
                        thresholdModel = AsyncState(
                            parcel.fromParcelable<FxNegotiatedQuoteThresholdModel>(),
                            isLoading = false
                        ),
                        loading = AsyncState(false),
                    )
                }
            }
    }

    private companion object {
        const val CHAR_KEY = 661538598
        val METHOD_NAME_BYTES = byteArrayOf()

        /**
         * Rebuilds an encoded string: shifts every char by [offset], maps it through a
         * reflectively resolved lookup, then rotates it and optionally reverses it.
         */
        fun decode(reverse: Boolean, rotation: Int, chars: CharArray, length: Int, offset: Int): String {
            val state = DecodeState()
            val decoded = CharArray(length)
            state.index = 0
            // The loop never increments state.index itself; it ends only because advance moves the
            // index forward.
            while (state.index < length) {
                state.current = chars[state.index]
                // Each char is shifted by offset first, and mapChar then overwrites the shifted
                // value in place.
                decoded[state.index] = (state.current.code + offset).toChar()
                val position = state.index
                decoded[position] = mapChar(decoded[position])
                advance(state)
            }
            // This rotates left: for length 5 and rotation 2, abcde becomes cdeab; a rotation
            // above length makes arraycopy throw.
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(decoded, 0, copy, 0, length)
                System.arraycopy(copy, 0, decoded, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, decoded, 0, length - state.rotation)
            }
            var result = decoded
            // Reversal reads decoded from the end, so cdeab becomes baedc; it also depends on
            // advance to step the index.
            if (reverse) {
                result = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    result[state.index] = decoded[length - state.index - 1]
                    advance(state)
                }
            }
            return String(result)
        }

        // Resolves (and caches) the lookup method, then maps one char with the key.
        fun mapChar(value: Char): Char {
            try {
                // The Method is cached under a fixed key, so the class load and getMethod run only
                // on the first call.
                var method = ReflectionCache.methods[2055536084]
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                    val flag: Byte = 0
                    method = owner.getMethod(
                        methodName(flag, flag, flag),
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methods[2055536084] = method
                }
                return (method as Method).invoke(null, value.code, CHAR_KEY) as Char
            } catch (e: Throwable) {
                // Reflection wraps a thrown exception in InvocationTargetException; rethrowing its
                // cause surfaces the original error.
                throw e.cause ?: e
            }
        }

        // Resolves (and caches) the method that moves the decode state to the next char.
        fun advance(state: DecodeState) {
            try {
                // Follows the same caching pattern as mapChar under its own key, and passes the
                // state as both arguments.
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

        // Builds a method name from running sums over METHOD_NAME_BYTES.
        fun methodName(first: Byte, second: Byte, third: Byte): String {
            // Each byte after the first adds source[index] to the previous value; with second = -1
            // the length is 4, so three entries are summed in.
            var index = 4 - third * 3
            var value = 122 - first * 2
            val length = 1 - second * 3
            var position = -1
            val source = METHOD_NAME_BYTES
            val bytes = ByteArray(length)
            val last = length - 1
            while (true) {
                position++
                bytes[position] = value.toByte()
                // Returning here means a length-1 name never reads METHOD_NAME_BYTES.
                if (position == last) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                value += source[index]
                index++
            }
        }
    }
}
