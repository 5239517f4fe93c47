package shared

/** Events of the kid picker. The view model reacts to none of them besides the common handling. */
interface SelectKidContract {
    sealed class Event : ViewEvent

    /** Effects of the kid picker. */
    sealed class Effect : ViewSideEffect
}
