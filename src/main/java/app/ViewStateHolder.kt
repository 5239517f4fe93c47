package app

import kotlinx.coroutines.CoroutineScope
import ro.fenbeto.commons.components.ComposeViewModel
import java.util.concurrent.Executors

/**
 * Base class for transforming data into [ComposeViewModel] state.
 */
internal abstract class ViewStateHolder<DataType, ModelType> {

    /**
     * Coroutine scope owned by this holder.
     */
    private val scope: CoroutineScope = CoroutineScopes.create(CoroutineContexts.defaultContext())

    /**
     * Single-thread worker, created on first use.
     */
    protected val worker: ExecutorDispatcher by lazy {
        // Lazy, so the single executor thread is only created if a subclass actually uses the
        // worker.
        Executors.newSingleThreadExecutor().toDispatcher()
    }

    /**
     * Runs during base-class construction, so a subclass override runs before that subclass's own
     * fields are initialized.
     */
    private var modelValue : ModelType = createInitialState()

    private var lastType : StateType<*>? = null

    private var lastAvailable : DataState<ModelType>? = null

    val state: ModelType
        get() {
            return modelValue
        }


    fun <VD : ViewData, Event : ViewEvent, Effect : ViewEffect> update(
        model: ComposeViewModel<VD, Event, Effect>,
        available: DataState<ModelType>,
        ack1: (DataState<ModelType>) -> Boolean,
        shouldUpdateState: (DataState<ModelType>) -> Boolean,
        effect: ((DataState<ModelType>) -> Effect)?,
        vdReducer: ((VD, DataState<ModelType>) -> VD)?,
        successEvent: Boolean,
        extra: ((DataState<ModelType>) -> Unit)?,
        event: ((DataState<ModelType>) -> Event)?,
    ) {
        // Nothing is dispatched when the incoming value equals the last one (data, loading and
        // error alike).
        if( available != this.lastAvailable) {
            this.lastAvailable = available

            // Replaced before any callback runs, so reading state inside the callbacks sees the
            // new data.
            this.modelValue = available.getData()

            val prevStateType = lastType

            val vds = model.viewState.read()

            // View data is reduced only when a reducer is given and the predicate accepts the
            // value.
            if( vdReducer != null && shouldUpdateState(available) ) {
                model.setState {
                    vdReducer(it, available) //VD state update
                }
            }
            if( effect != null && ack1(available) ) {
                model.setEffect {
                    effect(available) //ui effect update
                }
            }

            // The same dispatch check also decides below whether the non-success branch sends
            // events.
            if( DataState.dispatch(arrayOf<Any>(available), 324526967, -324526966, System.identityHashCode(available)) as Boolean ) model.setErrorState {
                available.getError() //ui error state update
            }

            // Progress is only set while loading; nothing here clears it when loading ends.
            if( available.isLoading() ) model.setProgressState {
                DataState.dispatch(arrayOf<Any>(available), 954340017, -954340017, System.identityHashCode(available)) as Boolean //ui progress state
            }

            if( !available.isLoading() ) {
                // With successEvent, extra and the event fire for every non-loading value,
                // whatever the check above returned.
                if (successEvent) {
                    // The extra handler always runs before the event is built and sent.
                    if( extra != null )
                        extra(available) //custom extra handling

                    if( event != null )
                        model.setEvent(event(available)) //success event

                } else if (!(DataState.dispatch(arrayOf<Any>(available), 324526967, -324526966, System.identityHashCode(available)) as Boolean)) {
                    //without successEvent, events are sent only when the state is not an error
                    if( extra != null )
                        extra(available) //custom extra handling

                    if( event != null )
                        model.setEvent(event(available))
                }
            }
        }
    }

    /**
     * Maps the provided [data] to a model.
     */
    protected abstract fun transform(data: DataType) : ModelType

    /**
     * Returns the initial model.
     */
    protected abstract fun createInitialState() : ModelType
}
