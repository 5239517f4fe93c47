package shared

/** Events and effects of the screen of all the savings in one currency, whose view model uses [AllSavingsContract]. */
interface AllSavingsContract {
    sealed class Event : ViewEvent {
        /** Loads the pie chart of the savings in [currency]. */
        data class LoadPieChart(val currency: String) : Event()

        /** Loads the savings accounts in [currency]. */
        data class LoadSavings(val currency: String) : Event()
    }

    /** The one-shot effects of the screen. */
    sealed class Effect : ViewSideEffect
}
