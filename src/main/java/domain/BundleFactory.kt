package domain

/** The BundleFactory of package o under the name that these callers import. */
typealias BundleFactory = o.BundleFactory
