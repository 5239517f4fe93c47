/*
 * Composes the bank unit selection screen: invoking an instance passes the reference to the top
 * bar, and the reference plus state to the body renderer.
 */
package o

import app.SelectBankUnitScreen

import shared.SelectBankUnitState

import androidx.compose.runtime.Composable

internal class BankUnitScreenContent(
    private val index: Int,
    private val reference: SelectBankUnitScreen,
    private val state: SelectBankUnitState,
) {
    // Scaffold with the bank unit top bar and the screen body.
    @Composable
    operator fun invoke() {
        ScreenScaffold(
            modifier = ScreenModifiers.combine(ModifierRoot.EMPTY, ScreenIndex.of(index)),
            content = { BankUnitTopBarContent(reference)() },
            contentSlot = { ContentRenderer(reference, state)(it) },
        )
    }
}
