/*
 * Compose screen that gets a Hilt view model, renders the contractual documents content with it,
 * and turns each navigation effect the content reports into a LoanNavigation call that carries the
 * CaptureStep held in dao.
 */
package o

import shared.ComposeScreen

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import o.ContractualDocsContract.Effect.Navigation
import ro.fenbeto.loans.viewmodel.LoanOriginationNeoSignContractualDocsViewModel

class ContractualDocsScreen(val dao: CaptureStep) : ComposeScreen() {
    /**
     * Built once per screen instance; write() returns this same list.
     */
    private val items: List<ScreenOption> = listOf(ScreenOption.read)

    @Composable
    override fun Content() {
        // hiltViewModel reuses the same instance across recompositions within its owner's scope.
        val viewModel = hiltViewModel<LoanOriginationNeoSignContractualDocsViewModel>()
        val content = ContractualDocsContent()
        // The lambda gets each navigation effect; any effect not matched below reaches else and
        // does nothing.
        content.Render(viewModel) { state ->
            when (state) {
                is Navigation.Back -> LoanNavigation.navigateBack(dao, null, null, 3)
                // Navigates to the given destination with the default options
                is Navigation.OpenDocument -> {
                    LoanNavigation.read(
                        arrayOf<Any?>(dao, DocumentDestination, false, false, false, false, 510),
                        1269420002, -1269419997, 510
                    )
                }
                is Navigation.Proceed, Navigation.Continue -> {
                    // Proceed and Continue share this branch, which differs from OpenDocument only
                    // in the destination passed.
                    LoanNavigation.read(
                        arrayOf<Any?>(dao, NextStepDestination, false, false, false, false, 510),
                        1269420002, -1269419997, 510
                    )
                }
                is Navigation.Close -> LoanNavigation.closeFlow(dao)
                else -> Unit
            }
        }
    }

    override fun write(): List<ScreenOption> = items
}
