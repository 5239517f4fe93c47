package domain

/** Fails a use case whose repository or server API this tree does not hold. */
internal object MissingDataSource {
    fun fail(source: String): Nothing =
        throw UnsupportedOperationException("$source is not part of this tree")
}
