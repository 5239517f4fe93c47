package o

/** Boxes Boolean results of suspend lambdas, as the compiler's boxing helper does. */
object BooleanBoxing {
    @JvmStatic
    fun box(value: Boolean): Boolean = value
}
