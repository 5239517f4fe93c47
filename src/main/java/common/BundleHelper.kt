package common

/** Reads parcelable values from bundles: [BundleExtensions] under this name. */
typealias BundleHelper = BundleExtensions
