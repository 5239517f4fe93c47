/*
 * A no-argument callback that gets kgMac's action handler and passes it one fixed action value on
 * each invoke.
 */
package o

import kotlin.jvm.internal.Lambda

internal class KGMacOnRetainNonConfigurationInstance5IconCompatParcelizer(
    private val kgMac: KGMac
) : Lambda<Unit>(0), kotlin.jvm.functions.Function0<Unit> {
    override fun invoke() {
        dispatchAction()
    }

    fun dispatchAction() {
        kgMac.actionHandler()
            .invoke(generateCRT.read.ActivityViewModelLazyKtviewModelsfactoryPromise1.IconCompatParcelizer)
    }
}
