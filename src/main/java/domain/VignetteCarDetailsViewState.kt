package domain

/** The state of the car details of a vignette purchase: whether the user confirmed them and whether it is a reissue. */
data class VignetteCarDetailsViewState(
    val confirmed: Async<Boolean> = Async(false),
    val reissue: Async<Boolean> = Async(false),
)
