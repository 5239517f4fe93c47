package common

/**
 * Iterates [source], passing each element through [transform] and yielding only the elements whose
 * transformed key has not been seen before.
 */
class TransformingIterator<T, K>(
    private val source: Iterator<T>,
    private val transform: (T) -> K,
) : AbstractIterator<T>() {
    private val seen = HashSet<K>()

    override fun computeNext() {
        while (source.hasNext()) {
            val next = source.next()
            if (seen.add(transform(next))) {
                setNext(next)
                return
            }
        }
        done()
    }
}
