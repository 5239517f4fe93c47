/*
 * Draws the account-selection top bar: a titled bar whose navigation click is handled by a
 * ModuleRegisterAction built from the model and the screen.
 */
package o

import app.SelectAccountScreen

import androidx.compose.runtime.Composable
import ro.fenbeto.pay.R

internal class SelectAccountTopBar(
    private val module: SelectAccountModel,
    private val spi: SelectAccountScreen
) {

    @Composable
    operator fun invoke(kt: ContentScope) {
        // The invoke operator lets callers use an instance like a composable function; it draws
        // the same bar as Content.
        Content(kt)
    }

    @Composable
    fun Content(kt: ContentScope) {
        TitleTopBar(
            R.string.pensions_select_account_title,
            onNavigationClick = ModuleRegisterAction(module, spi),
            navigationIcon = TopBarIcons.navigation(),
        )
    }

}
