package o

/** A use-case result with its loading state: [shared.Resource] under the name that these callers import. */
typealias Resolver<T> = shared.Resource<T>
