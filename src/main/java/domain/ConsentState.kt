package domain

/** State of the open banking consent screen. */
data class ConsentState(
    val bankName: String? = null,
    val consentUrl: String? = null,
    val isConsentGiven: Boolean = false,
    val accepted: Field<Boolean> = Field(false),
    val snackbarMessage: Field<String> = Field(""),
    val message: Field<ConsentMessage?> = Field(null),
    val option: Field<ConsentOption?> = Field(null),
    val config: Field<*>? = null,
    val loading: Field<Boolean> = Field(false),
    val status: Field<ConsentStatus?> = Field(null),
    val redirectUrl: String? = null,
) {
    companion object {
        /**
         * Call route of the obfuscated build: the target method is named only by these keys, whose table
         * is not in the tree, so no call can be routed.
         */
        @JvmStatic
        fun withStatus(args: Array<out Any?>, key: Int, offset: Int, salt: Int): Any =
            throw UnsupportedOperationException("no call route for key $key")
    }
}
