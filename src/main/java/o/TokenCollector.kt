/*
 * Sits between an upstream step flow and its downstream collector, changing results based on the
 * card status in the request.
 */
package o

import shared.StepResult

import app.StepState

import domain.CardRequest
import kotlinx.coroutines.flow.FlowCollector
import ro.fenbeto.commons.error.BlockedCardErrorException
import ro.fenbeto.commons.error.ExpiredCardErrorException

class TokenCollector(private val collector: FlowCollector<StepResult<ErrorTypeGlare>>,
                     private val request: CardRequest
) : FlowCollector<StepResult<ErrorTypeGlare>> {

    override suspend fun emit(value: StepResult<ErrorTypeGlare>) {
        // A blocked or expired card marks the step as failed before passing it on
        when (request.cardStatus()) {
            CardStatus.BLOCKED -> value.updateState(StepState.Companion.of<ErrorTypeGlare>(
                    StepState.ERROR, BlockedCardErrorException()))
            CardStatus.EXPIRED -> value.updateState(StepState.Companion.of<ErrorTypeGlare>(
                    StepState.ERROR, ExpiredCardErrorException()))
            else -> {}
        }
        // The value is forwarded for every status, so a blocked or expired card still reaches
        // downstream as an error state instead of being dropped.
        collector.emit(value)
    }
}
