/*
 * Turns a dialog callback into a factory call. It builds a HostedWebModuleFragmentshowExitDialog2
 * from the captured dialog's context, dispatches on it to get a WorkflowComponentCompanion, then
 * sets flags and mode on that result.
 */
package o

import core.AppDialog

internal class BiometricTokenCallbackLambda(private val value: AppDialog) : Function1<AppDialog, Unit> {

    /**
     * Works from the dialog captured at construction; the argument passed in is not read.
     */
    override fun invoke(text: AppDialog) {
        val factory = HostedWebModuleFragmentshowExitDialog2.FACTORY
        val dialog = HostedWebModuleFragmentshowExitDialog2.Factory.dispatchFactory(
            arrayOf<Any?>(factory, value.context), 457363630, -457363630, System.identityHashCode(factory)
        ) as HostedWebModuleFragmentshowExitDialog2
        (HostedWebModuleFragmentshowExitDialog2.dispatchStatic(
            arrayOf<Any?>(dialog), 1718028849, -1718028795, System.identityHashCode(dialog)
        ) as WorkflowComponentCompanion)
            .setFlags(1073741824)
            .setMode(9)
    }
}
