package core

/** Gets the online activation code of the biometric authentication when the device has none; the result says whether it has one. */
abstract class GetOnlineActivationCodeIfNeededUseCase : RequestLaunchUseCase<Boolean>()
