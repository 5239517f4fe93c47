/*
 * Loads the MatrixHCECard for the card id in the request parameters and returns the injected
 * mappings' asynchronous result as is.
 */
package o

import shared.AsyncResult

import domain.CardRequest
import com.insidesecure.hce.MatrixHCECard

class SecretKeyData @Injected constructor(
    private val mappings: DSTU7564Mappings
) : UseCase<CardRequest, MatrixHCECard>() {
    override fun buildResult(): AsyncResult<MatrixHCECard> {
        return mappings.loadCard(params().cardId())
    }
}
