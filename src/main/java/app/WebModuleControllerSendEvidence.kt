/*
 * When invoked, passes Evidence.Event.Dismissed.INSTANCE to the event listener that the controller
 * returns.
 */
package app

internal class WebModuleControllerSendEvidence(private val controller: WebModuleController) : kotlin.jvm.internal.Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        dispatchEvidence()
    }

    fun dispatchEvidence() {
        controller.eventListener().invoke(Evidence.Event.Dismissed.INSTANCE)
    }
}
