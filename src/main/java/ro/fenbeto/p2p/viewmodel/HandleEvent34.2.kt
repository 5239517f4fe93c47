package ro.fenbeto.p2p.viewmodel

import kotlin.jvm.internal.Lambda
import shared.ConfirmP2pMoneyContract

internal object HandleEvent34 : Lambda<ConfirmP2pMoneyContract.Effect>(0), Function0<ConfirmP2pMoneyContract.Effect> {

    override fun invoke(): ConfirmP2pMoneyContract.Effect {
        // Always returns Close and captures nothing.
        return ConfirmP2pMoneyContract.Effect.Close
    }
}
