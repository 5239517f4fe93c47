package common

import core.RequestLaunchUseCase

/**
 * Stores the name of the client for the identity verification and gives it. The request is the subclass's; its data
 * source is not in the tree, so the dependency-injection component binds the implementation.
 */
abstract class SetClientNameUseCase : RequestLaunchUseCase<String>()
