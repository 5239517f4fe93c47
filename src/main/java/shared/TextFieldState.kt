package shared

/**
 * The state of one text input: its [text], whether it shows an error ([isError], [shouldShowError],
 * with [errorMessage] or [error]), and for limited fields whether the text is near its limit and the
 * counter text to show.
 */
data class TextFieldState(
    val text: String = "",
    val isError: Boolean = false,
    val isNearLimit: Boolean = false,
    val shouldShowError: Boolean = false,
    val counterText: String? = null,
    val errorMessage: Int? = null,
    val error: Any? = null,
    val errorRes: Int? = null,
    val cnpErrorMessageRes: Int? = null,
) {
    /**
     * The constructor call that the compiled code makes for default arguments: each set bit of
     * [defaults] (bit n for the argument n, counting from 0) stands for an argument left out.
     */
    constructor(
        text: String?, isError: Boolean, isNearLimit: Boolean, shouldShowError: Boolean, counterText: String?,
        errorMessage: Int?, error: Any?, errorRes: Int?, cnpErrorMessageRes: Int?, defaults: Int,
    ) : this(
        if (defaults and 1 != 0) "" else text ?: "",
        if (defaults and 2 != 0) false else isError,
        if (defaults and 4 != 0) false else isNearLimit,
        if (defaults and 8 != 0) false else shouldShowError,
        if (defaults and 16 != 0) null else counterText,
        if (defaults and 32 != 0) null else errorMessage,
        if (defaults and 64 != 0) null else error,
        if (defaults and 128 != 0) null else errorRes,
        if (defaults and 256 != 0) null else cnpErrorMessageRes,
    )

    /** The entered text, in the form of a call. */
    fun text(): String = text

    companion object {
        /**
         * Call route of the obfuscated build (AccountAddBeneficiaryViewModel checks the IBAN field through it): the
         * target is named only by these keys, whose table is not in the tree, so no call can be routed.
         */
        @JvmStatic
        fun dispatch(args: Array<out Any?>, key: Int, offset: Int, salt: Int): Any =
            throw UnsupportedOperationException("no call route for key $key")
    }
}
