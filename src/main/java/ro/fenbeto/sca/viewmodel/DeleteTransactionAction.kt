/*
 * Always yields the Finish navigation action and takes no input.
 */
package ro.fenbeto.sca.viewmodel

import app.Navigation

object DeleteTransactionAction : () -> Navigation.Action {
    override fun invoke(): Navigation.Action = Navigation.Action.Finish
}
