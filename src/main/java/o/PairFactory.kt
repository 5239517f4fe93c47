package o

/** Builds pairs, as Kotlin's `to` does. */
object PairFactory {
    @JvmStatic
    fun <A, B> create(first: A, second: B): kotlin.Pair<A, B> = kotlin.Pair(first, second)

    @JvmStatic
    fun <A, B> pairOf(first: A, second: B): kotlin.Pair<A, B> = kotlin.Pair(first, second)
}
