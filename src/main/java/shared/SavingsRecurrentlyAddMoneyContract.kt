package shared

/** Events and effects of the screen whose view model uses [SavingsRecurrentlyAddMoneyContract]. */
interface SavingsRecurrentlyAddMoneyContract {
    sealed class Event : ViewEvent {
        object Close : Event()

        object FrequencySelected : Event()

        object PeriodSelected : Event()

        object DayOfMonthSelected : Event()

        object DayOfWeekSelected : Event()

        object ClearDaySelection : Event()

        object AmountChanged : Event()
    }
}
