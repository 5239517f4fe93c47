package shared

/** State of the screen whose view model uses [TravelInsuranceAnalysisNeedsState]. */
data class TravelInsuranceAnalysisNeedsState(
    val answers: Resource<Any?> = Resource(),
) : ViewState {
    /** The constructor call that the compiled code makes with every argument left at its default. */
    constructor(@Suppress("UNUSED_PARAMETER") marker: Byte) : this()
}
