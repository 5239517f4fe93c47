package o

import androidx.compose.runtime.Composable
import ro.fenbeto.pay.R

internal class WriteContent(private val module: ActionRunner, private val type: CardIssueDeliveryScreen) {
    @Composable
    fun Content(scope: ContentScope) {
        TextButton(
            R.string.designated_owner_card_issue_screen_delivery_title,
            onClick = DeliveryRequestLambda(this.module, this.type),
            style = ButtonStyles.write.write()
        )
    }
}
