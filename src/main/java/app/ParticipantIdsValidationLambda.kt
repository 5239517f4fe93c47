/*
 * A zero-argument lambda that, when invoked, sends a step update event carrying the step info's
 * payload to the view model's event sink, then launches a coroutine that calls the callback's
 * write.
 */
package app

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope

internal class ParticipantIdsValidationLambda(
    private val differ: StepsViewModel,
    private val stepInfo: StepInfo,
    private val callback: SharedElementCallback,
) : Lambda<Unit>(0), Function0<Unit> {

    /**
     * Delegating here lets this object stand in wherever a () -> Unit is expected.
     */
    override fun invoke() = notifyParticipant()

    fun notifyParticipant() {
        // The update is sent synchronously before the launch, so the sink receives it before the
        // write coroutine is started.
        differ.eventSink()
            .invoke(FlowEvent.Step.Update(stepInfo.payload()))

        // Launches the callback in the coroutine scope resolved for the view model.
        CoroutineBuilders.launch(
            BiometricTokenEncryptionResponse.dispatch(
                arrayOf<Any?>(differ),
                1640351052,
                -1640351047,
                System.identityHashCode(differ),
            ) as CoroutineScope,
            null,
            null,
            { callback.write() },
            3,
        )
    }
}
