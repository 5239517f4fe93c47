/*
 * Maps any unit field to the Finish navigation action, ignoring its contents.
 */
package ro.fenbeto.sca.viewmodel

import domain.Field
import app.Navigation

object DeleteTransactionNavigation : (Field<Unit>) -> Navigation.Action {
    override fun invoke(model: Field<Unit>): Navigation.Action = Navigation.Action.Finish
}
