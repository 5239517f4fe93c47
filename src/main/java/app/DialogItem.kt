package app

/** An item that the additional user data dialog lists; its [code] names it in the events the dialog sends. */
class DialogItem(private val code: String) {
    fun code(): String = code
}
