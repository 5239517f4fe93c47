package domain

/** A use case whose work is a stream of values: [buildStream] builds it, [invoke] runs it. */
abstract class StreamUseCase<T : Any> {

    /** The stream of this use case's values. */
    protected abstract fun buildStream(): DataStream<T>

    operator fun invoke(): DataStream<T> = buildStream()
}
