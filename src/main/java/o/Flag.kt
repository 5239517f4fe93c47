package o

/** A value of a view state with its loading state: [shared.Resource] under the name that the payment-methods files use. */
typealias Flag<T> = shared.Resource<T>
