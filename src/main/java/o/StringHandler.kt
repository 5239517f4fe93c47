/*
 * Adapts a ScreenHost into a String callback, turning each received string into a text-input
 * screen event.
 */
package o

import domain.ScreenHost

import kotlin.jvm.internal.Lambda

class StringHandler(private val query: ScreenHost) : Lambda<Unit>(1), Function1<String, Unit> {

    override fun invoke(o1: String) {
        sendText(o1)
    }

    fun sendText(Obj: String) {
        // The handler is fetched from the host on every call rather than cached here.
        query.eventHandler()
            .invoke(
                ScreenEvent
                    .Input.TextInput(Obj)
            )
    }

}
