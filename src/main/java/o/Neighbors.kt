package o

/**
 * The previous and next elements of one element of a chain; ChainEnd where there is none.
 */
class Neighbors(private val previous: Any? = ChainEnd, private val next: Any? = ChainEnd) {

    fun previous(): Any? = previous

    fun next(): Any? = next

    fun hasPrevious(): Boolean = previous !== ChainEnd

    fun hasNext(): Boolean = next !== ChainEnd

    fun withNext(newNext: Any?): Neighbors = Neighbors(previous, newNext)

    fun withPrevious(newPrevious: Any?): Neighbors = Neighbors(newPrevious, next)
}
