package common

import core.IxsafenStartRequest
import core.RequestParamsUseCase

/**
 * Starts the Ixsafen identity validation for an [IxsafenStartRequest] and gives whether it started. The request is the
 * subclass's; its data source is not in the tree, so the dependency-injection component binds the implementation.
 */
abstract class StartIxsafenProcessUseCase : RequestParamsUseCase<IxsafenStartRequest, Boolean>()
