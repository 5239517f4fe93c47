/*
 * Combines the current SelectionState with a Document selection into a new SelectionState through
 * SelectionState.read.
 */
package ro.fenbeto.bt_pay_kids.viewmodel

import kotlin.jvm.internal.Lambda

import com.onfido.android.sdk.capture.upload.Document
import o.Selection
import o.SelectionState

internal object BtPayKidsConfirmMoneyViewModelHandleEvent4 : Lambda<SelectionState>(2), (SelectionState, Selection<Document>) -> SelectionState {

    override fun invoke(selectionState: SelectionState, it: Selection<Document>): SelectionState {
        // Slot six holds a new Selection built from it.write(), and a second Selection starting
        // with true sits near the end; all other slots stay null.
        return SelectionState.read(arrayOf<Any?>(selectionState,
                null, null, null, null, Selection(it.write(), null, false, null, false, 30),
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                Selection(true, null, false, null, false, 30), null, 6291439),
                -2040710760, 2040710760, 6291439) as SelectionState
    }
}
