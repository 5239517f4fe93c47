package o

/** Params of the load of the parent's cards that can pay to or from the child card [childCardId] in [fromCurrency]. */
data class KiddoU14ParentGetCardsParams(
    val childCardId: String?,
    val fromCurrency: String?,
)
