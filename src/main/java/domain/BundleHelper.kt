package domain

/** The BundleHelper of package common under the name that these callers import. */
typealias BundleHelper = common.BundleHelper
