package common

/** The app's log: [shared.AppLogger] under this name. */
typealias AppLogger = shared.AppLogger
