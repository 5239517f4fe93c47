/*
 * Reports whether a String Option has already been consumed, and invokes it otherwise.
 */
package ro.fenbeto.enrollment.viewmodel.tabs

import kotlin.jvm.internal.Lambda
import o.Option

internal object DashboardViewModelHandleEvent11 : Lambda<Boolean>(1), Function1<Option<String>, Boolean> {

    override fun invoke(available: Option<String>): Boolean {
        var result = false
        // When the Option is not consumed, invoke runs, its result is dropped and false is
        // returned.
        if (Option.isConsumed(available)) {
            result = true
        } else {
            available.invoke()
        }
        return result
    }
}
