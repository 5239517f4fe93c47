package o

import com.insidesecure.hce.MatrixHCECard
import common.CardTitles

/** The title of a card as its screens show it: [description] is the card's name, or its last four digits. */
data class CardTitleInfo(val description: String?)

/** The title of this card: its name, or its last four digits when it has no name. */
fun MatrixHCECard.toInfo(): CardTitleInfo = CardTitleInfo(CardTitles.titleBuilderFor(this).build())

/** The subtitle that the card screens show under the title of this card: its last four digits. */
fun MatrixHCECard.toSubtitle(): String? = fourDigitPan
