/*
 * Builds one CardTaskItem from a card, reading each field through CardDetails and choosing a logo
 * drawable from the card's scheme.
 */
package app

import com.insidesecure.hce.MatrixHCECard

object CardTaskMapper {
    @JvmStatic
    fun toTask(card: MatrixHCECard): CardTaskItem {
        val billingReference = CardDetails.billingReference(card)
        // There are three logo outcomes: VISA gets one drawable, any other present scheme gets a
        // second, and a card with no scheme gets a third.
        val logo = if (CardDetails.hasScheme(card)) {
            if (CardDetails.scheme(card) == CardScheme.VISA) {
                DrawableLoader.load(2131230880)
            } else {
                DrawableLoader.load(2131230879)
            }
        } else {
            DrawableLoader.load(2131230878)
        }
        // The title and account number come back untyped from CardDetails.call and are cast to
        // String.
        val activityTitle = CardDetails.call(arrayOf<Any?>(card), 1813041229, -1813041215, System.currentTimeMillis().toInt()) as String
        val accountNumber = CardDetails.call(arrayOf<Any?>(card), 69575056, -69575028, System.currentTimeMillis().toInt()) as String
        val expirationDate = CardDetails.hasExpirationDate(card)
        val isRent = CardDetails.isRent(card)
        // This is true only when the profile's product code is among SpecialProducts.codes().
        val isSycledCard = SpecialProducts.codes().contains(CardDetails.profile(card).productCode)

        return CardTaskItem(
            billingReference,
            logo,
            activityTitle,
            accountNumber,
            expirationDate,
            isRent,
            isSycledCard
        )
    }
}
