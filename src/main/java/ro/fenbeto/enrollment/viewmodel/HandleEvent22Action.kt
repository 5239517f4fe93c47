/*
 * Action producer that always returns ViewAction.Default and needs no input.
 */
package ro.fenbeto.enrollment.viewmodel

import domain.ViewAction

internal object HandleEvent22Action : () -> ViewAction {
	override fun invoke(): ViewAction {
		return ViewAction.Default
	}
}
