package domain

/** The residency view state: the fields that its view model sets and its screen reads. */
data class ResidencyViewState(
    val language: FieldState<Any?> = FieldState(null),
    val residency: shared.FieldState<Boolean> = shared.FieldState(false),
    val isSlovak: shared.FieldState<Boolean> = shared.FieldState(false),
)
