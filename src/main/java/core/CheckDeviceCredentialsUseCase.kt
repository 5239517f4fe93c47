package core

import common.CredentialsCheckResult

/** Checks the biometric credentials stored on the device. */
abstract class CheckDeviceCredentialsUseCase : RequestLaunchUseCase<CredentialsCheckResult>()
