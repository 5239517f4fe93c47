/*
 * Draws the close-deposit top bar with its title; tapping navigation sends a Back route event
 * through the fragment's event callback.
 */
package o

import app.TopBars

import androidx.compose.runtime.Composable
import ro.fenbeto.pay.R

internal class ComposableCloseDepositContent internal constructor(
  private val outer: CloseDepositFragment,
) {
  @Composable
  fun ScreenScope.Content() {
    AppTopBar(
      titleRes = R.string.savings_close_deposit_title,
      onNavigationClick = NotifyCloseDepositLambda(outer),
    )
  }
}
