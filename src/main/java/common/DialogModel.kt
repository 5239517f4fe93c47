package common

/**
 * A dialog that a screen asks its view to show: its texts (as resources) and the event and data that its answer
 * carries, or, for the alias-pay dialog, the alias that it is about, which buttons it shows and its main action.
 */
data class DialogModel(
    val title: Int = 0,
    val message: Int = 0,
    val positiveButtonText: Int = 0,
    val negativeButtonText: Int = 0,
    val event: Any? = null,
    val updateData: Any? = null,
    val aliasName: String? = null,
    val showConfirm: Boolean = false,
    val showDismiss: Boolean = false,
    val primaryAction: DialogAction? = null,
)
