/*
 * Builds a navigation event to the KiddoU14Transfer destination that carries the model fixed at
 * construction and the SEND_MONEY transfer type.
 */
package ro.fenbeto.p2p.viewmodel

import shared.ViewEvents
import ro.fenbeto.commons.model.kiddo.KiddoU14ParentAddMoneyModel
import ro.fenbeto.commons.model.kiddo.KiddoU14TransferType

internal class P2PPickContactPersonViewModelHandleEvent19_1(
    private val kiddoU14AddMoneyModel: KiddoU14ParentAddMoneyModel,
) : Function0<ViewEvents.Navigate> {
    /**
     * Each call creates a new event, but every one of them holds the same model instance.
     */
    override fun invoke(): ViewEvents.Navigate {
        return ViewEvents.Navigate.KiddoU14Transfer(
            kiddoU14AddMoneyModel = kiddoU14AddMoneyModel,
            transferType = KiddoU14TransferType.SEND_MONEY,
        )
    }
}
