package core

/** Reads the state of the user's strong customer authentication. */
abstract class GetScaStatusUseCase : RequestLaunchUseCase<ScaStatus>()
