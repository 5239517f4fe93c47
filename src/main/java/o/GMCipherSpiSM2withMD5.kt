/*
 * Screen entry point that runs as a composable: it obtains a typed response from getFieldSize,
 * gets a Hilt-provided PayWithBtPayViewModel, and passes both to the response's
 * RemoteActionCompatParcelizer along with an event callback. The constructor-supplied read value
 * is used only inside that callback. write exposes a fixed theme list.
 */
package o

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import ro.fenbeto.feature_pwbt.viewmodel.PayWithBtPayViewModel

public final class GMCipherSpiSM2withMD5(
    @get:JvmName("RemoteActionCompatParcelizer")
    public val read: SystemIdInfoDao_Impl
) : getConfigannotations() {
    private val IconCompatParcelizer: List<WebModuleThemeBuilder> = listOf(WebModuleThemeBuilder.write)

    @Composable
    public override fun RemoteActionCompatParcelizer() {
        val response: BiometricTokenEncryptionResponse<CharToByteConverter, getUpdateOutputSize.write, getUpdateOutputSize.read, getUpdateOutputSize.read.write> =
            getFieldSize()
        // hiltViewModel returns the instance scoped to the current ViewModelStoreOwner, so
        // recompositions reuse the same view model.
        val pwbtPayViewModel = hiltViewModel<PayWithBtPayViewModel>()
        response.RemoteActionCompatParcelizer(pwbtPayViewModel) { event: getUpdateOutputSize.read.write ->
            // Only the ActivityViewModelLazyKt event is passed on, together with the DAO
            if (event is getUpdateOutputSize.read.write.ActivityViewModelLazyKt) {
                // read must be that subtype at this point, or the cast throws ClassCastException.
                CaptureSDKStudioTaskserializer.IconCompatParcelizer(
                    read as lambda__fetchRelationshipWorkProgressAsandroidxWorkData1androidxworkimplmodelRawWorkInfoDao_Impl,
                    false
                )
            }
        }
    }

    public override fun write(): List<WebModuleThemeBuilder> {
        // Returns the same list instance on every call, holding only WebModuleThemeBuilder.write.
        return this.IconCompatParcelizer
    }
}
