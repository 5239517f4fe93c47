/*
 * Combines the current SelectionState with a ContactPerson selection into a new SelectionState
 * through SelectionState.read.
 */
package ro.fenbeto.bt_pay_kids.viewmodel

import kotlin.jvm.internal.Lambda

import o.Selection
import o.SelectionState

import ro.fenbeto.businessmodel.p2p.model.ContactPerson

internal object BtPayKidsConfirmMoneyViewModelHandleEvent8 : Lambda<SelectionState>(2), (SelectionState, Selection<ContactPerson>) -> SelectionState {

    override fun invoke(selectionState: SelectionState, it: Selection<ContactPerson>): SelectionState {
        // The ninth slot holds a new Selection built from it.write(), not the sixth slot used for
        // documents; a Selection starting with true comes just before the closing int.
        return SelectionState.read(arrayOf<Any?>(selectionState,
                null, null, null, null, null, null, null,
                Selection(it.write(), null, false, null, false, 30), null, null, null, null,
                null, null, null, null, null, null, null, null, null, null,
                Selection(true, null, false, null, false, 30), 4194175),
                -2040710760, 2040710760, 4194175) as SelectionState
    }
}
