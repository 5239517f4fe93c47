package core

/** Whether the setup of the app's PIN is turned on, as the settings feature flags of the server say. */
abstract class GetPinSetupStatusFromSettingsFeatureFlagsApiCallUseCase : RequestLaunchUseCase<Boolean>()
