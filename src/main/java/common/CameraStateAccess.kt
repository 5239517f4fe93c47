package common

/** Call routes of the obfuscated build: [domain.CallDispatcher] under this name. */
typealias CameraStateAccess = domain.CallDispatcher
