/*
 * Ignores the DataHolder<ConfirmResponse> it receives and always yields
 * AcceptSendMoneyContract.Effect.Finish, so every confirm response, whatever its content, leads to
 * the same effect.
 */
package ro.fenbeto.p2p.viewmodel

import shared.AcceptSendMoneyContract
import common.ConfirmResponse
import common.DataHolder
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal object HandleEvent36 : Lambda<AcceptSendMoneyContract.Effect>(1),
    Function1<DataHolder<ConfirmResponse>, AcceptSendMoneyContract.Effect> {
    override fun invoke(p0: DataHolder<ConfirmResponse>): AcceptSendMoneyContract.Effect {
        return AcceptSendMoneyContract.Effect.Finish
    }
}
