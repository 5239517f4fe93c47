/*
 * Turns a beneficiary model into a filled-in additional-info screen state. It wraps each value in
 * StateValue and replaces missing values with defaults. It also derives a flag by checking the
 * uppercased IBAN, or the uppercased BIC, against two strings. Those strings are built at run time
 * by the companion's decode. decode walks the encoded chars twice, applying two static methods
 * that are found by reflection and cached in DecodeSupport.methods. A DecodeState object carries
 * the key and the index between those calls.
 */
package ro.fenbeto.enrollment.viewmodel

import domain.AccountBeneficiaryAdditionalInfoState
import domain.DecodeState
import domain.DecodeSupport
import domain.InputFieldState
import domain.ListDefaults
import domain.StateValue
import domain.StringChecks
import ro.fenbeto.enrollment.model.AccountBeneficiaryInfoModel
import ro.fenbeto.enrollment.model.AccountTransferMoneyCarrierModel
import java.lang.reflect.Method

/**
 * The model is captured once at construction and read on each invoke; fields not named in the copy
 * below keep the incoming state's values.
 */
internal class AccountBeneficiaryOnCreateLambda1_1(
    private val beneficiaryInfo: AccountBeneficiaryInfoModel,
) : (AccountBeneficiaryAdditionalInfoState) -> AccountBeneficiaryAdditionalInfoState {

    override fun invoke(state: AccountBeneficiaryAdditionalInfoState): AccountBeneficiaryAdditionalInfoState {
        val beneficiary = StateValue(beneficiaryInfo)
        // Both input fields start as InputFieldState with the flag false.
        val iban = StateValue(InputFieldState(beneficiaryInfo.iban, false))
        val ownerName = StateValue(InputFieldState(beneficiaryInfo.name, false))
        // A null allowInstantPayment counts as false.
        val instantPayment = StateValue(beneficiaryInfo.externalIbanBicValidation.allowInstantPayment ?: false)
        // A null URL is stored as an empty string, so this StateValue never holds null.
        val schedUrl = StateValue(beneficiaryInfo.trxProcessSchedUrl ?: "")
        // When no charge options come back, the shared default list from ListDefaults is used
        // instead.
        val chargeWhom = StateValue(
            beneficiaryInfo.externalIbanBicValidation.allowedChargeWhom ?: ListDefaults.instance.defaultList()
        )
        val carrierModel = AccountTransferMoneyCarrierModel(accountList = beneficiaryInfo.currentAccountEnrolled)
        val ibanUpper = beneficiaryInfo.iban.uppercase()
        // The || short-circuits, so the BIC check and its decode run only when the IBAN does not
        // match. A null BIC makes let yield null, and == true turns that into false.
        val currencyChanged = StringChecks.matches(ibanUpper, decode(charArrayOf('\ud61c', '\u23c9'), 62929).intern()) ||
                (beneficiaryInfo.externalIbanBicValidation.beneficiaryBankBic?.uppercase()?.let {
                    StringChecks.matches(it, decode(charArrayOf('\ud608', '\u0ddb', '\u6196'), 56263).intern())
                } == true)
        return state.copy(
            transferMoneyCarrierModel = carrierModel,
            beneficiaryInfo = beneficiary,
            accountIban = iban,
            accountOwnerName = ownerName,
            allowInstantPayment = instantPayment,
            accountBeneficiaryCurrency = schedUrl,
            allowChargeWhom = chargeWhom,
            sepaNonSepaCurrencyChanged = StateValue(currencyChanged)
        )
    }

    private companion object {
        /**
         * These two constants are used only XORed together, giving one fixed long that is applied
         * to every transformed char.
         */
        private const val DECODE_KEY = -3069997680458215533L
        private const val DECODE_MASK = -0x11e10fedc38ae632L

        // Decodes an obfuscated string constant through reflectively resolved helpers.
        private fun decode(chars: CharArray, key: Int): String {
            // The same state object is passed to every reflective call, and its index is set back
            // to 0 before each pass.
            val state = DecodeState()
            state.key = key
            val values = LongArray(chars.size)
            state.index = 0
            try {
                // The loop depends on advance to move the index forward; if advance left it
                // unchanged, the loop would never end.
                while (state.index < chars.size) {
                    // The slot is taken before transform runs, so the result lands at the index
                    // that was read even if the call changes the state.
                    val position = state.index
                    val value = transform(chars[state.index], state)
                    values[position] = value xor (DECODE_KEY xor DECODE_MASK)
                    advance(state)
                }
                val decoded = CharArray(values.size)
                state.index = 0
                while (state.index < chars.size) {
                    // toInt().toChar() keeps only the low 16 bits of each long.
                    decoded[state.index] = values[state.index].toInt().toChar()
                    advance(state)
                }
                return String(decoded)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        }

        private fun transform(ch: Char, state: DecodeState): Long {
            // The method is looked up once under this key and cached; it is static (null
            // receiver), takes the char code and the state twice, and returns a Long.
            var method = DecodeSupport.methods[1402162071]
            if (method == null) {
                method = (DecodeSupport.resolveClass('\ue275', 3643, 40) as Class<*>)
                    .getMethod("c", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                DecodeSupport.methods[1402162071] = method
            }
            return (method as Method).invoke(null, ch.code, state, state) as Long
        }

        private fun advance(state: DecodeState) {
            // This is resolved and cached the same way as in transform; its return value is
            // ignored.
            var method = DecodeSupport.methods[-1754542114]
            if (method == null) {
                method = (DecodeSupport.resolveClass('\u951e', 3067, 54) as Class<*>)
                    .getMethod("b", Any::class.java, Any::class.java)
                DecodeSupport.methods[-1754542114] = method
            }
            (method as Method).invoke(null, state, state)
        }
    }
}
