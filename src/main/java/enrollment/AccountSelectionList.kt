/*
 * Renders a vertical list of account IBANs as clickable items and reports the list's measured
 * height to the caller. AccountSelectionList wraps each account in its own row and hands it to
 * AccountSelectionItem. It marks as current the account whose iban equals item.iban. A tap on an
 * item runs the caller's callbacks in a fixed order.
 */
package enrollment

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.dp

/**
 * A click runs onMainTassarufClick(account), then onIbanChange(false) only when hasAnySelected is
 * false, then onSeeAccountTransactions(account.iban).
 */
@Composable
fun AccountSelectionItem(
    account: Account,
    selectedIban: String,
    isCurrent: Boolean = false,
    selected: Boolean = false,
    onMainTassarufClick: (Account) -> Unit,
    onIbanChange: (Boolean) -> Unit,
    hasAnySelected: Boolean,
    onSeeAccountTransactions: (String) -> Unit
) {
    // The current account is highlighted, the others stay transparent.
    val itemModifier = Modifier
        .background(
            if (isCurrent) AppTheme.colors.accent else Color.Transparent,
            RoundedCornerShape(10)
        )
        .height(52.dp)
        .fillMaxWidth()
    val ripple = rememberRipple(color = AppTheme.colors.accent)
    // The interaction source is remembered so it survives recomposition, and it drives the ripple
    // shown by clickable.
    val interactionSource = remember { MutableInteractionSource() }

    Column(
        modifier = itemModifier.clickable(
            interactionSource = interactionSource,
            indication = ripple,
            enabled = true,
            onClick = {
                onMainTassarufClick(account)
                if (!hasAnySelected) onIbanChange(false)
                onSeeAccountTransactions(account.iban)
            }
        ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = account.iban,
            color = when {
                // While selected is true, every item uses primaryText, even the one matching
                // selectedIban. SelectedTextColor applies only when selected is false and the iban
                // equals selectedIban.
                selected -> AppTheme.colors.primaryText
                account.iban == selectedIban -> SelectedTextColor
                else -> AppTheme.colors.primaryText
            }
        )
    }
}

/**
 * The iban of item is used both as selectedIban and for the isCurrent test, so the current row
 * also gets SelectedTextColor unless selected is true.
 */
@Composable
fun AccountSelectionList(
    accounts: List<Account>,
    item: Account,
    selected: Boolean = false,
    onMainTassarufClick: (Account) -> Unit,
    onIbanChange: (Boolean) -> Unit,
    onHeightChanged: (Int) -> Unit,
    hasAnySelected: Boolean,
    onSeeAccountTransactions: (String) -> Unit
) {
    val modifier = Modifier.padding(vertical = 20.dp)
    // Reports the measured height of the list to the caller.
    val onPositioned = remember(onHeightChanged) { { coordinates: LayoutCoordinates -> onHeightChanged(coordinates.size.height) } }

    // onGloballyPositioned comes after the padding, so the reported pixel height excludes the 20dp
    // top and bottom padding.
    LazyColumn(modifier = modifier.onGloballyPositioned(onPositioned)) {
        // Each row holds a single account.
        val rows = accounts.chunked(1)
        // chunked(1) turns three accounts into three one-element rows, and an empty list into no
        // rows.
        items(rows) { row ->
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center) {
                // Arguments are positional, so the third is isCurrent and the fourth is selected.
                row.forEach { account ->
                    AccountSelectionItem(
                        account, item.iban, account.iban == item.iban,
                        selected, onMainTassarufClick, onIbanChange, hasAnySelected,
                        remember(onSeeAccountTransactions) { { iban: String -> onSeeAccountTransactions(iban) } },
                    )
                }
            }
        }
    }
}
