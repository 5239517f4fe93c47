/*
 * Reducer that copies a Read event's value into readOnly; any other event type fails the cast.
 */
package ro.fenbeto.enrollment.viewmodel

import domain.Slot
import domain.ViewEvent
import domain.ViewState

internal class HandleEvent2(
	private val event: ViewEvent,
) : (ViewState) -> ViewState {
	override fun invoke(old: ViewState): ViewState {
		return old.copy(
			readOnly = Slot((this.event as ViewEvent.Read).value),
		)
	}
}
