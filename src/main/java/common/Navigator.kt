package common

/** Navigates between the app's screens: [shared.Navigator] under this name. */
typealias Navigator = shared.Navigator
