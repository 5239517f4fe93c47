package core

import android.app.KeyguardManager
import android.content.Context
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.launch
import ro.fenbeto.commons.components.ComposeViewModel
import shared.BaseUseCase
import shared.ViewEvent
import shared.ViewSideEffect
import shared.ViewState

/** Whether the device has a secure lock screen, which the app needs to keep its keys. */
class CheckSecureLockScreenUseCase @Inject constructor(
    @ApplicationContext private val context: Context,
) : BaseUseCase<Unit, Boolean, Throwable> {

    override suspend fun run(params: Unit?): Boolean =
        (context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager).isDeviceSecure

    /**
     * Runs the check in the scope of [viewModel]: the result goes into the state through [reducer], and the
     * effect made by [toEffect] is sent when both [onStart] and [whenDone] accept the result.
     */
    fun <S : ViewState, E : ViewEvent, F : ViewSideEffect> executeIn(
        viewModel: ComposeViewModel<S, E, F>,
        onStart: (DataState<Boolean>) -> Boolean,
        whenDone: (DataState<Boolean>) -> Boolean,
        toEffect: (DataState<Boolean>) -> F,
        reducer: (S, DataState<Boolean>) -> S,
    ) {
        viewModel.viewModelScope.launch {
            val result: DataState<Boolean> = try {
                DataState(run(Unit))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                DataState(null, e)
            }
            viewModel.setState { state -> reducer(state, result) }
            if (onStart(result) && whenDone(result)) viewModel.setEffect { toEffect(result) }
        }
    }
}
