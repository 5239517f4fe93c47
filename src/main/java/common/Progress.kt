package common

/** The progress that its callers hand on; they read the members below. */
class Progress(
    val isDone: Boolean = false,
    private val step: Any? = null,
) {
    fun step(): Any? = step
}
