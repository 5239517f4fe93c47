package common

/** A value of the designated holder phone number state with its loading state: [domain.AsyncValue] under this name. */
typealias DocItem<T> = domain.AsyncValue<T>
