package shared

/** State of the kids tour screen: whether the tour is shown. */
data class KidsTourState(val isVisible: FieldState<Boolean> = FieldState(false)) : ViewState {
    /** The constructor call that the compiled code makes with every argument left at its default. */
    constructor(@Suppress("UNUSED_PARAMETER") marker: Byte) : this()
}
