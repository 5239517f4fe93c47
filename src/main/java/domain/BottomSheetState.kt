package domain

/** The bottom sheet that is open, by the [index] of its item. */
data class BottomSheetState(val index: Int)
