package core

/** Whether the client already set up the bill payments (Pago) before. */
abstract class CheckForPreviousPagoSetupUseCase : RequestLaunchUseCase<Boolean>()
