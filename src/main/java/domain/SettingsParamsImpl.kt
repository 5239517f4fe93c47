package domain

import com.insidesecure.hce.MatrixHCECard
import javax.inject.Inject
import o.HceCardRepository
import shared.GetCardByNameParams

/** Get card by name: the card that the HCE library holds under the name asked, null when it holds none. */
class SettingsParamsImpl @Inject constructor(private val cards: HceCardRepository) : SettingsParams {
    override suspend fun run(params: GetCardByNameParams?): MatrixHCECard? =
        params?.let { cards.matrixHce().getCard(it.cardName) }
}
