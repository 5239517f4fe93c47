package domain

import androidx.lifecycle.ViewModel
import common.UseCaseRun
import shared.BaseUseCase

/**
 * Kiddo get authorization status: the use case that the view models run for this, with its params. Its data source is not in the tree,
 * so the dependency-injection component binds the implementation; [run] answers the status of the authorization of the
 * request and [invoke] binds the request.
 */
interface KiddoGetAuthorizationStatusUseCase : BaseUseCase<AuthorizationStatusRequest, Any, Nothing> {
    fun execute(viewModel: ViewModel, params: Any? = null)

    /** The reading of the status for [request], ready to run. */
    operator fun invoke(request: AuthorizationStatusRequest): UseCaseRun<AuthorizationStatusRequest, Any> = UseCaseRun(this, request)
}
