package app

/** The composition local that provides the activity result registry owner. */
typealias LocalResultRegistryOwner = androidx.activity.compose.LocalActivityResultRegistryOwner
