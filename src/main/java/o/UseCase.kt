package o

import common.CaptureResult
import app.StepState
import common.UiState

abstract class UseCase<ModelType> : Capture<ModelType> {

    lateinit var mediator: MediatorData<ModelType>

    private var onStateChanged: ((UiState) -> Unit)? = null

    private var onResult: ((CaptureResult) -> Unit)? = null

    /**
     * Returns this so the call can be chained.
     */
    fun setStateCallback(callback: ((UiState) -> Unit)): UseCase<ModelType> {

        onStateChanged = callback

        return this
    }

    override fun getLiveData(): MediatorData<ModelType> {
        return mediator
    }

    /**
     * Executes the use case. A state left from a previous execution is detached from [intro], then a new state
     * is created and attached to [intro].
     *
     * @param intro the state of the initiator
     * @param T the type of the initiator result
     * @param policy policy for handling of observed state
     * @param function transforms the result of the use case into the initiator result
     */
    override fun <T> execute(intro: Source<out T>, policy: Policy, function: ((ModelType) -> T)?) {
        Logger.info(Tag, "Execute ".plus(this::class.java.simpleName))
        Logger.tag(this::class.java.simpleName)

        // Before the first execution the lateinit mediator is unset and reading it would throw, so
        // there is nothing to detach yet.
        if (::mediator.isInitialized) {
            intro.getLiveData().removeSource(getLiveData())
        }
        // Each execution gets a fresh mediator, so a previous run can no longer push values into
        // intro.
        setLiveData(MediatorData.create())
        observe(this, intro, policy, function, onStateChanged, onResult)
    }

    /**
     * Detaches the state of this [UseCase] from [intro]
     */
    override fun <T> remove(intro: Source<T>) {

        if (::mediator.isInitialized) {
            intro.getLiveData().removeSource(getLiveData())
        }
    }

    /**
     * Returns true if there is a callee attached to this [UseCase]
     */
    open fun isActive(): Boolean {
        // Returns false rather than throwing when execute has never run.
        return ::mediator.isInitialized && mediator.hasObservers()
    }

    private fun <T, ModelType> observe(
        capture: Capture<ModelType>,
        intro: Source<out T>,
        policy: Policy,
        function: ((ModelType) -> T)?,
        onState: ((UiState) -> Unit)?,
        onResult: ((CaptureResult) -> Unit)?
    ) : Capture<ModelType> {

        attachSource(intro.getLiveData(), capture.getLiveData()
            .onSuccess { result, selection ->

                Logger.info(Tag, "Execution of ".plus(capture::class.java.simpleName).plus(" success"))
                Logger.record(Tag, capture::class.java.simpleName)

                function?.let {
                    // The transformed result reaches intro only when the policy allows it, either
                    // in general or for this selection.
                    if (policy.allowRetry() || policy.allowRetry(selection)) {
                        // call function to transform result
                        val transformedResult = it(result)

                        intro.getLiveData().value =
                            transformedResult.toStepState(selection, source = capture)
                    }

                    // This runs on every success while a transform function is given, even if the
                    // result was not forwarded.
                    if (policy.completeOnce()) {
                        // optionally remove from initiator
                        capture.remove(intro)
                    }
                }
            }
            .onProgress { progressResult ->

                Logger.info(Tag, "Execution of ".plus(capture::class.java.simpleName).plus(" in progress"))

                // invoke returns Unit, which is non-null, so intro receives the progress state
                // only when no onResult callback is set.
                onResult?.invoke(progressResult)
                    ?: let {
                        intro.getLiveData().value =
                            StepState(
                                progress = CaptureResult.progress(progressResult.selection(), capture),
                                selection = progressResult.selection()
                            )
                    }
            }
            .onError { error ->

                Logger.info(Tag, "Execution of ".plus(capture::class.java.simpleName).plus(" error"))
                Logger.record(Tag, capture::class.java.simpleName)

                // As with progress, intro receives the error state only when no state callback is
                // set.
                onState?.invoke(error)
                    ?: let {
                        val liveData = intro.getLiveData()
                        error.target(this)
                        function?.let { _ ->
                            // reference for transformation
                            error.setFunction(function as ((Any) -> Any)?)
                        }
                        val selection = error.selection()
                        liveData.value = StepState(error = error, source = capture, selection = selection)
                    }
            })

        capture.observable().subscribe(capture)

        return capture
    }

    open fun setLiveData(mediatorData: MediatorData<ModelType>) {
        mediator = mediatorData
    }

    companion object {
        const val Tag = "UseCase"
    }
}
