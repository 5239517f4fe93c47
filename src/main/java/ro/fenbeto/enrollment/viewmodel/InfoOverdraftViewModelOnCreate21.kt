/*
 * Supplies the initial destination by casting the INITIAL default to OverdraftScreen.Destination.
 */
package ro.fenbeto.enrollment.viewmodel

import domain.OverdraftScreen

internal object InfoOverdraftViewModelOnCreate21 {
	operator fun invoke(): OverdraftScreen.Destination {
		return OverdraftScreen.Destination.Defaults.INITIAL as OverdraftScreen.Destination
	}
}
