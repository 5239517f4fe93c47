package ro.fenbeto.enrollment.viewmodel

import o.AccountAddBeneficiaryContract.AccountAddBeneficiaryEffect
import o.AccountAddBeneficiaryContract.AccountAddBeneficiaryEvent
import o.AccountAddBeneficiaryState
import o.IbanType
import o.SanbNameMatchingParams
import o.SendSanbNameMatchingToServerUseCase
import o.StateField
import o.TextMatcher
import ro.fenbeto.commons.components.ComposeViewModel

class AccountAddBeneficiaryViewModel : ComposeViewModel<AccountAddBeneficiaryState, AccountAddBeneficiaryEvent, AccountAddBeneficiaryEffect>() {

    private val sendSanbNameMatchingToServerUseCase: SendSanbNameMatchingToServerUseCase

    private fun checkIbanType() {
        val state = viewState.read()
        // The IBAN type is read through the state's accessor dispatch
        val ibanType = (AccountAddBeneficiaryState.callAccessor(
            arrayOf<Any?>(state),
            -232003791,
            232003792,
            System.identityHashCode(state),
        ) as StateField<*>).value() as IbanType
        val ordinal = ibanType.ordinal

        if (ordinal != 0) {
            if (ordinal != 1) {
                val firstStep = counter + 103
                counter2 = firstStep % 128
                if (ordinal != 2) {
                    val secondStep = counter2 + 57
                    counter = secondStep % 128
                    if (ordinal != 3) {
                        return
                    }
                }
            }
            handleEvent(
                AccountAddBeneficiaryEvent.IbanTypeChecked(
                    viewState.read().isAliasActive().value()
                )
            )
            return
        }

        sendSanbNameMatchingToServerUseCase.execute(
            this,
            SanbNameMatchingParams(
                viewState.read().ibanCode().value(),
                viewState.read().beneficiaryName().value().text(),
            ),
        )

        val ibanText = viewState.read().iban().value().text()
        val firstPattern = arrayOfNulls<Any>(1)
        decodeCharString(true, 3, charArrayOf(), 4, 263, firstPattern)
        if (!TextMatcher.matches(ibanText, (firstPattern[0] as String).intern())) {
            setEffect {
                val carrierModel = viewState.read().carrierModel().value()
                val iban = viewState.read().iban().value().text()
                val beneficiaryName = viewState.read().beneficiaryName().value().text()
                val beneficiaryAlias = viewState.read().beneficiaryAlias().value().text()
                val ibanCode = viewState.read().ibanCode().value()
                val updatedCarrierModel = carrierModel.copy(
                    iban = iban,
                    beneficiaryName = beneficiaryName,
                    beneficiaryAlias = beneficiaryAlias,
                    paymentDetails = viewState.read().paymentDetails().value().text(),
                    ibanCode = ibanCode,
                )
                val isAliasListValid = viewState.read().isAliasActive().value() && isBeneficiariesListValid
                val shouldSaveBeneficiary = viewState.read().shouldSaveBeneficiary().value()
                val flowOrigin = viewState.read().flowOrigin().value()
                val isFromTransfer = viewState.read().isFromTransfer().value()
                AccountAddBeneficiaryEffect.ContinueWithBeneficiary(
                    updatedCarrierModel,
                    isAliasListValid,
                    shouldSaveBeneficiary,
                    flowOrigin,
                    isFromTransfer,
                )
            }
            return
        }

        val currentIbanText = viewState.read().iban().value().text()
        val secondPattern = arrayOfNulls<Any>(1)
        decodeCharString(false, 4, charArrayOf(), 4, 263, secondPattern)
        if (TextMatcher.matches(currentIbanText, (secondPattern[0] as String).intern())) {
            handleEvent(AccountAddBeneficiaryEvent.IbanPatternMatched)
            val step = counter2 + 29
            counter = step % 128
            return
        }
        handleEvent(
            AccountAddBeneficiaryEvent.IbanPatternNotMatched(
                viewState.read().isAliasActive().value()
            )
        )
    }

    fun isIbanAndNameAndAliasWithToggleValid(
        beneficiaryValidation: AccountAddBeneficiaryState,
        isAliasToggleActive: AccountAddBeneficiaryEvent.ValidationToggle,
    ): Boolean {
        var isBeneficiaryValid = false

        if (beneficiaryValidation.isIbanValid().value()) {
            if (beneficiaryValidation.isNameValid().value()) {
                var step = counter2 + 43
                counter = step % 128
                isBeneficiaryValid = true

                if (isAliasToggleActive.isEnabled()) {
                    step = counter2 + 51
                    counter = step % 128
                    if (step % 2 == 0) {
                        isAliasToggleActive.isEnabled()
                        throw NullPointerException()
                    }
                    isBeneficiaryValid = isAliasToggleActive.isEnabled() &&
                        beneficiaryValidation.isAliasValid().value()
                }
            }
        }

        return isBeneficiaryValid
    }

    /**
     * Checks if the beneficiary validation is valid
     *
     * @param beneficiaryValidation - the beneficiary validation object
     * @return true if the beneficiary validation is valid, false otherwise
     */
    fun isIbanAndAliasValid(
        beneficiaryValidation: AccountAddBeneficiaryState,
    ): Boolean {
        var step = counter + 125
        counter2 = step % 128
        var isBeneficiaryValid = false

        if (beneficiaryValidation.isIbanValid().value()) {
            if (beneficiaryValidation.isAliasActive().value()) {
                if (beneficiaryValidation.isAliasActive().value()) {
                    step = counter2 + 67
                    counter = step % 128
                    if (step % 2 == 0) {
                        beneficiaryValidation.isAliasValid().value()
                        throw ArithmeticException("/ by zero")
                    }
                    isBeneficiaryValid = beneficiaryValidation.isAliasValid().value()
                }
            }else isBeneficiaryValid = true
        }

        return isBeneficiaryValid
    }

