package domain

/** The select period effect that the view model and its screen pass between them. */
sealed class SelectPeriodEffect : shared.ViewSideEffect {
    sealed class Next : SelectPeriodEffect() {
        object Forward : Next()
    }
}
