/*
 * Turns an AcceptSendMoneyState into a copy from copyWithDefaults, with DataHolder(true) as the
 * fourteenth argument after s and null elsewhere; HandleEvent31 passes false in that same slot.
 */
package ro.fenbeto.p2p.viewmodel

import shared.AcceptSendMoneyState
import common.DataHolder
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal object HandleEvent34 : Lambda<AcceptSendMoneyState>(1), Function1<AcceptSendMoneyState, AcceptSendMoneyState> {
    override fun invoke(s: AcceptSendMoneyState): AcceptSendMoneyState {
        return AcceptSendMoneyState.copyWithDefaults(
            s, null, null, null, null, null, null, null, null, null, null, null, null,
            null, DataHolder(true), null, null, null, null, null, 516095
        )
    }
}
