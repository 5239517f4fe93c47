package core

/** The stream of results of package o, under the name that the use cases of this package give it. */
typealias ResultStream<T> = o.ResultStream<T>
