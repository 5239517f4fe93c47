package shared

/** State of the screen whose view model uses [LoanOriginationRejectionState]: the screen keeps no data of its own. */
class LoanOriginationRejectionState() : ViewState {
    /** The constructor call that the compiled code makes with every argument left at its default. */
    constructor(@Suppress("UNUSED_PARAMETER") marker: Byte) : this()
}
