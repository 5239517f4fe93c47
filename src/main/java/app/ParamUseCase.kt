package app

/**
 * A use case that works on params and gives its results as a [ResultStream]: [buildStream] builds the stream
 * for the params last given, [invoke] gives it for new params.
 */
abstract class ParamUseCase<P, R : Any> {

    private var params: P? = null

    fun setParams(params: P): ParamUseCase<P, R> {
        this.params = params
        return this
    }

    /** The params of this run; a run without params fails plainly. */
    fun params(): P = params ?: throw IllegalStateException("${javaClass.simpleName} needs params")

    /** The stream of this use case's results for [params]. */
    protected abstract fun buildStream(): ResultStream<R>

    operator fun invoke(params: P): ResultStream<R> = setParams(params).buildStream()
}
