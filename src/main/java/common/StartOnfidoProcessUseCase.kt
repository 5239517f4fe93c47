package common

import core.OnfidoStartRequest
import core.RequestParamsUseCase

/**
 * Starts the Onfido identity validation for an [OnfidoStartRequest] and gives whether it started. The request is the
 * subclass's; its data source is not in the tree, so the dependency-injection component binds the implementation.
 */
abstract class StartOnfidoProcessUseCase : RequestParamsUseCase<OnfidoStartRequest, Boolean>()
