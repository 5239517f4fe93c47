package common

/**
 * The country of an IBAN as the add-beneficiary screen checks it (AccountAddBeneficiaryViewModel): which prefixes the
 * bank takes, the length an IBAN of the country has, and the country an IBAN belongs to. No file of the tree gives the
 * countries, their prefixes or their lengths, so each check fails plainly.
 */
class IbanCountry private constructor() {
    companion object {
        private fun noTable(): Nothing =
            throw UnsupportedOperationException("no file gives the IBAN countries, their prefixes and lengths")

        @JvmStatic
        fun isSupportedPrefix(prefix: String): Boolean = noTable()

        @JvmStatic
        fun isKnownPrefix(prefix: String): Boolean = noTable()

        @JvmStatic
        fun hasValidLength(iban: String): Boolean = noTable()

        @JvmStatic
        fun fromIban(iban: String): IbanCountry = noTable()

        /**
         * Call route of the obfuscated build: the target is named only by these keys, whose table is not in the
         * tree, so no call can be routed.
         */
        @JvmStatic
        fun dispatch(args: Array<out Any?>, key: Int, offset: Int, salt: Int): Any =
            throw UnsupportedOperationException("no call route for key $key")
    }
}
