package o

import shared.ResourceState
import shared.ViewState

/** State of the screen whose view model waits for a negotiated deposit: the value that its navigation data holds and the flag that the screen sets. */
data class NegotiatedDepositsWaitingState(
    val navValue: ResourceState<String> = ResourceState(),
    val flag: ResourceState<Boolean> = ResourceState(),
) : ViewState {
    /** The constructor call that the compiled code makes with its default-arguments marker: every field keeps its default. */
    constructor(@Suppress("UNUSED_PARAMETER") defaults: Byte) : this()
}
