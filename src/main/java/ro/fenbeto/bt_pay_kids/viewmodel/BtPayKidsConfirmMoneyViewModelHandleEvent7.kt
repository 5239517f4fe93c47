/*
 * Maps any ContactPerson state field to CountrySuggestions.Mode.Default; the argument is ignored,
 * so the result never depends on the field.
 */
package ro.fenbeto.bt_pay_kids.viewmodel

import kotlin.jvm.internal.Lambda

import o.CountrySuggestions
import shared.StateField

import ro.fenbeto.businessmodel.p2p.model.ContactPerson

internal object BtPayKidsConfirmMoneyViewModelHandleEvent7 : Lambda<CountrySuggestions.Mode>(1), (StateField<ContactPerson>) -> CountrySuggestions.Mode {

    override fun invoke(it: StateField<ContactPerson>): CountrySuggestions.Mode {
        return CountrySuggestions.Mode.Default
    }
}
