/*
 * Records the given step, reads it back, and then picks one event or action for it by checking the
 * conditions in a fixed order, where each branch returns. A missing or consumed step stops
 * everything. A card state other than PanAndCvvModel.initial() gives Dismiss. After that come the
 * completed, disabled, one-sided and two-sided cases. The fallback is a StartCapture event built
 * from the step's fields. Events go to encoding.eventSink(), while the one-sided and two-sided
 * branches call FlowController instead.
 */
package o

import ro.fenbeto.commons.model.PanAndCvvModel
import kotlin.jvm.internal.Lambda

// Stores the selected step and turns it into the matching flow event.
internal class ResultHandler(
    private val encoding: FlowController,
    private val readResult: ValueHolder<FlowStep>
) : Function1<FlowStep, Unit> {
    override fun invoke(step: FlowStep) {
        FlowController.setCurrentStep(readResult, step)
        // The step is read back from readResult rather than taken from the argument, so a null
        // stored value also ends the call here.
        val currentStep = FlowController.currentStep(readResult)
        if (currentStep == null || currentStep.isConsumed()) {
            return
        }
        val state = BiometricTokenEncryptionResponse.dispatch(
            arrayOf<Any>(encoding), -1157186570, 1157186579, System.identityHashCode(encoding)
        ) as ScreenState
        // Any card state other than the initial model dismisses the flow before any of the step
        // checks run.
        if (state.cardState().value() != PanAndCvvModel.initial()) {
            encoding.eventSink().invoke(FlowEvents.Event.Dismiss)
            return
        }
        // The step is read again, and if it is now null nothing is sent.
        val latestStep = FlowController.currentStep(readResult) ?: return
        if (latestStep.isCompleted()) {
            encoding.eventSink().invoke(FlowEvents.Event.Completed(latestStep.stepId(), latestStep.isCompleted()))
            return
        }
        // isCompleted() is already known to be false here, so this branch fires for any step that
        // is not enabled.
        if (!latestStep.isCompleted() && !latestStep.isEnabled()) {
            encoding.eventSink().invoke(FlowEvents.Event.StepDisabled(latestStep.stepId()))
            return
        } else {
            // A one-sided step that qualifies through the dispatch result or isOptional() is
            // passed to FlowController.dispatch together with encoding; isSkippable() is not
            // checked in this branch.
            if ((FlowStep.dispatch(arrayOf<Any>(latestStep), 325061189, -325061181, System.identityHashCode(latestStep)) as Boolean
                        || latestStep.isOptional()) && !latestStep.isTwoSided()
            ) {
                FlowController.dispatch(
                    arrayOf<Any>(encoding, latestStep), 752536933, -752536931, System.currentTimeMillis().toInt()
                )
                return
            }
            // Two-sided steps qualify under the same tests as above, and also when isSkippable()
            // is true.
            if ((FlowStep.dispatch(arrayOf<Any>(latestStep), 325061189, -325061181, System.identityHashCode(latestStep)) as Boolean
                        || latestStep.isOptional() || latestStep.isSkippable()) && latestStep.isTwoSided()
            ) {
                // Starts as true, so startStep receives false only when every condition below
                // holds, the side dispatch returns false, and canCaptureSide returns false.
                var canProceed = true
                // The side check runs only with multi-side enabled, a side list whose size is not
                // exactly one, and hasCapturedSide returning false for this step.
                if (InternalDocSide.current().isMultiSideEnabled() && latestStep.isTwoSided() && InternalDocSide.current().sides().size != 1 && !FlowController.hasCapturedSide(encoding, latestStep)) {
                    val side = InternalDocSide.current()
                    canProceed = if (!(InternalDocSide.dispatch(arrayOf<Any>(side), 24675530, -24675525, System.identityHashCode(side)) as Boolean)) {
                        FlowController.canCaptureSide(encoding, latestStep)
                    } else {
                        true
                    }
                }
                FlowController.startStep(encoding, canProceed, latestStep.stepId())
                return
            }
            // Reached only for enabled, incomplete steps that matched neither earlier branch;
            // stepId is read once for the event and once for the config.
            val eventSink = encoding.eventSink()
            val stepId = latestStep.stepId()
            val stepId2 = latestStep.stepId()
            val title = latestStep.title()
            val subtitle = latestStep.subtitle()
            val description = latestStep.description()
            val isMandatory = latestStep.isMandatory()
            val flowSteps = latestStep.flowSteps()
            val stepIndex = StepIndex.of(latestStep)
            val isPreviewEnabled = latestStep.isPreviewEnabled()
            val documentCode = latestStep.document().code()
            val productCode = latestStep.product().productCode
            val captureConfig = CaptureConfig(
                stepId2, title, subtitle, description, isMandatory, flowSteps, stepIndex, isPreviewEnabled,
                documentCode = documentCode, productCode = productCode
            )
            eventSink.invoke(FlowEvents.Event.StartCapture(stepId, captureConfig))
        }
    }
}
