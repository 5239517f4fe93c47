package domain

import io.reactivex.rxjava3.core.Observable

/** A stream of values over time, under the name that the stream use cases of this package give it. */
typealias DataStream<T> = Observable<T>
