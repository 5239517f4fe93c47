package app

/** A Retrofit call adapter, under the name that the call adapters of this package implement. */
typealias ApiCallAdapter<R, T> = retrofit2.CallAdapter<R, T>
