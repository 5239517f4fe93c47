package domain

import com.obmelia.hce.MatrixHCECard
import o.HceCardRepository

/** Every card of every payment account that the HCE library of the wallet holds. */
internal fun HceCardRepository.allCards(): List<MatrixHCECard> {
    val hce = matrixHce()
    return hce.paymentAccounts.orEmpty().flatMap { account -> hce.getCards(account.accountName).orEmpty() }
}
