package common

// Sequence that iterates the source sequence through a TransformingIterator built with the key function.
class MappedSequence<T, K>(
    private val sequence: SourceSequence<T>,
    private val transform: (T) -> K,
) : SourceSequence<T> {

    override fun iterator(): Iterator<T> = TransformingIterator(sequence.iterator(), transform)
}
