package o

/** A screen field (its value, error, loading and message) under the name that the view models use: [domain.Field]. */
typealias isOnlyOneDocAvailable<T> = domain.Field<T>
