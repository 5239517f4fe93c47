/*
 * Holds two parameterless composable lambdas, each drawing one fixed drawable resource, so callers
 * can pass them wherever an icon slot is expected.
 */
package o

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import ro.fenbeto.pay.R

object ActivityComposables {

    val infoIcon =
        @Composable {
            // A null content description leaves the image without a spoken label, so accessibility
            // services treat it as decorative.
            Image(
                painter = painterResource(R.drawable.ic_info),
                contentDescription = null
            )
        }

    val transactionHistoryIcon =
        @Composable {
            Image(
                painter = painterResource(R.drawable.ic_card_transaction_history),
                contentDescription = null
            )
        }
}
