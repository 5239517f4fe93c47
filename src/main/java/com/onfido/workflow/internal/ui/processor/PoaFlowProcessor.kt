/*
 * Drives a proof-of-address workflow task: it opens the PoA screen, then reads UI events for PoA
 * submission results and turns each into a ProcessorOutcome. Exit and cancel map straight to
 * outcomes. A submitted document id first returns navigation to the workflow root, then goes to
 * the completion use case, and only then is PoaFlowFinished emitted.
 */
package com.onfido.workflow.internal.ui.processor

import com.onfido.android.sdk.capture.internal.navigation.Navigator
import com.onfido.android.sdk.capture.ui.proofOfAddress.host.PoaHostFragment
import com.onfido.android.sdk.capture.ui.proofOfAddress.host.PoaHostFragment.PoaResult
import com.onfido.workflow.internal.ui.PoaScreen
import com.onfido.workflow.internal.ui.model.UIEvent
import com.onfido.workflow.internal.ui.model.UIEvent.OnFragmentResult
import com.onfido.workflow.internal.utils.backToWorkflowRoot
import com.onfido.workflow.internal.workflow.SubmitTaskCompletionUseCase
import com.onfido.workflow.internal.workflow.WorkflowTask.ProofOfAddressTask
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

internal class PoaFlowProcessor(
    private val navigator: Navigator,
    private val completionUseCase: SubmitTaskCompletionUseCase
) {

    /**
     * Each submission result gives one outcome; an error from the completion Completable ends the
     * returned stream instead of emitting PoaFlowFinished.
     */
    fun process(poaTask: ProofOfAddressTask, events: Observable<UIEvent>): Observable<ProcessorOutcome> {
        return openPoaScreenAndWaitForDocumentIdSubmission(events)
            .flatMap { poaResult ->
                when (poaResult) {
                    PoaHostFragment.PoaResult.Exit ->
                        Observable.just(ProcessorOutcome.Exit)
                    PoaHostFragment.PoaResult.Canceled ->
                        Observable.just(ProcessorOutcome.Cancelled)
                    is PoaResult.OnDocumentSubmittedResult ->
                        completionUseCase.execute(poaTask, poaResult.documentId)
                            .doOnSubscribe { navigator.backToWorkflowRoot() }
                            .andThen(Observable.just(ProcessorOutcome.PoaFlowFinished))
                }
            }
    }

    private fun openPoaScreenAndWaitForDocumentIdSubmission(events: Observable<UIEvent>): Observable<PoaResult> {
        // Navigation happens on subscribe, and the events stream is subscribed only after it
        // completes, so earlier events are missed unless the source replays them.
        return Completable.fromAction { navigator.navigateTo(PoaScreen()) }.andThen(
            events.filter { it is OnFragmentResult.OnPoaSubmissionResult }
                .ofType(OnFragmentResult.OnPoaSubmissionResult::class.java)
                .map { it.poaResult }
        )
    }

    sealed class ProcessorOutcome {
        object Cancelled : ProcessorOutcome()
        object Exit : ProcessorOutcome()
        object PoaFlowFinished : ProcessorOutcome()
    }
}
