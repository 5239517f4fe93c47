package common

/** The app's string resources: [shared.StringResources] under this name. */
typealias StringResources = shared.StringResources
