/*
 * Serves as a base for listener components that collect their subscriptions from sources,
 * providers, observables and emitters into one registry so they can be dropped together. Each
 * observe variant subscribes with the given callbacks and passes the returned subscription to
 * track. onAttach stores the event as the coroutine scope, and onDetach resets the flag, forgets
 * the scope and clears the registry. Subscriptions made after onDetach go into the same registry
 * and stay there until the next clear.
 */
package ui

import kotlinx.coroutines.CoroutineScope

/**
 * A [Listener] base class for components.
 * Keeps the registered subscriptions and removes them when [onDetach] is invoked.
 */
abstract class BaseComponent : Listener {

    private var context: CoroutineScope? = null

    // Set by onResume, reset by onDetach.
    private var active: Boolean = false

    private val subscriptions = Registry()

    override fun onAttach(intent: Event) {
        // The event must itself be a CoroutineScope; any other Event makes this cast throw
        // ClassCastException.
        context = intent as CoroutineScope
    }

    override fun onDetach() {
        active = false
        context = null
        clearSubscriptions()
    }

    override fun clearSubscriptions() {
        subscriptions.clear()
    }

    fun track(subscription: Subscription) {
        subscriptions.add(subscription)
    }

    override fun onResume() {
        active = true
    }

    //<editor-fold desc="Source">
    fun <T> observe(source: Source<T>, function: (T) -> Unit) {
        // The callback is wrapped in a lambda, and the resulting subscription is tracked so
        // onDetach clears it along with the others.
        track(source.subscribe { function(it) })
    }

    fun <T> observe(
        source: Source<T>,
        function: (T) -> Unit,
        function1: (Throwable) -> Unit
    ) {
        track(source.subscribe({ function(it) }, { function1(it) }))
    }
    //</editor-fold>

    //<editor-fold desc="Provider">
    fun observeProvider(
        provider: Provider,
        function: () -> Unit,
        function1: (Throwable) -> Unit
    ) {
        track(provider.subscribe({ function() }, { function1(it) }))
    }

    fun observeProvider(provider: Provider, function: () -> Unit) {
        track(provider.subscribe { function() })
    }
    //</editor-fold>

    //<editor-fold desc="Observable">
    fun <T> observeView(view: Observable<T>, function: (T) -> Unit) {
        track(view.subscribe { function(it) })
    }
    //</editor-fold>

    //<editor-fold desc="Emitter">
    fun <T> observeEmitter(v: Emitter<T>) {
        // Subscribes with no callbacks; the subscription is still tracked so it is cleared on
        // detach like the rest.
        track(v.subscribe())
    }

    fun <T> observeEmitter(
        v: Emitter<T>,
        function: (T) -> Unit
    ) {
        track(v.subscribe { function(it) })
    }

    fun <T> observeEmitter(
        v: Emitter<T>,
        function: (T) -> Unit,
        function1: (Throwable) -> Unit
    ) {
        track(v.subscribe({ function(it) }, { function1(it) }))
    }
    //</editor-fold>
}
