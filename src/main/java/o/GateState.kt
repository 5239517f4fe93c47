package o

/** Whether a gated module lets its callbacks through ([Open]) or holds them back ([Closed]). */
sealed interface GateState {
    data object Open : GateState

    data object Closed : GateState
}
