package common

import com.insidesecure.hce.MatrixHCECard

/** Builds the titles that the card screens show for a card. */
object CardTitles {

    /** The builder of the title of [card]. */
    fun titleBuilderFor(card: MatrixHCECard): Builder = Builder(card)

    /** Builds the title of [card]: its name, or its last four digits when it has no name. */
    class Builder(private val card: MatrixHCECard) {
        fun build(): String? = card.cardName?.takeIf { it.isNotBlank() } ?: card.fourDigitPan
    }
}
