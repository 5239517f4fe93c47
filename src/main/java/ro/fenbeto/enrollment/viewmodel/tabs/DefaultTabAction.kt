/*
 * Supplier of the fallback tab action, always the Defaults.Empty action.
 */
package ro.fenbeto.enrollment.viewmodel.tabs

import common.TabActions

internal object DefaultTabAction : () -> TabActions.Action {
    override fun invoke(): TabActions.Action = TabActions.Action.Defaults.Empty
}
