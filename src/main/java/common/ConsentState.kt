package common

/**
 * The consent part of the onboarding details screen: the consent texts and page, whether it was\nshown and accepted, and the request that sends it.
 */
data class ConsentState(
    val consent: Any? = null,
    val isShown: Boolean = false,
    val isAccepted: Boolean = false,
    val page: ConsentPageState? = null,
    val title: String? = null,
    val subtitle: String? = null,
    val isLoading: Boolean = false,
    val request: Any? = null,
    val error: Throwable? = null,
    val link: String? = null,
) {
    companion object {
        /**
         * The copy call that the compiled code makes: each set bit of [defaults] (bit 0 for the first
         * field, bit 9 for the last) keeps the value of [state] for that field.
         */
        @JvmStatic
        fun copy(
            state: ConsentState,
            consent: Any?,
            isShown: Boolean?,
            isAccepted: Boolean?,
            page: ConsentPageState?,
            title: String?,
            subtitle: String?,
            isLoading: Boolean?,
            request: Any?,
            error: Throwable?,
            link: String?,
            defaults: Int,
        ): ConsentState = ConsentState(
            if (defaults and 1 != 0) state.consent else consent,
            if (defaults and 2 != 0) state.isShown else isShown!!,
            if (defaults and 4 != 0) state.isAccepted else isAccepted!!,
            if (defaults and 8 != 0) state.page else page,
            if (defaults and 16 != 0) state.title else title,
            if (defaults and 32 != 0) state.subtitle else subtitle,
            if (defaults and 64 != 0) state.isLoading else isLoading!!,
            if (defaults and 128 != 0) state.request else request,
            if (defaults and 256 != 0) state.error else error,
            if (defaults and 512 != 0) state.link else link,
        )

        /**
         * Call route of the obfuscated build: the target method is named only by these keys, whose table
         * is not in the tree, so no call can be routed.
         */
        @JvmStatic
        fun dispatch(args: Array<out Any?>, key: Int, offset: Int, salt: Int): Any =
            throw UnsupportedOperationException("no call route for key $key")
    }
}
