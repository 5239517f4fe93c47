package shared

/** How often an account statement is made, with the [code] that the requests carry. */
enum class StatementFrequency(val code: String) {
    DAILY("DAILY"),
    ;

    /** The value of this frequency in the requests. */
    fun apiValue(): String = code
}
