package domain

/** The value of a form field with its loading state: the same holder as [Resource]. */
typealias FieldValue<T> = Resource<T>
