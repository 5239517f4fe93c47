/*
 * Produces the Dismiss navigation action each time it is invoked.
 */
package ro.fenbeto.sca.viewmodel

import app.Navigation

internal object HandleEventAction : () -> Navigation.Action {
    override fun invoke(): Navigation.Action = Navigation.Action.Dismiss
}
