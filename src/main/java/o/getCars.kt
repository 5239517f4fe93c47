package o

/** Callback that receives two strings. */
fun interface getCars {
    fun read(first: String, second: String)
}
