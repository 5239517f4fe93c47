package ro.fenbeto.commons.ui.model

import common.CardScheme

/** A card shown in the pick-default-card lists: its instance id, last four digits, IBAN, front image and scheme. */
class DefaultCardModel(
    private val cardInstanceUuid: String,
    private val formattedLastFour: String?,
    private val iban: String?,
    private val cardFrontImage: String?,
    private val cardScheme: CardScheme?,
    private var selected: Boolean = false,
) {
    fun getCardInstanceUuid(): String = cardInstanceUuid

    fun getFormattedLastFour(): String? = formattedLastFour

    fun getIban(): String? = iban

    fun getCardFrontImage(): String? = cardFrontImage

    fun getCardScheme(): CardScheme? = cardScheme

    fun isSelected(): Boolean = selected

    fun setSelected(selected: Boolean) {
        this.selected = selected
    }
}
