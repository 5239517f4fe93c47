package domain

/** A value of the delivery address state (the lists offered and the search text): a [FieldState] under this name. */
typealias ItemList<T> = FieldState<T>
