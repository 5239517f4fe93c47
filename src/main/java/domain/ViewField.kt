package domain

/** One field of the transfer details state under the name that its reducers build it with: a [Field] holding its value. */
typealias ViewField<T> = Field<T>
