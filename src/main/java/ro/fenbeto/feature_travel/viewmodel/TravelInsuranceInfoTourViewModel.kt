/*
 * Runs a travel insurance info tour screen. On resume, it copies a boolean from the navigation
 * data into navigationFlag and then removes that entry. On a LoadDetails event, it turns loading
 * on and runs the details use case, whose callback clears loading and stores the result data. The
 * navigation data key is built at run time by decodeString from a char array and the companion's
 * stringKey.
 */
package ro.fenbeto.feature_travel.viewmodel

import java.lang.reflect.Method
import o.GetTravelInsuranceInfoTourDetailsUseCase
import o.InjectConstructor
import o.ReflectionCache
import o.StringDecoderState
import o.TravelInsuranceInfoTourContract
import o.TravelInsuranceInfoTourState
import shared.UiResource
import ro.fenbeto.commons.components.ComposeViewModel

class TravelInsuranceInfoTourViewModel @InjectConstructor constructor(
    private val getTravelInsuranceInfoTourDetailsUseCase: GetTravelInsuranceInfoTourDetailsUseCase
) : ComposeViewModel<TravelInsuranceInfoTourState, TravelInsuranceInfoTourContract.Event, TravelInsuranceInfoTourContract.Effect>() {

    override fun setInitialState(): TravelInsuranceInfoTourState =
        TravelInsuranceInfoTourState()

    override fun onResume() {
        super.onResume()
        // The flag must be read before the removal below, or its value would be lost.
        val navigationFlag = getNavData().getBoolean(decodeString(charArrayOf(), 0).intern())
        setState { state -> state.copy(navigationFlag = UiResource(navigationFlag)) }
        // Removing the entry means a later onResume does not see this same value again.
        getNavData().remove(decodeString(charArrayOf(), 0).intern())
    }

    override fun handleEvent(event: TravelInsuranceInfoTourContract.Event) {
        super.handleEvent(event)
        if (event is TravelInsuranceInfoTourContract.Event.LoadDetails) {
            // Loading is set before execute, so it stays true until the callback replaces the
            // state.
            setState { state -> state.copy(isLoading = UiResource(true)) }
            getTravelInsuranceInfoTourDetailsUseCase.execute(this) { state, result ->
                state.copy(
                    isLoading = UiResource(false),
                    details = UiResource(result.data)
                )
            }
        }
    }

    companion object {
        private var stringKey = 0L

        /**
         * Sets stringKey when the companion is first used, so it is ready before any decodeString
         * call.
         */
        init {
            initStringKey()
        }

        @JvmStatic
        internal fun initStringKey() {
            stringKey = -4379683713449972226L
        }

        // Decodes an obfuscated string; each character is transformed by reflectively resolved helpers.
        private fun decodeString(encoded: CharArray, offset: Int): String {
            val state = StringDecoderState()
            // The prepared array holds four header characters, followed by the payload.
            val chars = StringDecoderState.prepare(stringKey xor 0xc2633718d77256e4uL.toLong(), encoded, offset)
            state.index = 4
            while (state.index < chars.size) {
                state.keyIndex = state.index - 4
                val position = state.index
                // Each payload character is XORed with one header character, chosen as index mod
                // 4; index 6, for example, uses chars[2].
                val mixed = (chars[state.index].code xor chars[state.index % 4].code).toLong()
                val keyIndex = state.keyIndex.toLong()
                val key = stringKey
                try {
                    // Each reflective method is looked up once, stored under a fixed integer id,
                    // and reused on later iterations.
                    var transform = ReflectionCache.methodCache[-1783642377]
                    if (transform == null) {
                        transform = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
                        ReflectionCache.methodCache[-1783642377] = transform
                    }
                    chars[position] = (transform as Method).invoke(null, mixed, keyIndex, key) as Char

                    var advance = ReflectionCache.methodCache[-551961777]
                    if (advance == null) {
                        advance = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[-551961777] = advance
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    // Rethrows the wrapped cause, so callers see the exception from the invoked
                    // method rather than the reflection wrapper.
                    throw e.cause ?: e
                }
            }
            // Leaves out the four header characters and returns only the decoded payload.
            return String(chars, 4, chars.size - 4)
        }
    }
}
