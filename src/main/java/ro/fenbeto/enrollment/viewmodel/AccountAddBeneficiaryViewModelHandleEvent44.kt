/*
 * Returns true when invoke() is true, when a value exists, or when the error is an
 * AccountsIbanCurrencyException or AccountsIbanNotInFlexException. Any other error, or no value at
 * all, gives false.
 */
package ro.fenbeto.enrollment.viewmodel

import common.DataState
import common.IbanDetails
import kotlin.jvm.internal.Lambda
import ro.fenbeto.repository.error.api.AccountsIbanCurrencyException
import ro.fenbeto.repository.error.api.AccountsIbanNotInFlexException

internal object AccountAddBeneficiaryViewModelHandleEvent44 : Lambda<Boolean>(1), Function1<DataState<IbanDetails>, Boolean> {

    override fun invoke(available: DataState<IbanDetails>): Boolean {
        return available.invoke() || DataState.hasValue(available) || (available.error is AccountsIbanCurrencyException) || (available.error is AccountsIbanNotInFlexException)
    }
}
