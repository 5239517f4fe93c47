/*
 * Zero-argument callback that asks FormScreen to refresh the captured screen and returns Unit.
 */
package o

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class ViewModelsDefaultUpdateLambda(private val screen: FormScreen) : Lambda<Any?>(0), Function0<Any?> {
    fun update() {
        FormScreen.refresh(this.screen)
    }

    override fun invoke(): Any? {
        update()
        return Unit
    }
}
