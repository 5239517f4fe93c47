/*
 * Supplies a fresh observable boolean starting at false through a shared, stateless function
 * instance, for use wherever such a state must be created on demand.
 */
package app

import androidx.compose.runtime.MutableState as ObservableState
import kotlin.jvm.internal.Lambda
import o.StateFactory

internal class OnboardingScreenFlagState : Lambda<ObservableState<Boolean>>(0), kotlin.jvm.functions.Function0<ObservableState<Boolean>> {
    fun createState(): ObservableState<Boolean> {
        return StateFactory.mutableState(false)
    }

    override operator fun invoke(): ObservableState<Boolean> {
        return createState()
    }

    companion object {
        @JvmField
        val INSTANCE = OnboardingScreenFlagState()
    }
}
