package o

import core.RequestLaunchUseCase

/** Checks whether the biometric credentials are already available on the device; the result says whether they are. */
abstract class CheckForBiometricsCredentialsAvailabilityUseCase : RequestLaunchUseCase<Boolean>()
