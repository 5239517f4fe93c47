package domain

import androidx.lifecycle.ViewModel
import core.ConsentKey
import core.ConsentStore
import javax.inject.Inject

/**
 * Records in the device's consent store that the client accepted the terms and conditions of the identity
 * verification (ixsafen), then runs [execute]'s completion.
 */
class SetIxsafenTncAcceptedUseCaseImpl @Inject constructor(
    private val consentStore: ConsentStore
) : SetIxsafenTncAcceptedUseCase {
    override fun execute(viewModel: ViewModel, onComplete: () -> Unit) {
        consentStore.save(ConsentKey.IXSAFEN_TNC_ACCEPTED)
        onComplete()
    }
}
