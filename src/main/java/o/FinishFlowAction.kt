/*
 * Lambda that ends the flow in a fixed order: it runs the callback first, then dismisses the
 * response, and only then finishes the navigator's flow through FlowNavigation.
 */
package o

import kotlin.jvm.internal.Lambda
import o.SystemIdInfoDao_Impl

internal class FinishFlowAction(
    private val callback: Function0<Unit>,
    private val response: BiometricTokenEncryptionResponse,
    private val navigator: SystemIdInfoDao_Impl
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        finish()
    }

    fun finish() {
        callback.invoke()
        BiometricTokenEncryptionResponse.dismiss(response)
        FlowNavigation.finish(navigator as FlowNavigator)
    }
}
