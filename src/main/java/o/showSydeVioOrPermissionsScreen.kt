package o

/**
 * Reads and builds the [removeStep] results of the flows.
 */
object showSydeVioOrPermissionsScreen {
    /** Whether [step] went through, that is, carries no error. */
    fun write(step: removeStep<*>): Boolean = step.error() == null

    /**
     * The step that carries [data]: the form of the compiled call with the optional arguments, each
     * left out where its bit of [defaults] is set (bit 1 the error).
     */
    fun <T> ActivityViewModelLazyKt(
        data: T,
        error: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        defaults: Int
    ): removeStep<T> = removeStep(data, if (defaults and 1 != 0) null else error)
}
