package shared

/** The app's resources of [StringResources] under the name that some callers use. */
typealias ResourceHelper = StringResources
