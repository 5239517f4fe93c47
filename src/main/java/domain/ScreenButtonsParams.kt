package domain

/** The screen buttons params that the view models hand to the use case. */
data class ScreenButtonsParams(
    val cursor: Int,
)
