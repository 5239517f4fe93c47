package common

import org.iban4j.CountryCode
import org.iban4j.IbanUtil

/**
 * The country of an IBAN as the add-beneficiary screen checks it (AccountAddBeneficiaryViewModel): which prefixes the
 * bank takes, the length an IBAN of the country has, and the country an IBAN belongs to ([code], its first two letters).
 * The lengths are iban4j's; no file of the tree gives the prefixes the bank takes, so those checks fail plainly.
 */
class IbanCountry private constructor(val code: String) {
    override fun equals(other: Any?): Boolean = other is IbanCountry && other.code == code

    override fun hashCode(): Int = code.hashCode()

    companion object {
        private fun noTable(): Nothing =
            throw UnsupportedOperationException("no file gives the IBAN prefixes that the bank takes")

        @JvmStatic
        fun isSupportedPrefix(prefix: String): Boolean = noTable()

        @JvmStatic
        fun isKnownPrefix(prefix: String): Boolean = noTable()

        @JvmStatic
        fun hasValidLength(iban: String): Boolean {
            val country = CountryCode.getByCode(iban.take(2).uppercase()) ?: return false
            return IbanUtil.isSupportedCountry(country) && iban.length == IbanUtil.getIbanLength(country)
        }

        @JvmStatic
        fun fromIban(iban: String): IbanCountry = IbanCountry(iban.take(2).uppercase())

        /**
         * Call route of the obfuscated build: the target is named only by these keys, whose table is not in the
         * tree, so no call can be routed.
         */
        @JvmStatic
        fun dispatch(args: Array<out Any?>, key: Int, offset: Int, salt: Int): Any =
            throw UnsupportedOperationException("no call route for key $key")
    }
}
