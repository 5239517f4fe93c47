package core

/** String helpers of the forms. */
object Strings {
    /** The first [length] characters of [text], or all of it when it is shorter. */
    @JvmStatic
    fun prefix(text: String, length: Int): String = text.take(length)
}
