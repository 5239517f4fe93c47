package core

/** Marks the screen about a missing default card for payments between people as due. */
abstract class ShowNoDefaultP2pCardScreenUseCase : RequestLaunchUseCase<Unit>()
