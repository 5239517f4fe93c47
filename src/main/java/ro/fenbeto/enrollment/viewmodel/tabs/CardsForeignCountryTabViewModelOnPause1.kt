/*
 * Supplies the Pause effect of the cards tab contract as a stateless singleton function that takes
 * no arguments.
 */
package ro.fenbeto.enrollment.viewmodel.tabs

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

import core.CardsTabContract

internal object CardsForeignCountryTabViewModelOnPause1 : Lambda<CardsTabContract.Effect>(0),
    Function0<CardsTabContract.Effect> {
    override fun invoke(): CardsTabContract.Effect {
        return CardsTabContract.Effect.Pause
    }
}
