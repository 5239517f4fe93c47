/*
 * Looks up a card by the parameters' key and pairs it with an activity flag, which is false
 * whenever no card is found.
 */
package o

import shared.BaseUseCase
import domain.ResultSource

import com.insidesecure.hce.MatrixHCECard

class CardUseCase @InjectedConstructor constructor(
    private val repository: CardRepository
) : BaseUseCase<CardParams, Pair<MatrixHCECard?, Boolean>>() {

    override fun buildResult(): ResultSource<Pair<MatrixHCECard?, Boolean>> {
        return repository.findCard(params().key()).map { card ->
            val isActive = card != null && CardStatus.isActive(card)
            card to isActive
        }
    }
}
