/*
 * Forwards each Boolean it receives to the form screen's event handler as a SwitchToggled event;
 * any other argument throws ClassCastException.
 */
package o

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class ViewModelsDefaultFlagLambda(private val screen: FormScreen) : Lambda<Any?>(1), Function1<Any?, Any?> {
    fun toggle(enabled: Boolean) {
        this.screen.eventHandler().invoke(FormContract.Event.SwitchToggled(enabled))
    }

    override fun invoke(p1: Any?): Any? {
        toggle(p1 as Boolean)
        return Unit
    }
}
