package o

/**
 * One value of the savings tab state: [value] while it is there ([isEmpty] when it is not) and
 * [company], the flag set with it (for example the saving model that was just cleared).
 */
class Tracked<out T>(
    private val value: T? = null,
    val company: Boolean = false,
) {
    /** The value; throws when this Tracked is empty. */
    fun value(): T = value ?: throw NoSuchElementException("Tracked is empty")

    fun isEmpty(): Boolean = value == null

    override fun equals(other: Any?): Boolean = other is Tracked<*> && other.value == value && other.company == company

    override fun hashCode(): Int = listOf(value, company).hashCode()

    override fun toString(): String = "Tracked(value=$value, company=$company)"

    companion object {
        /**
         * Call route of the obfuscated build: the target method is named only by these keys, whose table
         * is not in the tree, so no call can be routed.
         */
        @JvmStatic
        fun dispatch(args: Array<out Any?>, key: Int, offset: Int, salt: Int): Any =
            throw UnsupportedOperationException("no call route for key $key")
    }
}
