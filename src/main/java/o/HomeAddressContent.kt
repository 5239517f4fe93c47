/*
 * Turns address events into display actions and chooses the error view for address screens. Each
 * event is handled by the base class first, then only received addresses dispatch a show action; a
 * missing connection gets its own view whose retry goes through the same action handler.
 */
package o

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.telreno.network.error.ErrorException
import com.telreno.network.error.NoInternetConnectionError

class HomeAddressContent : BiometricTokenEncryptionResponse<MFcrypt.AddressEvent>() {

    /**
     * Events other than AddressReceived get only the base handling, and any scope besides the
     * legal one falls through to the home-address action.
     */
    override suspend fun handleEvent(event: MFcrypt.AddressEvent) {
        super.handleEvent(event)
        if (event is MFcrypt.AddressEvent.AddressReceived) {
            getActionHandler().invoke(
                if (event.scope == AddressScope.LEGAL_ADDRESS_ONB_SCOPE) {
                    MFcrypt.AddressEvent.Action.ShowLegalAddress(event.address)
                } else {
                    MFcrypt.AddressEvent.Action.ShowHomeAddress(
                        event.address,
                        // Editing is only offered in the add/edit scope and when the settings allow it
                        if (event.scope == AddressScope.ADD_OR_EDIT_ADDRESS_ONB_SCOPE) {
                            (getSettingsRepository() as X25519KeyPairGenerator)
                                .getAddressEditableFlag()
                                .getValue() as Boolean
                        } else false
                    )
                }
            )
        }
    }

    @Composable
    override fun createOperationUnavailableView(
        setError: ErrorException?,
        function: () -> Unit,
        setActionLabel: () -> Unit
    ) {
        // The retry lambda is remembered per instance, so it keeps its identity across
        // recompositions; all other errors, including null, use the base view.
        if (setError is NoInternetConnectionError) {
            // Retrying from the no-connection state is reported as a retry action
            val onTryAgainClick = remember(this) {
                { getActionHandler().invoke(MFcrypt.AddressEvent.Action.Retry) }
            }
            NoConnectionErrorHandler(
                onTryAgainClick,
                function,
                NoConnectionErrorOptions(false, false, null, 5)
            )
        } else {
            super.createOperationUnavailableView(
                setError,
                function,
                setActionLabel
            )
        }
    }
}
