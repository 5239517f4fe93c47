package o

/**
 * Runs [block] and hands its value to this emitter; when [block] throws, the emitter gets the error instead.
 */
internal inline fun <T> Emitter<T>.emit(block: () -> T) {
    val value = try {
        block()
    } catch (error: Throwable) {
        tryOnError(error)
        return
    }
    onNext(value)
}
