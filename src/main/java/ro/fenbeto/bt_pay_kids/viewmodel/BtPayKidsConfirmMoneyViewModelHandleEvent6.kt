package ro.fenbeto.bt_pay_kids.viewmodel

import kotlin.jvm.internal.Lambda

import o.Selection

import ro.fenbeto.businessmodel.p2p.model.ContactPerson

internal object BtPayKidsConfirmMoneyViewModelHandleEvent6 : Lambda<Boolean>(1), (Selection<ContactPerson>) -> Boolean {

    /**
     * Same check as Event5 on a contact selection: returns read(true).
     */
    override fun invoke(it: Selection<ContactPerson>): Boolean {
        return it.read(true)
    }
}
