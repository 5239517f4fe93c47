/*
 * Builds a cancellable action from the field's credit insurance policies and the stored event's
 * message.
 */
package ro.fenbeto.enrollment.viewmodel

import domain.Field
import domain.Messages
import ro.fenbeto.businessmodel.creditinsurance.model.CreditInsurancePoliciesModel

internal class AllBannersViewModelHandleEvent61Part2(
    private val event: Messages.Event,
) : Function1<Field<CreditInsurancePoliciesModel>, Messages.Action> {
    /**
     * The event must be a ShowCancellable, or the cast throws ClassCastException.
     */
    override fun invoke(available: Field<CreditInsurancePoliciesModel>): Messages.Action =
        Messages.Action.Cancellable(available.value, (event as Messages.Event.ShowCancellable).message())
}
