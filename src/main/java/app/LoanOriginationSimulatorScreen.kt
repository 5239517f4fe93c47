/*
 * Renders the loan origination simulator screen. On first composition it dispatches Init to the
 * view model, then builds a scaffold: the top bar navigates back, the body is drawn from the
 * collected state with a shared focus requester and modal state, and the bottom Continue button
 * passes that same modal state to onContinueClick.
 */
package app

import o.AppTopBar
import o.ButtonStyle
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ro.fenbeto.pay.R

class LoanOriginationSimulatorScreen : BaseScreen<LoanOriginationSimulatorViewModel, LoanOriginationSimulatorContract.Action, LoanOriginationSimulatorContract.State, LoanOriginationSimulatorContract.State.Effect>() {

    @Composable
    override fun Content() {
        val state by collectState()
        // Remembered so the modal starts Hidden once and keeps its value across recompositions;
        // the content and the Continue handler share this one instance.
        val modalState = remember { modalStateOf(ModalState.Hidden) }

        // A constant key makes the effect run when the screen enters composition rather than on
        // each recomposition, so Init is dispatched only once per entry.
        LaunchedEffect(null) {
            dispatch(LoanOriginationSimulatorContract.Action.Init)
        }

        val focusRequester = remember { InputFocusRequester() }
        val isLoading = viewModel.isLoading.value

        BaseScaffold(
            topBar = {
                AppTopBar(
                    R.string.loan_origination_simulator_screen_title,
                    onNavigationClick = { onBackPressed() },
                )
            },
            content = { paddingValues ->
                LoanOriginationSimulatorContent(paddingValues, state, focusRequester, modalState, dispatch)
            },
            bottomBar = { _ ->
                // Continue is enabled only once the agreement is checked, an amount is set
                // and both the interest and the installment type are chosen.
                val buttonState = if (
                    viewModel.isAgreementChecked.value &&
                    viewModel.amount.value != 0 &&
                    viewModel.interestType.value.type.isNotEmpty() &&
                    viewModel.installmentType.value.type.isNotEmpty()
                ) {
                    ButtonStyle.Enabled
                } else {
                    ButtonStyle.Disabled
                }
                PrimaryButton(
                    TextRes(R.string.continue_label),
                    Modifier.padding(20.dp),
                    buttonState,
                    { onContinueClick(modalState) },
                )
            },
            isLoading = isLoading,
        )
    }
}
