package core

/** Initializes the biometric authentication; the result says whether it is ready. */
abstract class InitializeBiometricsUseCase : RequestLaunchUseCase<Boolean>()
