package common

import javax.inject.Inject
import o.HceCardRepository

/** Whether the user has a card to pay bills with: any card in a payment account of the wallet's HCE library. */
class CheckHasCardsUseCaseImpl @Inject constructor(
    private val cards: HceCardRepository,
) : CheckHasCardsUseCase {

    override suspend fun run(params: Unit?): Boolean {
        val hce = cards.matrixHce()
        return hce.paymentAccounts.orEmpty().any { account -> !hce.getCards(account.accountName).isNullOrEmpty() }
    }
}
