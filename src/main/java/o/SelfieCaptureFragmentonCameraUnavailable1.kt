/*
 * Renders a Compose screen that gets an AccountStatementsPdfPreviewViewModel through Hilt, hands
 * it to a result handler, and navigates back through the injected navigator when one specific
 * result arrives. The page list is built once per instance and returned by write().
 */
package o

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import ro.fenbeto.account_statements.viewmodel.AccountStatementsPdfPreviewViewModel

class SelfieCaptureFragmentonCameraUnavailable1(
    private val navigator: lambda__fetchRelationshipWorkProgressAsandroidxWorkData1androidxworkimplmodelRawWorkInfoDao_Impl
) : getConfigannotations() {
    /**
     * The single-entry list is created once when the instance is constructed.
     */
    private val pages: List<getLegacyConfigannotations> = listOf(SdkConfigurationLoggerConfiguration.RemoteActionCompatParcelizer)

    @Composable
    override fun RemoteActionCompatParcelizer() {
        val response: BiometricTokenEncryptionResponse<
            SelfieCaptureScreenSelfieCaptureResultBack,
            SelfieCaptureScreenSelfieCaptureResult.IconCompatParcelizer,
            SelfieCaptureScreenSelfieCaptureResult.IconCompatParcelizer.ActivityViewModelLazyKt,
            SelfieCaptureScreenSelfieCaptureResult.IconCompatParcelizer.ActivityViewModelLazyKt.RemoteActionCompatParcelizer
            > = SelfieCaptureFragmentonViewCreated211()
        // hiltViewModel resolves the view model from the current ViewModelStoreOwner, so
        // recompositions reuse the same instance.
        val viewModel = hiltViewModel<AccountStatementsPdfPreviewViewModel>()
        // Only the back result is handled here; every other result is ignored.
        response.RemoteActionCompatParcelizer(viewModel) { result ->
            if (result is SelfieCaptureScreenSelfieCaptureResult.IconCompatParcelizer.ActivityViewModelLazyKt.RemoteActionCompatParcelizer.ActivityViewModelLazyKt_2) {
                // Back navigation uses the navigator passed to the constructor, read through
                // navigator().
                CaptureSDKStudioTaskserializer.navigateBack(navigator(), null, null, 3)
            }
        }
    }

    /**
     * Returns the same list instance on every call, not a copy.
     */
    override fun write(): List<getLegacyConfigannotations> {
        return pages
    }

    fun navigator(): lambda__fetchRelationshipWorkProgressAsandroidxWorkData1androidxworkimplmodelRawWorkInfoDao_Impl {
        return navigator
    }
}
