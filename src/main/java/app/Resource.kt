package app

/** A value with its loading state; the view models of this package name the shared type so. */
typealias Resource<T> = shared.Resource<T>
