package o

// Keeps the first value unless it is null
internal object FirstNonNullCombiner : (Any?, Any?) -> Any? {
    override fun invoke(a: Any?, b: Any?): Any? = a ?: b
}
