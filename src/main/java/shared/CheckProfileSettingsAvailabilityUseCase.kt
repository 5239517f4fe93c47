package shared

import core.RequestLaunchUseCase

/**
 * Check profile settings availability: whether the profile settings can be opened. The request is the subclass's;
 * its data source is not in the tree, so the dependency-injection component binds the implementation.
 */
abstract class CheckProfileSettingsAvailabilityUseCase : RequestLaunchUseCase<Boolean>()
