/*
 * Callback that passes the captured screen, card and Android context to AccountScreen.openDetails
 * when invoked.
 */
package app

import android.content.Context
import kotlin.jvm.internal.Lambda

internal class AccountScreenOpenDetails(
    private val screen: AccountScreen,
    private val card: AccountCard,
    private val context: Context
) : Lambda<Unit>(0), Function0<Unit> {

  override operator fun invoke() = showDetails()

  fun showDetails() {
    AccountScreen.openDetails(screen, card, context)
  }
}
