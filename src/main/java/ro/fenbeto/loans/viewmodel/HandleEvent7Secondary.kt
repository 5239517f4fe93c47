/*
 * Supplies the Secondary event source as a parameterless function object.
 */
package ro.fenbeto.loans.viewmodel

import shared.ViewEvent

private object HandleEvent7Secondary : () -> ViewEvent.Event.Source {

    override operator fun invoke(): ViewEvent.Event.Source = ViewEvent.Event.Source.Secondary
}
