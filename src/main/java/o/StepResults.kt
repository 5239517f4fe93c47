package o

/** Builds the [StepResult]s that the flow steps of this package emit. */
object StepResults {

    /** A result that holds [data], with no error, not loading. */
    @JvmStatic
    fun <T> of(data: T): StepResult<T> = StepResult(data, null, false)

    /**
     * The call that compiled code makes for default arguments: each set bit of [defaults] (1 error,
     * 2 isLoading, 4 message, 8 consumed) stands for an argument left out, which keeps its default.
     */
    @JvmStatic
    fun <T> of(
        data: T,
        error: Throwable?,
        isLoading: Boolean?,
        message: String?,
        consumed: Boolean?,
        defaults: Int,
    ): StepResult<T> = StepResult(
        data,
        if (defaults and 1 != 0) null else error,
        if (defaults and 2 != 0) false else isLoading ?: false,
        if (defaults and 4 != 0) null else message,
        if (defaults and 8 != 0) false else consumed ?: false,
    )
}
