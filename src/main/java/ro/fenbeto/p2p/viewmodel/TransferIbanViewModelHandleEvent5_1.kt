/*
 * A single shared instance that takes no arguments and yields the Idle effect each time it is
 * invoked.
 */
package ro.fenbeto.p2p.viewmodel

import domain.TransferIbanContract.TransferIbanEffect
import kotlin.jvm.internal.Lambda

private object TransferIbanViewModelHandleEvent5_1 : Lambda<TransferIbanEffect>(0),
    Function0<TransferIbanEffect> {
    /**
     * @return The idle effect.
     */
    override fun invoke(): TransferIbanEffect {
        return TransferIbanEffect.Idle
    }
}
