package o

/** The reader that o/NetworkApi21.kt implements (`override fun read(request: NetworkApi23): NetworkApi23`). */
interface unregisterNetworkCallbackCompat {
    fun read(request: NetworkApi23): NetworkApi23
}
