package domain

import core.RequestLaunchUseCase

/**
 * Send tnc to email: the use case that the view models run for this: [read] gives the request for the address, whose result is a string. Its data source is not in the tree,
 * so the dependency-injection component binds the implementation.
 */
interface SendTncToEmailUseCase {
    fun read(request: TncEmailRequest): RequestLaunchUseCase<String>
}
