package common

/** A bottom sheet of the Pago screens: the cells it lists and whether the user may dismiss it. */
data class BottomSheetModel(
    val items: ArrayList<BaseCellModel>,
    val showDismiss: Boolean,
)
