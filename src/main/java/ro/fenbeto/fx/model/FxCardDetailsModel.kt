/*
 * Holds an exchange's two cards, amounts, currencies and rate as strings, plus a factory for a
 * blank instance.
 */
package ro.fenbeto.fx.model

import core.CardModel

import org.parceler.Parcel

/**
 * Parceler generates the code that wraps this class for passing between Android components.
 */
@Parcel
data class FxCardDetailsModel(
    val buyingCard: CardModel,
    val sellingCard: CardModel,
    val buyAmount: String,
    val sellAmount: String,
    val buyCurrency: String,
    val sellCurrency: String,
    val exchangeRate: String,
    val isBuyAmountCalculated: Boolean = false
) {
    companion object {
        /** Model with blank cards and empty amounts, currencies and rate. */
        fun empty(): FxCardDetailsModel {
            val buyCard = CardModel(id = "")
            val sellCard = CardModel(id = "")
            // Arguments are positional, so reordering the constructor's string properties would
            // silently swap these values.
            return FxCardDetailsModel(buyCard, sellCard, "", "", "", "", "", false)
        }
    }
}
