package shared

/** Effects of the screen whose view model uses [LoanOriginationRejectionContract]: the screen sends no events. */
interface LoanOriginationRejectionContract {
    sealed class Effect : ViewSideEffect
}
