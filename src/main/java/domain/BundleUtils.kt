package domain

/** The BundleUtils of package o under the name that these callers import. */
typealias BundleUtils = o.BundleUtils
