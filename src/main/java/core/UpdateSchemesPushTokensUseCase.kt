package core

/** Sends the current push token to the card schemes' services. */
abstract class UpdateSchemesPushTokensUseCase : RequestLaunchUseCase<Unit>()
