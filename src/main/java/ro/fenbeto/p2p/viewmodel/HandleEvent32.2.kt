package ro.fenbeto.p2p.viewmodel

import kotlin.jvm.internal.Lambda
import shared.ConfirmP2pMoneyContract

internal object HandleEvent32 : Lambda<ConfirmP2pMoneyContract.Effect>(0), Function0<ConfirmP2pMoneyContract.Effect> {

    /**
     * Always returns Authorize and captures nothing.
     */
    override fun invoke(): ConfirmP2pMoneyContract.Effect {
        return ConfirmP2pMoneyContract.Effect.Authorize
    }
}
