package shared

import core.RequestLaunchUseCase
import core.ScaState

/**
 * Get sca state: the stored step of strong customer authentication, first in the pair that it gives (no caller in the
 * tree reads the second component). The request is the subclass's; its data source is not in the tree, so the
 * dependency-injection component binds the implementation.
 */
abstract class GetScaStateUseCase : RequestLaunchUseCase<Pair<ScaState, Any?>>()
