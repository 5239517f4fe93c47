/*
 * Composes the top bar for bank unit selection, wiring a close callback and a search-query
 * callback, both built from the screen reference, into a SystemBarController.
 */
package o

import app.SelectBankUnitScreen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import ro.fenbeto.pay.R

internal class BankUnitTopBarContent(private val reference: SelectBankUnitScreen) {

    // Top bar with a close icon and a search field for the bank unit list.
    @Composable
    operator fun invoke() {
        val searchHint = StringResources.getString(R.string.bt_pay_kids_select_bank_unit_search_hint)
        // remember keyed on reference keeps the same callback instances across recompositions and
        // rebuilds them only when the reference changes.
        val onClose = remember(reference) { BankUnitTopBarCloseAction(reference) }
        val onSearch = remember(reference) { BankUnitTopBarSearchAction(reference) }
        SystemBarController(
            title = R.string.bt_pay_kids_select_bank_unit_top_bar_title,
            onIconClick = onClose,
            icon = R.drawable.ic_close,
            searchPlaceholder = searchHint,
            onSearchQueryChange = onSearch,
        )
    }
}
