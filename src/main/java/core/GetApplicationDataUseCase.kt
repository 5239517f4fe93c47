package core

import common.ApplicationData

/** Loads the application data that the start-up needs. */
abstract class GetApplicationDataUseCase : RequestLaunchUseCase<ApplicationData>()
