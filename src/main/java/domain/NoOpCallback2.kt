/*
 * Callback singleton whose invocation changes no state and simply returns Unit.
 */
package domain

private object NoOpCallback2 : () -> Unit { 
    override fun invoke() {
        /* no-op */ }
}
