package core

/** Reads the name of the signed-in user. */
abstract class GetUserNameUseCase : RequestLaunchUseCase<String>()
