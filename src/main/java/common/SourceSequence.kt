package common

/** The sequences that [MappedSequence] reads from and is itself. */
typealias SourceSequence<T> = Sequence<T>
