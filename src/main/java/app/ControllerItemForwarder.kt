/*
 * Adapts a one-argument Kotlin lambda call into Controller.deliver with the stored sink, casting
 * the argument to Controller.Item.
 */
package app

internal class ControllerItemForwarder(internal val sink: Sink<Controller.Item>) :
    kotlin.jvm.internal.Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        forward(p1 as Controller.Item)
        return Unit
    }

    fun forward(item: Controller.Item) {
        Controller.deliver(sink, item)
    }
}
