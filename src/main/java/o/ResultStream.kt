package o

import domain.Failure
import io.reactivex.rxjava3.core.Observable

/**
 * A stream of results that the use cases build and chain: [map] and [switchMap] chain further work on its
 * values, [switchError] turns a failure into another stream. The work runs on the Rx [Observable] that
 * [asObservable] gives, each time it is subscribed.
 */
class ResultStream<T : Any>(private val source: Observable<T>) {

    fun <R : Any> map(mapper: (T) -> R): ResultStream<R> = ResultStream(source.map { value -> mapper(value) })

    fun <R : Any> switchMap(next: (T) -> ResultStream<R>): ResultStream<R> =
        ResultStream(source.switchMap { value -> next(value).source })

    /** On a failure of this stream, continues with the stream that [fallback] gives for that [Failure]. */
    fun switchError(fallback: (Failure) -> ResultStream<T>): ResultStream<T> =
        ResultStream(source.onErrorResumeNext { error -> fallback(Failure.of(error)).source })

    /** The Rx form of this stream; its work runs when it is subscribed. */
    fun asObservable(): Observable<T> = source

    companion object {
        /** A stream of the single value that [callable] gives when the stream runs. */
        fun <T : Any> fromCallable(callable: () -> T): ResultStream<T> = ResultStream(Observable.fromCallable(callable))

        /** [fromCallable] under the name that some callers use. */
        fun <T : Any> fromSupplier(supplier: () -> T): ResultStream<T> = fromCallable(supplier)
    }
}

/** A stream that fails with the exception of [failure] when it runs. */
fun <T : Any> errorStream(failure: Failure): ResultStream<T> = ResultStream(Observable.error(failure.exception))
