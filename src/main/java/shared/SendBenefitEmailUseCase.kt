package shared

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.Flow
import o.BenefitEmailParams

/**
 * Send benefit email: the use case that the view models run for this, with its params. Its data source is not in
 * the tree, so the dependency-injection component binds the implementation.
 */
interface SendBenefitEmailUseCase {
    fun execute(viewModel: ViewModel, params: Any? = null)

    /** Sends the benefits of the card of [params] by email; emits whether the email was sent. */
    fun execute(params: BenefitEmailParams): Flow<Boolean>
}
