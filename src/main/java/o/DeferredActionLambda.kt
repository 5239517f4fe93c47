/*
 * Each invocation hands handler.handle a block that calls factoryProducer.
 */
package o

internal class DeferredActionLambda(
    private val handler: ActionHandler,
    private val factoryProducer: () -> Unit)
: () -> Unit {
    override operator fun invoke() {
        handler.handle {
            factoryProducer()
        }
    }
}
