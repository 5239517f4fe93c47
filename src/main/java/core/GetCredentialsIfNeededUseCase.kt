package core

/** Gets the biometric credentials when the device has none; the result says whether they were retrieved. */
abstract class GetCredentialsIfNeededUseCase : RequestLaunchUseCase<Boolean>()
