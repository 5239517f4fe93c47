package shared

import androidx.lifecycle.ViewModel

/**
 * Send kiddo access authorization: the use case that the view models run for this, with its params. Its data source is not in
 * the tree, so the dependency-injection component binds the implementation.
 */
interface SendKiddoAccessAuthorizationUseCase : domain.KiddoAccessUseCase {
    override fun execute(viewModel: ViewModel, params: Any?)
}
