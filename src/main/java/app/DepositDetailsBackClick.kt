/*
 * Wraps the screen's back action as a no-argument function that emits the Back navigation event.
 */
package app

internal class DepositDetailsBackClick(private val screen: DepositDetailsScreen) : () -> Unit {
	override fun invoke() = navigateBack()
	fun navigateBack() {
		screen.onNavigation.invoke(DepositDetailsContract.Action.Event.Navigation.Back)
	}
}
