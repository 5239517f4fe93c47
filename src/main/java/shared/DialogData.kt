package shared

/** The content of a dialog of a screen state: whether it shows ([first]), its text ([second]) and its action or link ([third]). */
class DialogData<A, B, C>(private val first: A, private val second: B, private val third: C) {
    fun first(): A = first

    fun second(): B = second

    fun third(): C = third

    override fun equals(other: Any?): Boolean =
        other is DialogData<*, *, *> && other.first == first && other.second == second && other.third == third

    override fun hashCode(): Int = listOf(first, second, third).hashCode()

    companion object {
        /**
         * Call route of the obfuscated build: the target method is named only by these keys, whose table
         * is not in the tree, so no call can be routed.
         */
        @JvmStatic
        fun dispatch(args: Array<Any?>, key: Int, offset: Int, salt: Int): Any =
            throw UnsupportedOperationException("no call route for key $key")
    }
}
