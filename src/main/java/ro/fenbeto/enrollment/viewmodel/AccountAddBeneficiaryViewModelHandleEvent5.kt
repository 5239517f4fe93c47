/*
 * Returns true when the wrapped Boolean is consumed, when Wrapped.hasError reports an error, or
 * when its error is either IBAN exception type.
 */
package ro.fenbeto.enrollment.viewmodel

import common.Wrapped

import ro.fenbeto.repository.error.api.AccountsIbanCurrencyException
import ro.fenbeto.repository.error.api.AccountsIbanNotInFlexException

internal object AccountAddBeneficiaryViewModelHandleEvent5 : (Wrapped<Boolean>) -> Boolean {

    /**
     * The checks run left to right and stop at the first true one, so error() is read only when
     * the first two fail.
     */
    override fun invoke(wrapped: Wrapped<Boolean>): Boolean =
        wrapped.run { consumed || Wrapped.hasError(this) || error() is AccountsIbanCurrencyException || error() is AccountsIbanNotInFlexException }
}
