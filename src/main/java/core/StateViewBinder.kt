/*
 * Binds a view to a primary state flow, paired with a secondary flow that starts as null, and
 * builds a StateController over both, plus an optional controller from a factory. bind gives the
 * view the default controller and then collects the primary flow in the caller's scope, rendering
 * each value. activeHelper, used by observers and by notifyActive, prefers the factory controller.
 */
package core

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

abstract class StateViewBinder<T, V : View, E>(
    initialState: T,
    private val helpers: List<StateControllerObserver<E>>,
    list: List<StateRule<T, E>>,
    function: ((StateFlow<T>, MutableStateFlow<E>) -> StateController<*, E>)?
) {
    private val primary = MutableStateFlow(initialState)
    private val secondary = MutableStateFlow(null as E)
    private val readOnlySecondary = secondary.asStateFlow()
    private val ownHelper = StateController(primary, list, secondary)
    /**
     * The factory runs once during construction and receives the same flow instances, so both
     * controllers share the state.
     */
    private val factoryHelper = function?.invoke(primary, secondary)
    private var job: Job? = null

    open fun currentValue(): T = primary.value
    fun secondaryValue(): E = secondary.value
    fun isSecondaryNull()= secondaryValue() == null

    private fun activeHelper(): StateController<*, E> {
        return factoryHelper ?: defaultHelper()
    }

    fun cancel(){
        job?.cancel()
    }

    protected fun attachHelpers(){
        helpers.forEach {
            it.observe(activeHelper())
        }
    }

    protected abstract fun attach(view: V, helper: StateController<*, E>)
    internal abstract fun render(view: V, state: T)

    fun bind(view: V, scope: CoroutineScope) {
        // attach always receives defaultHelper, even when a factory controller exists.
        attach(view, defaultHelper())
        // A rebind cancels the earlier collection, so only one collector renders at a time.
        job?.cancel()
        job = scope.launch {
            primary.collect(WriteCollector(this@StateViewBinder, view))
        }
    }

    fun notifyActive() {
        activeHelper().setActive(true)
    }

    protected open fun defaultHelper(): StateController<T, E> {
        return ownHelper
    }

    protected fun secondaryState(): MutableStateFlow<E> {
        return secondary
    }

    fun primaryFlow(): MutableStateFlow<T> {
        return primary
    }

    fun secondaryFlowState(): StateFlow<E> {
        return readOnlySecondary
    }

    fun primaryState(): MutableStateFlow<T> {
        return primary
    }

}
