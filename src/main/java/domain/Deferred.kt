package domain

/** One field of the negotiated quote waiting state under the name that its view model builds it with: a [Field] holding its value. */
typealias Deferred<T> = Field<T>
