package core

/** Whether the setup of the app's PIN is turned on, as stored on the device. */
abstract class GetPinSetupStatusUseCase : RequestLaunchUseCase<Boolean>()
