/*
 * Wraps a balance tap as a no-argument function that sends BalanceClicked to the screen's action
 * handler.
 */
package app

internal class DepositDetailsBalanceClick(private val screen: DepositDetailsScreen) : () -> Unit {
	override fun invoke() = onBalanceClick()
	fun onBalanceClick() {
		screen.onAction.invoke(DepositDetailsContract.Action.BalanceClicked)
	}
}
