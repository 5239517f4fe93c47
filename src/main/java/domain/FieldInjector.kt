package domain

/** The FieldInjector of package shared under the name that these callers import. */
typealias FieldInjector<T> = shared.FieldInjector<T>
