/*
 * Handles a new step state by storing it through FlowController and reading it back. Unless the
 * stored state reports a back press, it either sends Proceed or launches a coroutine that calls
 * the callback's write. The choice depends on whether a value read from the view model's saved
 * state registry differs from PanAndCvvModel's empty value.
 */
package o

import app.FlowContract

import app.StepState

import kotlinx.coroutines.CoroutineScope
import ro.fenbeto.commons.model.PanAndCvvModel
import kotlin.coroutines.Continuation

internal class ResultHandlerLambda(
    private val encoding: FlowController,
    private val dataSource: CreatePublicKeyCredentialException<StepState>,
    private val callback: SharedElementCallback
) : (StepState) -> Unit {

    override fun invoke(stepState: StepState) {
        resultHandler(stepState)
    }

    fun resultHandler(stepState: StepState) {
        // The check below uses the value read back from dataSource, not the argument, and a null
        // read sends no event.
        FlowController.write(dataSource, stepState)
        val storedState = FlowController.read(dataSource)
        if (storedState != null && !storedState.onBackPressed()) {
            val enc = encoding
            // The view model comes from a dispatch call on the controller; when its saved-state
            // value is not the empty model, Proceed is sent right away.
            if ((BiometricTokenEncryptionResponse.dispatch(
                    arrayOf<Any?>(enc), -1157186570, 1157186579, System.identityHashCode(enc)
                ) as FlowViewModel).getSavedStateRegistry().write() != PanAndCvvModel.Companion.empty()
            ) {
                encoding.access001().invoke(FlowContract.Event.Proceed)
            } else {
                val enc1 = encoding
                val block: suspend CoroutineScope.() -> Unit = { ViewModelCollectorLambda.run(callback) }
                @Suppress("UNCHECKED_CAST")
                accessobserveVideoRecordingInfo.ActivityViewModelLazyKt(
                    BiometricTokenEncryptionResponse.dispatch(
                        arrayOf<Any?>(enc1), 1640351052, -1640351047, System.identityHashCode(enc1)
                    ) as CoroutineScope, null, null,
                    block as Function2<CoroutineScope, Continuation<Unit>, Any?>, 3
                )
            }
        }
    }
}
