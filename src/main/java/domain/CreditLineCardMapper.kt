/*
 * Converts a ScanState into a CreditLineCardModel from its card number, limit and holder name, and
 * converts a source's cards, in order, into a CreditLineCardsModel.
 */
package domain

import ro.fenbeto.businessmodel.creditinsurance.model.CreditLineCardModel
import ro.fenbeto.businessmodel.creditinsurance.model.CreditLineCardsModel

internal fun ScanState.toCreditLineCard(): CreditLineCardModel {
    return CreditLineCardModel(
        this.cardNumber(),
        this.limit(),
        this.holderName()
    )
}

internal fun CreditLineCardsSource.toCreditLineCards(): CreditLineCardsModel {
    return CreditLineCardsModel(this.cards().map { it.toCreditLineCard() })
}
