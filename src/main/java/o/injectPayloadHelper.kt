package o

/** A test on the values of a stream (RxJava's Predicate), as the workflow result filters use it. */
typealias injectPayloadHelper<T> = io.reactivex.rxjava3.functions.Predicate<T>
