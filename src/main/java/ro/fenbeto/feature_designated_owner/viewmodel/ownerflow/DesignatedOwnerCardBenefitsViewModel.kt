/*
 * Backs the designated-owner card benefits screen. On creation it loads owner details for a flow
 * id taken from navigation data and stores them in state. A continue event checks the network and
 * emits a navigate-next effect only when the network is available. A switch event sets the switch
 * state. A companion helper builds the navigation key string character by character through
 * reflectively loaded methods.
 */
package ro.fenbeto.feature_designated_owner.viewmodel.ownerflow

import domain.CheckForNetworkUseCase
import domain.DesignatedOwnerCardBenefitsContract.Effect
import domain.DesignatedOwnerCardBenefitsContract.Event
import domain.DesignatedOwnerCardBenefitsState
import domain.GetDesignatedOwnerDetailsParams
import domain.GetDesignatedOwnerDetailsUseCase
import domain.InjectedConstructor
import domain.ReflectionCache
import domain.StringCipherState
import domain.SwitchState
import domain.UiValue
import java.lang.reflect.Method
import ro.fenbeto.commons.components.ComposeViewModel

class DesignatedOwnerCardBenefitsViewModel @InjectedConstructor constructor(
    private val getDesignatedOwnerDetailsUseCase: GetDesignatedOwnerDetailsUseCase,
    private val checkForNetworkUseCase: CheckForNetworkUseCase
) : ComposeViewModel<DesignatedOwnerCardBenefitsState, Event, Effect>() {

    /**
     * A missing navigation entry falls back to an empty string rather than null, and that value is
     * still sent with every details request.
     */
    private val designatedHolderFlowUuid: String = navData.getString(decryptString(charArrayOf(), 1).intern()) ?: ""

    override fun handleEvent(event: Event) {
        super.handleEvent(event)
        when (event) {
            is Event.LoadDetails -> {
                // The reducer clears the loading flag and stores the result as details;
                // shouldApply gets the negation of invoking the result.
                getDesignatedOwnerDetailsUseCase.execute(
                    this,
                    GetDesignatedOwnerDetailsParams(designatedHolderFlowUuid),
                    shouldApply = { result -> !result.invoke() },
                    reduce = { state, result ->
                        state.copy(loading = UiValue(false), details = result)
                    }
                )
            }

            is Event.ContinueClicked -> {
                // When the network is unavailable nothing is emitted, so the user stays on the
                // screen without feedback from this model.
                checkForNetworkUseCase.executeForResult(
                    this,
                    onResult = { isAvailable ->
                        if (isAvailable.value) {
                            setEffect { Effect.NavigateNext }
                        }
                    }
                )
            }

            is Event.SwitchChanged -> {
                // This is not a plain toggle: the new value depends on the event's value. If
                // current is ON and the event is ON, the switch becomes OFF; if current is OFF and
                // the event is ON, it becomes ON.
                setState { state ->
                    state.copy(
                        switchState = if (state.switchState.value == event.switchState) {
                            UiValue(SwitchState.OFF)
                        } else {
                            UiValue(SwitchState.ON)
                        }
                    )
                }
            }
        }
    }

    override fun setInitialState(): DesignatedOwnerCardBenefitsState = DesignatedOwnerCardBenefitsState()

    override fun onCreate() {
        super.onCreate()
        // Runs after super.onCreate so the first load always starts once the model is created.
        handleEvent(Event.LoadDetails)
    }

    companion object {
        // Key used to decode the obfuscated string constants.
        private val stringKey: Long = -9142952926015644763L

        // Decodes an obfuscated string constant; the first four decoded chars are a prefix and are skipped.
        private fun decryptString(encoded: CharArray, length: Int): String {
            val state = StringCipherState()
            val chars = StringCipherState.decode(stringKey xor -0x3d9cc8e7288da91cL, encoded, length)
            state.position = 4
            // Positions 0–3 act as a repeating mask, so each later char is XORed with the mask
            // char at position % 4. Nothing else in the loop changes position, so the loop relies
            // on the second reflective call to advance it.
            while (state.position < chars.size) {
                state.offset = state.position - 4
                val index = state.position
                val mixed = (chars[state.position].code xor chars[state.position % 4].code).toLong()
                try {
                    // Both methods are looked up once and then reused from methodCache under fixed
                    // integer keys.
                    val charMethod = ReflectionCache.methodCache[-1783642377]
                        ?: (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType
                            )
                            .also { ReflectionCache.methodCache[-1783642377] = it }
                    chars[index] = (charMethod as Method).invoke(null, mixed, state.offset.toLong(), stringKey) as Char

                    val advanceMethod = ReflectionCache.methodCache[-551961777]
                        ?: (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                            .also { ReflectionCache.methodCache[-551961777] = it }
                    (advanceMethod as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    // Reflection wraps exceptions from invoked methods in
                    // InvocationTargetException, so the cause is rethrown to surface the real
                    // error.
                    throw e.cause ?: e
                }
            }
            // Drops the four mask chars, keeping only the transformed ones.
            return String(chars, 4, chars.size - 4)
        }
    }

}
