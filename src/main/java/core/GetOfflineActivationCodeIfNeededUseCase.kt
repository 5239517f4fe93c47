package core

/** Gets the offline activation code of the biometric authentication when the device has none; the result says whether it has one. */
abstract class GetOfflineActivationCodeIfNeededUseCase : RequestLaunchUseCase<Boolean>()
