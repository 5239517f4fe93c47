package core

/** Schedules the periodic sending of the fitness data of the offers. */
abstract class SendPeriodicFitnessDataUseCase : RequestLaunchUseCase<Unit>()
