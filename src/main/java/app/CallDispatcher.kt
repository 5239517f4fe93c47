package app

/** The call routes of the obfuscated build ([domain.CallDispatcher]) under the name that the screens of this package use. */
typealias CallDispatcher = domain.CallDispatcher
