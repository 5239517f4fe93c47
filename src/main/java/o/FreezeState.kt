package o

import common.FreezeScreenData
import domain.Async
import shared.Resource
import shared.ViewState

/** State of the freeze screen: whether its data is still loading, and the data once loaded. */
data class FreezeState(
    val loading: Async<Boolean> = Async(true),
    val data: Resource<FreezeScreenData?> = Resource(null),
) : ViewState {

    /** This state with [loading] and the loaded [result]. */
    fun write(loading: Async<Boolean>, result: Resource<FreezeScreenData>): FreezeState =
        copy(loading = loading, data = result)

    companion object {
        /** [state] with [loading] and its data unchanged. */
        @JvmStatic
        fun copyWithStatus(state: FreezeState, loading: Async<Boolean>): FreezeState = state.copy(loading = loading)
    }
}
