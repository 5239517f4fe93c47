package core

/** A use case without params whose work is a [ResultStream]: [buildStream] builds it, [invoke] gives it. */
abstract class StreamUseCase<T : Any> {

    /** The stream of this use case's results. */
    protected abstract fun buildStream(): ResultStream<T>

    operator fun invoke(): ResultStream<T> = buildStream()
}
