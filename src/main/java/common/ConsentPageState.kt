package common

import model.ConsentPageLambda

/**
 * One page of the onboarding consent: its texts, links and the text the user typed.
 */
data class ConsentPageState(
    val title: String? = null,
    val subtitle: String? = null,
    val content: String? = null,
    val linkText: String? = null,
    val linkUrl: String? = null,
    val isChecked: Boolean = false,
    val checkboxText: String? = null,
    val errorText: String? = null,
    val text: String? = null,
    val buttonText: String? = null,
    val footer: String? = null,
    val consentSettings: ConsentPageLambda = ConsentPageLambda(),
    val acceptConsents: Boolean = false,
) {
    companion object {
        /**
         * The copy call that the compiled code makes: each set bit of [defaults] (bit 0 for the first
         * field, bit 10 for the last) keeps the value of [state] for that field.
         */
        @JvmStatic
        fun copy(
            state: ConsentPageState,
            title: String?,
            subtitle: String?,
            content: String?,
            linkText: String?,
            linkUrl: String?,
            isChecked: Boolean?,
            checkboxText: String?,
            errorText: String?,
            text: String?,
            buttonText: String?,
            footer: String?,
            defaults: Int,
        ): ConsentPageState = ConsentPageState(
            if (defaults and 1 != 0) state.title else title,
            if (defaults and 2 != 0) state.subtitle else subtitle,
            if (defaults and 4 != 0) state.content else content,
            if (defaults and 8 != 0) state.linkText else linkText,
            if (defaults and 16 != 0) state.linkUrl else linkUrl,
            if (defaults and 32 != 0) state.isChecked else isChecked!!,
            if (defaults and 64 != 0) state.checkboxText else checkboxText,
            if (defaults and 128 != 0) state.errorText else errorText,
            if (defaults and 256 != 0) state.text else text,
            if (defaults and 512 != 0) state.buttonText else buttonText,
            if (defaults and 1024 != 0) state.footer else footer,
            state.consentSettings,
            state.acceptConsents,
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
