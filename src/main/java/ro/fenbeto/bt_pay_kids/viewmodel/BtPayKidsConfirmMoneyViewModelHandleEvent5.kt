/*
 * Predicate over a ContactPerson state field that returns the field's read result when called with
 * true.
 */
package ro.fenbeto.bt_pay_kids.viewmodel

import kotlin.jvm.internal.Lambda

import shared.StateField

import ro.fenbeto.businessmodel.p2p.model.ContactPerson

internal object BtPayKidsConfirmMoneyViewModelHandleEvent5 : Lambda<Boolean>(1), (StateField<ContactPerson>) -> Boolean {

    override fun invoke(it: StateField<ContactPerson>): Boolean {
        return it.read(true)
    }
}
