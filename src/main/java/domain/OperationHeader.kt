/*
 * Builds a one-row header from an OperationState. The operation type picks both the icon and the
 * label, and the amount is formatted and then joined with a separator and the caller's suffix. A
 * date line appears only when the date text parses. The label column takes the spare width, so the
 * amount and date column sits at the row's end.
 */
package domain

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import ro.fenbeto.pay.R

// Draws the header of a buy or sell document: the operation icon, the
// operation type label, the amount with its suffix and, when the date text
// parses, the formatted date.
@Composable
fun OperationHeader(
    state: OperationState,
    amountSuffix: String,
) {
    // The parsed value only decides whether the date line is shown; the text on screen comes from
    // DocumentDateFormatter reading the raw date text again.
    val date = parseDate(state.dateText())

    // One-slot array that decodeChars fills; slot 0 is then cast to String and placed between the
    // formatted amount and amountSuffix.
    val s = arrayOfNulls<Any>(1)
    decodeChars(1, '\ud5f2', 690, s)
    val amountText = AmountFormatter.format(state.amount().toDouble()) + (s[0] as String).intern() + amountSuffix

    Row(
        modifier = Modifier.fillMaxWidth().padding(10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Type R gets the refund icon; every other type gets the buy icon.
        Image(
            painter = painterResource(
                if (state.operationType() == OperationType.R) R.drawable.ic_refund_money else R.drawable.ic_buy_money,
            ),
            contentDescription = "",
            modifier = Modifier.size(32.dp),
        )
        // The weight of 1f gives this column all leftover width, so a long label is ellipsized on
        // one line instead of squeezing the amount.
        Column(modifier = Modifier.weight(1f).padding(start = 10.dp, end = 5.dp)) {
            Text(
                text = if (state.operationType() == OperationType.R) {
                    // Type R pairs the sell label with the refund icon chosen above.
                    stringResource(R.string.assetmanagement_documents_sell_operation_type)
                } else {
                    stringResource(R.string.assetmanagement_documents_buy_operation_type)
                },
                color = AppTheme.colors.textPrimary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = OperationTypeTextStyle,
            )
        }

        Column {
            Text(
                text = amountText,
                color = AppTheme.colors.textPrimary,
                textAlign = TextAlign.End,
                overflow = TextOverflow.Clip,
                maxLines = 1,
                style = AmountTextStyle,
            )
            // The date row is shown only when the date text parses.
            if (date != null) {
                // End alignment keeps the date flush right under the amount.
                Text(
                    text = DocumentDateFormatter.format(state.dateText()),
                    modifier = Modifier.align(Alignment.End),
                    color = AppTheme.colors.textSecondary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = DateTextStyle,
                )
            }
        }
    }
}
