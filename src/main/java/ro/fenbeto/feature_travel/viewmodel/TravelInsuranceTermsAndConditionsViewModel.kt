/*
 * Drives a travel insurance terms screen. On creation it copies a boolean navigation argument into
 * state, then deletes it from the navigation data. Each event sets isLoading, runs a use case
 * through fetchData and clears isLoading in mapToState: GetTermsAndConditions stores the returned
 * content, and AcceptTermsAndConditions emits ConsentAccepted on success. The argument's key is
 * built at runtime by decodeString from companion data, through static methods looked up by
 * reflection and cached in ReflectionCache under integer keys.
 */
package ro.fenbeto.feature_travel.viewmodel

import common.Fetch
import common.GetTermsAndConditionsUseCase
import common.IndexHolder
import common.InjectedConstructor
import common.ReflectionCache
import common.SendTravelInsuranceConsentUseCase
import common.TravelInsuranceTermsAndConditionsContract
import common.TravelInsuranceTermsAndConditionsState
import java.lang.reflect.Method
import ro.fenbeto.commons.components.ComposeViewModel

class TravelInsuranceTermsAndConditionsViewModel @InjectedConstructor constructor(
    private val getTermsAndConditionsUseCase: GetTermsAndConditionsUseCase,
    private val sendTravelInsuranceConsentUseCase: SendTravelInsuranceConsentUseCase,
) : ComposeViewModel<TravelInsuranceTermsAndConditionsState, TravelInsuranceTermsAndConditionsContract.Event, TravelInsuranceTermsAndConditionsContract.Effect>() {

    override fun setInitialState(): TravelInsuranceTermsAndConditionsState {
        return TravelInsuranceTermsAndConditionsState()
    }

    override fun onCreate() {
        super.onCreate()
        getNavData().getBoolean(decodeString(22, '\u81c6', 0).intern()).let { navFlag ->
            setState { copy(navFlag = Fetch(navFlag)) }
        }
        // The entry is deleted after it is read, and the key is decoded again here.
        getNavData().remove(decodeString(22, '\u81c6', 0).intern())
    }

    override fun handleEvent(event: TravelInsuranceTermsAndConditionsContract.Event) {
        super.handleEvent(event)
        when (event) {
            is TravelInsuranceTermsAndConditionsContract.Event.GetTermsAndConditions -> {
                // Loading is set before the request, and only mapToState clears it, together with
                // the content.
                setState { copy(isLoading = Fetch(true)) }
                // predicateNeg returns the negation of the value that its argument yields.
                getTermsAndConditionsUseCase.fetchData(
                    viewModel = this,
                    predicateNeg = { !it.invoke() },
                    mapToState = { state, fetch ->
                        state.copy(
                            isLoading = Fetch(false),
                            termsAndConditions = Fetch(fetch.data.content),
                        )
                    },
                )
            }
            is TravelInsuranceTermsAndConditionsContract.Event.AcceptTermsAndConditions -> {
                // Accepting follows the same loading pattern, but the response body is discarded.
                setState { copy(isLoading = Fetch(true)) }
                // predicate holds only when the argument yields false and the Fetch.dispatch
                // result, cast to Boolean, is also false.
                sendTravelInsuranceConsentUseCase.fetchData(
                    viewModel = this,
                    predicate = {
                        !it.invoke() && !(Fetch.dispatch(
                            arrayOf<Any?>(it),
                            324526967,
                            -324526966,
                            System.identityHashCode(it),
                        ) as Boolean)
                    },
                    predicateNeg = { !it.invoke() },
                    onSuccess = { TravelInsuranceTermsAndConditionsContract.Effect.ConsentAccepted },
                    mapToState = { state, _ ->
                        state.copy(isLoading = Fetch(false))
                    },
                )
            }
            else -> Unit
        }
    }

    companion object {
        // Encoded data and key from which the navigation argument key is rebuilt at runtime.
        private val encodedChars: CharArray = charArrayOf()
        private val decodeKey: Long = 4575881702328624474L
        private val nameData: ByteArray = byteArrayOf()

        /**
         * Makes two passes: the first turns each encoded char into a Long through two reflective
         * calls, and the second narrows each Long to a Char. It reads encodedChars from offset
         * through offset + length - 1.
         */
        private fun decodeString(length: Int, seed: Char, offset: Int): String {
            try {
                // Both loops depend on advance to move holder.index forward, and without it they
                // would never end.
                val holder = IndexHolder()
                val values = LongArray(length)
                holder.index = 0
                while (holder.index < length) {
                    // The slot is captured before the reflective calls run.
                    val position = holder.index
                    val encoded = encodedChars[holder.index + offset]
                    // Each reflective method is resolved once per cache key and reused on later
                    // calls, and invoking with a null receiver calls it as a static method.
                    val mixed = cachedMethod(-1906896943) {
                        (ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>)
                            .getMethod(decodeName(-1, 1, 0), Int::class.javaPrimitiveType)
                    }.invoke(null, encoded.code) as Long
                    val decoded = cachedMethod(-1618389283) {
                        (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                        )
                    }.invoke(null, mixed, holder.index.toLong(), decodeKey, seed.code) as Long
                    values[position] = decoded
                    advance(holder)
                }
                val chars = CharArray(values.size)
                holder.index = 0
                while (holder.index < length) {
                    // toInt().toChar() keeps the low 16 bits, so 0x10041 becomes 0x0041.
                    chars[holder.index] = values[holder.index].toInt().toChar()
                    advance(holder)
                }
                return String(chars)
            } catch (e: Throwable) {
                // Reflective failures are rethrown as their underlying cause.
                throw e.cause ?: e
            }
        }

        // Moves the holder's index one step forward.
        private fun advance(holder: IndexHolder) {
            // The same holder is passed as both arguments.
            cachedMethod(-583565890) {
                (ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>)
                    .getMethod(decodeName(-1, 0, 0), Any::class.java, Any::class.java)
            }.invoke(null, holder, holder)
        }

        /**
         * create runs only when the key has no cached entry, and the result is stored so that
         * later calls skip the lookup.
         */
        private fun cachedMethod(key: Int, create: () -> Method): Method {
            var method = ReflectionCache.methods[key]
            if (method == null) {
                method = create()
                ReflectionCache.methods[key] = method
            }
            return method as Method
        }

        /**
         * Builds size = 1 - 4 * sizeFactor bytes: the first is 116 - 4 * step, and each later byte
         * is the running sum plus nameData[start + 5], nameData[start + 6], and so on. With
         * sizeFactor 0 the result has one character, and nameData is never read.
         */
        private fun decodeName(start: Int, step: Int, sizeFactor: Int): String {
            var index = start + 4
            val size = 1 - sizeFactor * 4
            val data = nameData
            var value = 116 - step * 4
            val out = ByteArray(size)
            val last = size - 1
            var position = 0
            while (true) {
                index++
                out[position] = value.toByte()
                if (position == last) {
                    // Masking with 0xff maps signed bytes to 0..255, so the byte -1 becomes 255.
                    return String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
                }
                position++
                value += data[index]
            }
        }
    }
}
