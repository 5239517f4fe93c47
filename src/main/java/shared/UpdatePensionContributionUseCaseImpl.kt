package shared

import androidx.lifecycle.ViewModel
import api.awaitResponseBody
import domain.UpdatePensionContributionParams
import javax.inject.Inject
import javax.inject.Provider
import o.getInternalCertificate

/**
 * Update pension contribution: sends the new contribution of the pension contract (its number, the amount and the
 * payment day) to POST v1/pension/contributions/update.
 */
class UpdatePensionContributionUseCaseImpl @Inject constructor(
    private val service: Provider<getInternalCertificate>,
) : UpdatePensionContributionUseCase {

    override suspend fun run(params: UpdatePensionContributionParams?) {
        service.get().read(requireNotNull(params) { "no contribution to send" }).awaitResponseBody()
    }

    override fun execute(viewModel: ViewModel, params: Any?) =
        launchFor(viewModel, params as UpdatePensionContributionParams?) {}
}
