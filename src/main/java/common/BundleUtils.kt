package common

/** Builds bundles from pairs: [o.BundleUtils] under this name. */
typealias BundleUtils = o.BundleUtils
