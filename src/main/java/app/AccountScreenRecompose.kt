/*
 * Two-argument Compose callback that redraws the account screen content with the captured screen,
 * options, items and card, using the Composer it receives. The int argument it receives is
 * ignored, and the change flags come from the captured changed value.
 */
package app

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

internal class AccountScreenRecompose(
  private val screen: AccountScreen,
  private val options: ScreenOptions,
  private val items: Observed<List<AccountItem>>,
  private val card: AccountCard,
  private val changed: Int,
  private val defaults: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

  override operator fun invoke(composer: Composer, changedFlags: Int) {
    recompose(composer)
  }

  fun recompose(composer: Composer) {
    // Bit 0 of the captured flags is set before RecomposeFlags.update. The updated value goes into
    // the argument array and is also passed as the last dispatch argument.
    val flags = RecomposeFlags.update(changed or 1)
    AccountScreen.content(
        arrayOf<Any?>(screen, options, items, card, composer, Integer.valueOf(flags), Integer.valueOf(defaults)),
        -339443087, 339443091, flags
    )
  }
}