    /**
     * Checks if the IBAN and name are valid
     *
     * @param beneficiaryValidation - the beneficiary validation object
     * @return - true if the beneficiary validation is valid, false otherwise
     */
    fun isIbanAndNameAndAliasValid(
        beneficiaryValidation: AccountAddBeneficiaryState,
    ): Boolean {
        var isBeneficiaryValid = false

        if (beneficiaryValidation.isIbanValid().value()) {
            var step = counter + 21
            counter2 = step % 128
            if (beneficiaryValidation.isNameValid().value()) {
                if (beneficiaryValidation.isAliasActive().value()) {
                    if (!beneficiaryValidation.isAliasActive().value()) {
                        return false
                    }
                }
                step = counter + 43
                counter2 = step % 128
                isBeneficiaryValid = true
            }
        }

        return isBeneficiaryValid
    }

    fun isIbanAndNameValid(
        beneficiaryValidation: AccountAddBeneficiaryState,
        isBeneficiaryNameCheck: AccountAddBeneficiaryEvent.ValidationToggle,
    ): Boolean {
        var isBeneficiaryValid = false

        if (beneficiaryValidation.isIbanValid().value()) {
            val step = counter2 + 55
            counter = step % 128
            val isNameValid = beneficiaryValidation.isNameValid().value()
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            if (isNameValid) {
                if (!isBeneficiaryNameCheck.isEnabled()) {
                    isBeneficiaryValid = true
                } else if (isBeneficiaryNameCheck.isEnabled()) {
                    isBeneficiaryValid = beneficiaryValidation.isNameValid().value()
                }
            }
        }

        val step = counter2 + 65
        counter = step % 128
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }

        return isBeneficiaryValid
    }

    /**
     * Checks if the beneficiary name and alias are valid when the alias toggle is active
     *
     * @param beneficiaryValidation - the beneficiary validation object
     * @return - true if the beneficiary validation is valid, false otherwise
     */
    fun isNameAndAliasTextValid(
        beneficiaryValidation: AccountAddBeneficiaryState,
    ): Boolean {
        var step = counter + 3
        counter2 = step % 128
        var isBeneficiaryValid = false

        if (beneficiaryValidation.isNameValid().value()) {
            if (beneficiaryValidation.isAliasActive().value()) {
                if (beneficiaryValidation.isAliasActive().value()) {
                    step = counter + 15
                    counter2 = step % 128
                    isBeneficiaryValid = beneficiaryValidation.isAliasValid().value()
                }
            } else isBeneficiaryValid = true
        }

        return isBeneficiaryValid
    }

    fun isBtIban(iban: String): Boolean {
        var step = counter2 + 101
        counter = step % 128

        val firstPattern = arrayOfNulls<Any>(1)
        decodeCharString(true, 3, charArrayOf(), 4, 263, firstPattern)
        if (!TextMatcher.matches(iban, (firstPattern[0] as String).intern())) {
            step = counter + 87
            counter2 = step % 128
            val secondPattern = arrayOfNulls<Any>(1)
            if (step % 2 != 0) {
                decodeKeyedString(0.toByte(), 67, 24.toShort(), 1344878754, -1649657812, secondPattern)
                if (!TextMatcher.matches(iban, (secondPattern[0] as String).intern())) {
                    return true
                }
            } else {
                decodeKeyedString(0.toByte(), -105, 114.toShort(), 1344878754, -1649657812, secondPattern)
                if (!TextMatcher.matches(iban, (secondPattern[0] as String).intern())) {
                    return false
                }
            }
            val thirdPattern = arrayOfNulls<Any>(1)
            decodeCharString(false, 1, charArrayOf(), 3, 263, thirdPattern)
            if (!TextMatcher.matches(iban, (thirdPattern[0] as String).intern())) {
                return false
            }
        }

        step = counter + 81
        counter2 = step % 128
        return true
    }

    companion object {
        private var initKeyA: Int = 0
        private var key5b: Int = 0
        private var key5: Int = 0
        private var seedRead: Int = 0
        private var seedWrite: ByteArray? = null
        private val encodedBytes = ByteArray(0)

        // Shared step counters; the parity of each step selects the branch taken by the checks
        @JvmField
        internal var counter2: Int = 0
        @JvmField
        internal var counter: Int = 0

        private val listOfCountryCodes: Map<String, Int>

        @JvmStatic
        internal fun initDecoderKeys() {
            initKeyA = 661538716
            seedRead = 1518921780
            key5 = -178376907
            key5b = -1760696509
            seedWrite = ByteArray(0)
        }

        private fun decodeString(
            lengthKey: Short,
            offset: Int,
            seed: Short,
            out: Array<Any?>,
        ) {
            var index = offset + 4
            val bytes: ByteArray? = encodedBytes
            var current = seed * 2 + 102
            val length = 1 - lengthKey * 3
            val result = ByteArray(length)
            val last = length - 1
            var position = 0
            if (bytes == null) {
                current = index + -current
            }

            while (true) {
                result[position] = current.toByte()
                index++
                val next = position + 1
                if (position == last) {
                    // Each byte becomes one char with a zero high byte
                    out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                val b = bytes!![index]
                position = next
                current += -b
            }
        }
    }
}
