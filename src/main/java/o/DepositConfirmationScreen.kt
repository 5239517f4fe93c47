package o

import app.LabeledCheckbox

import app.BaseScreen
import ro.fenbeto.deposits.viewmodel.DepositConfirmationViewModel
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ro.fenbeto.pay.R

class DepositConfirmationScreen : BaseScreen() {
    @Composable
    private fun DepositConfirmationContent() {
        // Remembered so the handler is created once and not on every recomposition.
        val viewModel = remember { ActionHandler.create() }
        val showConfirmation = remember { mutableStateOf(false) }
        // The checkbox writes here. The change triggers a recomposition, which copies the value
        // into showConfirmation.
        val showConfirmationSecond = remember { mutableStateOf(false) }

        Column {
            Row(modifier = Modifier.padding(20.dp).fillMaxWidth()) {
                LabeledCheckbox(
                    stringResource(R.string.savings_deposits_confirmation_option_text),
                    remember { { checked: Boolean -> showConfirmationSecond.value = checked } },
                    true
                )
                val textModifier = Modifier
                    .clickable {
                        onEvent(
                            DepositConfirmationContract.Event.OptionTextClicked(
                                (screenViewModel as DepositConfirmationViewModel).isNegotiatedDeposit.value
                            )
                        )
                    }
                    .align(Alignment.CenterVertically)
                val text = stringResource(R.string.savings_deposits_confirmation_option_text_with_action)
                Text(text = text, modifier = textModifier, color = ActionTextColor, style = ActionTextStyle)
            }

            // Reading .value here makes the screen recompose when the deposit type changes. The
            // cast throws ClassCastException if screenViewModel is another type.
            if ((screenViewModel as DepositConfirmationViewModel).isNegotiatedDeposit.value) {
                val str = stringResource(R.string.deposits_negotiated_confirmation_refusal_button)
                val expanded = Modifier.padding(horizontal = 20.dp)
                val startPadding2: ButtonStyle = ButtonStyle.Primary
                val fun1: () -> Unit = { viewModel.handle { onRefusalClicked() } }
                ColorableButton(str, expanded, startPadding2, onClick = fun1)
                ButtonSpacing()
            }

            // The create-deposit button is only active once the option has been checked.
            showConfirmation.value = showConfirmationSecond.value
            val startPadding3: ButtonStyle = if (showConfirmation.value) {
                // Runs on every recomposition while the button is enabled. flowCounter is not
                // changed here, so at 0 this stores 15, and the result stays in 0..127 while
                // flowCounter is non-negative.
                flowState = (flowCounter + 15) % 128
                ButtonStyle.Primary
            } else {
                ButtonStyle.Disabled
            }
            val str1 = stringResource(R.string.savings_deposit_confirmation_create_deposit)
            val depositCreatedError = Modifier.padding(horizontal = 20.dp)
            // The create call is wrapped in performAction.
            val isEnabledDeposits: () -> Unit = { performAction { viewModel.handle { onCreateDepositClicked() } } }
            AppButton(str1, depositCreatedError, startPadding3, isEnabledDeposits)
            ButtonSpacing()
        }
    }

    companion object {
        private var flowState: Int = 0
        private var flowCounter: Int = 0
    }
}
