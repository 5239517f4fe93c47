package core

/** Initializes the application's services at start-up. */
abstract class InitializeApplicationUseCase : RequestLaunchUseCase<Unit>()
