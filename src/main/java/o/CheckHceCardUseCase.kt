/*
 * Reports whether the card stored under the params' card key is active; the repository's card
 * stream is mapped so that a missing card reads as false.
 */
package o

import core.HceCardState

import common.InjectableConstructor

import com.insidesecure.hce.MatrixHCECard
import app.ParamUseCase as UseCase

class CheckHceCardUseCase @InjectableConstructor constructor(
    private val repository: HceCardRepository
) : UseCase<HceCardParams, Boolean>() {

    override fun buildStream(): ResultStream<Boolean> {
        return repository.getCard(params().cardKey()).map { card: MatrixHCECard? ->
            if (card != null) HceCardState.isActive(card) else false
        }
    }
}
