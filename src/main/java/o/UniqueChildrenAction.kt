/*
 * Zero-argument callback that filters children to unique allowed entries, then navigates or
 * confirms depending on the screen's mode.
 */
package o

import domain.CallDispatcher
import ro.fenbeto.bt_pay_kids.model.ChildDetailsModel

class UniqueChildrenAction(private val children: List<ChildDetailsModel>, private val allowedChildren: List<ChildDetailsModel>, private val views: ChildSelectionScreen) : () -> Unit {
	@Suppress("UNCHECKED_CAST")
	override fun invoke() {
		// First child per CNP, limited to the allowed ones.
		val list = children.distinctBy {
			// intersect returns a set in this list's order, so toList keeps that order.
			it.childCnp
		}.intersect(allowedChildren)
			.toList()
		// Only ChildList mode uses the list, as the Children destination; other modes send Confirm
		// instead.
		if (ChildSelectionScreen.selectionMode(views) == ScreenMode.ChildList) {
			(CallDispatcher.dispatch(arrayOf<Any?>(views), 1598841046, -1598841035, System.identityHashCode(views)) as Function1<Any?, Any?>).invoke(ChildSelectionContract.Navigation.Destination.Children(list))
		} else {
			views.eventHandler().invoke(ChildSelectionContract.Event.Confirm)
		}
	}
}
