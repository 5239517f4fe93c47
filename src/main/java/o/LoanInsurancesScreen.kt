/*
 * Shows a loan's insurances as a screen that reads its state from the view model and reports user
 * actions back through onEvent. While the insurances are loading it shows a loading view. Once
 * loaded, it shows either one titled section per insurance type or a placeholder when there are
 * none. The back button and each insurance row send navigation events, and opening a row passes
 * along the current loan account.
 */
package o

import app.SectionTitle
import domain.SectionSpacer
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class LoanInsurancesScreen : BaseScreenComposable<InsuranceScreenState, LoanDestinations.Insurances, LoanDestinations.Insurances.Overview, LoanDestinations.Insurances.Overview.Event>() {

    @Composable
    override fun Content() {
        val backgroundColor = AppTheme.colors.background

        // The back-click lambda in the top bar is remembered per screen instance, so
        // recompositions reuse the same callback instead of building a new one.
        ScreenScaffold(
            topBar = {
                val onNavigationClick = remember(this@LoanInsurancesScreen) {
                    { onEvent(LoanDestinations.Insurances.Overview.Event.NavigateBack) }
                }
                AppTopBar(
                    titleRes = ro.fenbeto.pay.R.string.loans_insurances_title,
                    onNavigationClick = onNavigationClick,
                    backgroundColor = barColorFor(AppTheme.colors.background),
                )
            },
            content = {
                if (viewModel.insurancesState.isLoading) {
                    // The loading state takes precedence, so no list or placeholder is drawn until
                    // loading ends.
                    InsurancesLoading()
                } else {
                    if (viewModel.insurancesState.value.loanInsurances.isNotEmpty()) {
                        SectionSpacer()
                        // One section per insurance type, listing the insurances of that type
                        viewModel.insuranceTypes.value.forEach { insuranceType ->
                            SectionTitle(
                                insuranceTitle(insuranceType),
                                Modifier.padding(horizontal = 20.dp),
                            )
                            TitleSpacer()
                            // Rows are matched to sections by type, so only insurances whose type
                            // appears in insuranceTypes are shown. For example, with types [A, B]
                            // and every insurance of type A, section B shows its title and no
                            // rows.
                            viewModel.insurancesState.value.loanInsurances.filter { it.insuranceType == insuranceType }
                                .forEach { loanInsurance ->
                                    LoanInsuranceScreen(
                                        loanInsurance,
                                        iconRes = insuranceIcon(insuranceType),
                                        loanAccount = viewModel.loanAccount.value,
                                        onClick = {
                                            onEvent(LoanDestinations.Insurances.Overview.Event.OpenInsurance(loanInsurance, viewModel.loanAccount.value))
                                        },
                                    )
                                }
                        }
                    } else {
                        // Shown only after loading has finished and the insurance list is empty.
                        InsurancesPlaceholder(
                            resourceText(ro.fenbeto.pay.R.string.loans_insurances_placeholder_description)
                        )
                    }
                }
            },
            backgroundColor = backgroundColor,
        )
    }
}
