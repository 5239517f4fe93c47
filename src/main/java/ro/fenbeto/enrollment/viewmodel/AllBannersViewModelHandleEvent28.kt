/*
 * Turns a finished string field into an effect that pairs the field's value with the argument of
 * the event captured at construction.
 */
package ro.fenbeto.enrollment.viewmodel

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import shared.BannersContract
import shared.FieldState

internal class AllBannersViewModelHandleEvent28(
    private val event: BannersContract.Event,
) : Lambda<BannersContract.Effect>(1), Function1<FieldState<String>, BannersContract.Effect> {
    override fun invoke(result: FieldState<String>): BannersContract.Effect {
        val value = result.value()
        // The event must be WithArgument, otherwise this cast throws ClassCastException.
        val argument = (event as BannersContract.Event.WithArgument).argument()
        return BannersContract.Effect.WithValues(value, argument)
    }
}
