package app

/** A lazily iterated run of items (one iterator() per pass). */
typealias ItemSequence<T> = Sequence<T>
