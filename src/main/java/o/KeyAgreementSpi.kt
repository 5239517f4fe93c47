/*
 * Renders a transaction-information screen: Content pairs a TransactionInfoScreenContent renderer
 * with a Hilt-supplied TransactionInfoViewModel and closes the screen through the injected dao
 * when a Close navigation effect arrives.
 */
package o

import shared.ComposeScreen
import domain.ScreenHost

import common.TransactionInfoContract
import common.TransactionInfoState

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import ro.fenbeto.enrollment.viewmodel.TransactionInfoViewModel

class KeyAgreementSpi(
    private val dao: SystemIdInfoDao_Impl,
) : ComposeScreen() {
    /**
     * Built once per instance, so screenStates returns the same single-entry list on every call.
     */
    private val states: List<CaptureSDKContextConfigurationCompanion> =
        listOf(CaptureSDKContextConfigurationCompanion.Default)

    override fun screenStates(): List<CaptureSDKContextConfigurationCompanion> = states

    fun dao(): SystemIdInfoDao_Impl = dao

    @Composable
    override fun Content() {
        val content: BiometricTokenEncryptionResponse<
            TransactionInfoState,
            TransactionInfoContract.Event,
            TransactionInfoContract.Effect,
            TransactionInfoContract.Effect.Navigation,
        > = TransactionInfoScreenContent()
        // hiltViewModel returns one instance per ViewModelStoreOwner, so recompositions keep the
        // same view model and its state.
        val viewModel = hiltViewModel<TransactionInfoViewModel>()
        content.Content(
            viewModel,
            { action ->
                // Only the close navigation is handled by this screen.
                when (action) {
                    // The injected dao must also implement ScreenHost, otherwise this cast throws
                    // when Close arrives.
                    TransactionInfoContract.Effect.Navigation.Close ->
                        (dao() as ScreenHost).closeScreen()
                    else -> {}
                }
            },
        )
    }
}
