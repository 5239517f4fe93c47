package core

/** Marks the change of the biometric credentials as done. */
abstract class MarkCredentialsChangeAsDoneUseCase : RequestLaunchUseCase<Unit>()
