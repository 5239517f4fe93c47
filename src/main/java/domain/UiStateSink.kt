package domain

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/** UI states of the common view model that its callbacks push out of band: the screen in front collects [states]. */
object UiStateSink {

    private val flow = MutableSharedFlow<CommonViewModelContract.UiState>(
        replay = 1,
        extraBufferCapacity = 16,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    val states: SharedFlow<CommonViewModelContract.UiState> = flow.asSharedFlow()

    @JvmStatic
    fun emit(state: CommonViewModelContract.UiState) {
        flow.tryEmit(state)
    }
}
