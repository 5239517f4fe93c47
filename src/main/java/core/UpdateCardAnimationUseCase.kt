package core

/** Updates the animations of the virtual cards; the result says whether they were updated. */
abstract class UpdateCardAnimationUseCase : RequestLaunchUseCase<Boolean>()
