/*
 * Adapts a nullable Activity into a zero-argument callback that moves its task to the back.
 */
package app

import android.app.Activity
import kotlin.jvm.internal.Lambda

internal class OnboardingInfoStepBackAction(
    private val activity: Activity?
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        moveToBack()
    }

    fun moveToBack() {
        activity?.moveTaskToBack(true)
    }
}
