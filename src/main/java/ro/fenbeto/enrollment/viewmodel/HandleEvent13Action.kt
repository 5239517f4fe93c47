/*
 * Action producer that always returns ViewAction.Default and takes no input.
 */
package ro.fenbeto.enrollment.viewmodel

import domain.ViewAction

internal object HandleEvent13Action : () -> ViewAction {
	override fun invoke(): ViewAction {
		return ViewAction.Default
	}
}
