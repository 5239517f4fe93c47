package domain

/** Three values taken together, as the flow combinators of this package pass them on. */
class ValueTriple<out A, out B, out C>(
    private val first: A,
    private val second: B,
    private val third: C,
) {
    /** The first value. */
    fun getCurrentTime(): A = first

    /** The third value. */
    fun getThird(): C = third

    override fun equals(other: Any?): Boolean =
        other is ValueTriple<*, *, *> && first == other.first && second == other.second && third == other.third

    override fun hashCode(): Int = ((first?.hashCode() ?: 0) * 31 + (second?.hashCode() ?: 0)) * 31 + (third?.hashCode() ?: 0)

    override fun toString(): String = "($first, $second, $third)"

    companion object {
        /** The accessor that the compiled callers reach through the dispatcher: the middle value of the triple in args[0]. */
        @JvmStatic
        fun dispatch(args: Array<Any?>, key: Int, check: Int, identity: Int): Any? = (args[0] as ValueTriple<*, *, *>).second
    }
}
