package app

/** The header that names the shared account the user acts for; empty when the user acts for themself. */
object SharedAccountHeaders {

    @Volatile
    private var header: String = ""

    @JvmStatic
    fun getHeader(): String = header

    @JvmStatic
    fun setHeader(value: String) {
        header = value
    }
}
