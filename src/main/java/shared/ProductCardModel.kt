package shared

/**
 * A card of a product carousel: its [header], the two lines of its footer and whether it stands for a
 * credit-line card; [empty] gives a card with nothing set.
 */
data class ProductCardModel(
    val header: String = "",
    val footer: String = "",
    val footer2: String? = null,
    val isCreditLineCard: Boolean = false,
) {
    companion object {
        @JvmStatic
        fun empty(): ProductCardModel = ProductCardModel()
    }
}
