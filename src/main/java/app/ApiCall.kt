package app

/** A Retrofit call, under the name that the call adapters of this package use (enqueue, cancel). */
typealias ApiCall<T> = retrofit2.Call<T>
