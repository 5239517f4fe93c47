package shared

/** An event of a screen that carries the [content] that a request delivered. */
class DataEvent<T>(private val content: T) {
    fun content(): T = content
}
