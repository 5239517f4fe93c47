package domain

/** The BundleExtensions of package common under the name that these callers import. */
typealias BundleExtensions = common.BundleExtensions
