/*
 * Zero-argument callback that sends ScreenEvent.Navigation.Back to the ScreenHost's event handler.
 */
package app

import kotlin.jvm.internal.Lambda

class BackClickHandler(private val domainRef: ScreenHost) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        dispatch()
    }

    fun dispatch() {
        domainRef.eventHandler().invoke(ScreenEvent.Navigation.Back.INSTANCE)
    }
}
