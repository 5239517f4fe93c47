/*
 * Lambda that, when invoked, sends the held navigator back one step through FlowNavigation.goBack
 * after casting it to FlowNavigator.
 */
package o

import kotlin.jvm.internal.Lambda
import o.SystemIdInfoDao_Impl

internal class CancelAction(
    private val navigator: SystemIdInfoDao_Impl
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        cancel()
    }

    fun cancel() {
        FlowNavigation.goBack(navigator as FlowNavigator)
    }
}
