package core

/** Associates the biometric credentials with the client when they are not yet; the result says whether they are associated. */
abstract class AssociateCredentialsIfNeededUseCase : RequestLaunchUseCase<Boolean>()
