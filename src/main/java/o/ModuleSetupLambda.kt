/*
 * Callback that starts the captured screen with the captured LaunchRequest only when the screen is
 * not busy, so calls made while it is busy do nothing.
 */
package o

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class ModuleSetupLambda(private val screen: FormScreen, private val request: LaunchRequest) : Lambda<Any?>(0), Function0<Any?> {
    fun startIfIdle() {
        if (!FormScreen.isBusy(this.screen)) {
            FormScreen.start(this.screen, this.request)
        }
    }

    override fun invoke(): Any? {
        startIfIdle()
        return Unit
    }
}
