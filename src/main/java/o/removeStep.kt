package o

/**
 * One result of a step of a flow: the [data] that it carries when the step went through, or the
 * [error] state that stopped it.
 */
class removeStep<T>(private val data: T? = null, private val error: Any? = null) {
    fun data(): T? = data

    fun error(): Any? = error
}
