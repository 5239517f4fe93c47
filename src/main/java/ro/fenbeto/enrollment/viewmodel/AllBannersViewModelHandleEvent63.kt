/*
 * Builds a menu action from the stored event's items; the event must be a ShowMenu, else the cast
 * throws.
 */
package ro.fenbeto.enrollment.viewmodel

import domain.Field
import domain.Messages

internal class AllBannersViewModelHandleEvent63(
    private val event: Messages.Event,
) : Function1<Field<Unit>, Messages.Action> {
    override fun invoke(available: Field<Unit>): Messages.Action =
        Messages.Action.Menu((event as Messages.Event.ShowMenu).items())
}
