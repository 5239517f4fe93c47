package domain

/**
 * The state of the car details of a vignette purchase: whether the user confirmed them, whether it is a reissue
 * and the error dialog to show for the typed chassis number.
 */
data class VignetteCarDetailsViewState(
    val confirmed: Async<Boolean> = Async(false),
    val reissue: Async<Boolean> = Async(false),
    val dialogEvent: Async<DialogEvent?> = Async(null),
)
