/*
 * Holds the marketing-agreement screen state as a StateReducer. On creation it seeds the
 * destination field from the navigation arguments, and it then updates the selection and agreement
 * fields from UI events. The argument key comes from the companion's decode helper, which builds
 * each character through reflectively loaded methods cached in ReflectionCache.
 */
package ro.fenbeto.pensions.viewmodel

import java.lang.reflect.Method
import shared.DecodeState
import shared.FieldState
import shared.InjectConstructor
import shared.MarketingAgreementContract.Effect
import shared.MarketingAgreementContract.Events
import shared.NavArgs
import shared.NavDestination
import shared.ReflectionCache
import shared.StateReducer
import ro.fenbeto.commons.components.ComposeViewModel

class PensionsCollectMarketingAgreementViewModel @InjectConstructor constructor() :
    ComposeViewModel<StateReducer, Events, Effect>() {

    override fun setInitialState(): StateReducer = StateReducer()

    override fun onCreate() {
        super.onCreate()
        (NavArgs.getParcelableCompat(navData, decode(charArrayOf(), 0).intern()) as NavDestination?)?.let { destination ->
            setState { copy(destination = FieldState(destination)) }
        }
    }

    override fun handleEvent(event: Events) {
        super.handleEvent(event)
        // Selected and Toggled each wrap their value in a fresh FieldState through copy, and all
        // other events are ignored.
        when (event) {
            is Events.Selected -> setState { copy(selection = FieldState(event.value)) }

            is Events.Toggled ->
                setState { copy(marketingAgreement = FieldState(event.isChecked)) }

            else -> Unit
        }
    }

    private companion object {
        /**
         * KEY is used twice: once xored to derive the seed for DecodeState.decode, and once passed
         * to every per-character call.
         */
        private const val KEY = -4717491360168540930L

        // Decodes an encoded string literal; the first four chars of the decoded buffer are a seed.
        private fun decode(encoded: CharArray, offset: Int): String {
            val state = DecodeState()
            val chars = DecodeState.decode(KEY xor 0xc2633718d77256e4uL.toLong(), encoded, offset)
            state.index = 4
            // The loop starts at index 4 to skip the seed. At index 6, for example, the character
            // is xored with seed character 2 and the offset is 2.
            while (state.index < chars.size) {
                state.offset = state.index - 4
                val position = state.index
                val mixed = (chars[state.index].code xor chars[state.index % 4].code).toLong()
                val charValue: Char
                try {
                    // Each method is resolved once by its fixed id and cached, so later characters
                    // reuse it.
                    var method = ReflectionCache.methods[-1783642377]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType
                            )
                        ReflectionCache.methods[-1783642377] = method
                    }
                    charValue = (method as Method).invoke(null, mixed, state.offset.toLong(), KEY) as Char
                } catch (e: Throwable) {
                    // Reflection wraps thrown errors, so the cause is rethrown to surface the real
                    // exception.
                    throw e.cause ?: e
                }
                chars[position] = charValue
                try {
                    var method = ReflectionCache.methods[-551961777]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods[-551961777] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the characters after the four-character seed are returned.
            return String(chars, 4, chars.size - 4)
        }
    }
}
