/*
 * Shows the action-not-allowed message each time it is invoked.
 */
package app

import o.UserMessages
import ro.fenbeto.pay.R

internal object ShowActionNotAllowed : () -> Unit {
    override fun invoke() {
        action()
    }

    fun action() {
        UserMessages.show(R.string.action_not_allowed)
    }
}
