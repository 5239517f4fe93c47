package app

/** A Retrofit callback, under the name that the call adapters of this package implement. */
typealias ApiCallback<T> = retrofit2.Callback<T>
