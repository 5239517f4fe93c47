package core

/** Starts the 3-D Secure enrollment of the cards when the credentials changed. */
abstract class ShouldTriggerCard3DSEnrollmentUseCase : RequestLaunchUseCase<Unit>()
