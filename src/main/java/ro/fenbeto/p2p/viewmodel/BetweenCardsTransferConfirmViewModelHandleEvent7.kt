/*
 * Maps any geoblock resource to TransferAction.Step.Read, whatever the argument's content or
 * state.
 */
package ro.fenbeto.p2p.viewmodel

import domain.GeoblockedError
import domain.Resource
import domain.TransferAction

private object BetweenCardsTransferConfirmViewModelHandleEvent7 :
    Function1<Resource<GeoblockedError>, TransferAction.Step> {
    override fun invoke(
        available: Resource<GeoblockedError>,
    ): TransferAction.Step = TransferAction.Step.Read
}
