package shared

/** A card that the cards presentment shows; [empty] stands for none. */
data class CardInfo(val cardId: String, val name: String, val isActive: Boolean) {
    companion object {
        @JvmStatic
        fun empty(): CardInfo = CardInfo("", "", false)
    }
}
