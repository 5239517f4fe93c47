package app

/** A source of values that is iterated on demand: Kotlin's sequence. */
typealias IteratorSource<T> = Sequence<T>
