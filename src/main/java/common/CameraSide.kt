package common

/** The network check of the overdraft ID capture view models; they pass it on to their base. */
typealias CameraSide = shared.CheckForNetworkUseCase
