package o

/**
 * One card of the selfie pager: [SelfieTaskConfigCompanion.SelfieItemsPager] builds its card model from these fields,
 * and the pager reports the item of the current page to its click handler.
 */
data class SelfieItem(
    val title: String,
    val isEnabled: Boolean,
    val subtitle: String?,
    val description: String?,
    val isHighlighted: Boolean,
    val caption: String?,
)
