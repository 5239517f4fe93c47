/*
 * Draws a fixed transaction screen that takes no input: the public composable only calls a private
 * one, which lays out a drawable and a string resource, so the same empty-state view shows every
 * time.
 */
package domain

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ro.fenbeto.pay.R

@Composable
fun TransactionListScreen() {
    TransactionListContent()
}

// Empty-list state: an illustration with a centred title under it.
@Composable
private fun TransactionListContent() {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // The Column is the Row's only weighted child, so it takes all the remaining width despite
        // the 0.8 weight.
        Column(
            modifier = Modifier
                .padding(horizontal = 10.dp)
                .weight(0.8f)
        ) {
            // A null contentDescription marks the image as decorative for accessibility services.
            Image(
                painter = painterResource(id = R.drawable.ic_accounts_empty_transfer_list),
                contentDescription = null,
                modifier = Modifier
                    .padding(top = 70.dp)
                    .align(Alignment.CenterHorizontally)
                    .size(160.dp, 160.dp)
            )
            SectionSpacer()
            // align centres the Text box in the Column, while textAlign centres each wrapped line
            // inside it.
            Text(
                modifier = Modifier
                    .padding(bottom = 20.dp)
                    .align(Alignment.CenterHorizontally),
                text = stringResource(id = R.string.no_transactions_card_title),
                color = BodyTextColor,
                textAlign = TextAlign.Center,
                style = BodyTextStyle
            )
        }
    }
}
