/*
 * Runs a credit-card extra-details form screen. render casts the generic state and binding and
 * hands them to renderState, which posts values to the shared and fragment view models and may
 * open a dialog. submitInputData reads six field texts and maps each through optionValue against a
 * resource array. It sends them, with the number field and product code, to
 * CreditCardMoreInfoViewModel.sendInputData. handleError routes two exception types to a dialog
 * that leaves the screen, and the companion's counters and decrypt are shared by every instance.
 */
package app

import java.lang.reflect.Method
import ro.fenbeto.pay.R
import ro.fenbeto.repository.error.api.InvalidCreditCardPersonalDataException
import ro.fenbeto.repository.error.api.UnavailableOfferException

class CreditCardMoreInfoFragment : BaseFormFragment() {

    /**
     * Both casts run before renderState, so a state or binding of another type fails with
     * ClassCastException and nothing is rendered.
     */
    override fun render(state: Any, renderContext: RenderContext, binding: FragmentBinding) {
        val entry = counterB + 29
        // Each counter step adds a constant to one counter and stores the sum modulo 128 in the
        // other, keeping both in 0..127; for example, counterB 1 plus 29 gives 30, so counterA
        // becomes 30.
        counterA = entry % 128
        renderState(
            state as CreditCardMoreInfoViewState,
            renderContext,
            binding as FragmentCreditCardMoreInfoBinding
        )
        val tail = counterB + 57
        counterA = tail % 128
        if (tail % 2 != 0) {
            throw NullPointerException()
        }
    }

    fun renderState(
        state: CreditCardMoreInfoViewState,
        renderContext: RenderContext,
        binding: FragmentCreditCardMoreInfoBinding
    ) {
        val entry = counterB + 107
        counterA = entry % 128
        // Flag read through the state's dispatcher; any value marks the shared model.
        if (CreditCardMoreInfoViewState.dispatch(
                arrayOf<Any?>(state), 327053552, -327053552, System.identityHashCode(state)
            ) as Boolean? != null
        ) {
            // The string that decrypt writes into out[0] is interned and used as the first
            // argument to postValue, here paired with true.
            val model = sharedViewModel()
            val out = arrayOfNulls<Any>(1)
            decrypt(charArrayOf(), 1, out)
            model.postValue((out[0] as String).intern(), true)
        }
        val showDialog = state.shouldShowDialog()
        // shouldShowDialog is a nullable Boolean, so null and false both skip openDialog and only
        // true opens it.
        if (showDialog != null) {
            val next = counterB + 85
            counterA = next % 128
            if (showDialog) {
                openDialog()
            }
        }
        val errorMessage = state.errorMessage()
        // Nothing is posted when there is no error text. The decrypt flag follows the parity of
        // counterA plus 83: counterA 0 gives 83, which is odd, so flag 1 is used.
        if (errorMessage != null) {
            val next = counterA + 83
            counterB = next % 128
            val fragmentModel = fragmentViewModel()
            val out = arrayOfNulls<Any>(1)
            decrypt(charArrayOf(), if (next % 2 == 0) 0 else 1, out)
            fragmentModel.postValue((out[0] as String).intern(), errorMessage)
        }
    }

    override fun handleError(event: ErrorEvent) {
        val entry = counterA + 27
        counterB = entry % 128
        val error = event.error()
        // InvalidCreditCardPersonalDataException skips this block and goes straight to the
        // unavailable-offer dialog.
        if (error !is InvalidCreditCardPersonalDataException) {
            val next = counterA + 125
            counterB = next % 128
            if (next % 2 == 0) {
                val isUnavailable = error is UnavailableOfferException
                throw NullPointerException()
                if (!isUnavailable) {
                    super.handleError(event)
                    return
                }
            } else if (error !is UnavailableOfferException) {
                super.handleError(event)
                return
            }
        }
        showUnavailableOfferDialog()
        val tail = counterB + 15
        counterA = tail % 128
        if (tail % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    /**
     * firstInput and secondInput are not read from the binding; they pass unchanged into
     * sendInputData.
     */
    override fun submitInputData(firstInput: String, secondInput: String) {
        val binding = binding() as FragmentCreditCardMoreInfoBinding
        val civilState = InputFields.textOf(binding.civilStateInput)
        val education = InputFields.textOf(binding.educationInput)
        val occupation = InputFields.textOf(binding.occupationInput)
        val contractPeriod = InputFields.textOf(binding.contractPeriodInput)
        val groupMembership = InputFields.textOf(binding.groupMembershipInput)
        // The lambda receives all six texts as non-null Strings, and only its body sends data to
        // the view model.
        SafeLet.safeLet(
            civilState,
            education,
            occupation,
            contractPeriod,
            groupMembership,
            InputFields.textOf(binding.otherCreditsInput)
        ) { civilStateText: String, educationText: String, occupationText: String,
            contractPeriodText: String, groupMembershipText: String, otherCreditsText: String ->
            val viewModel = viewModel() as CreditCardMoreInfoViewModel
            val civilStateValue = optionValue(
                civilStateText,
                resources.getStringArray(R.array.credit_card_more_info_civil_state)
            )
            val educationValue = optionValue(
                educationText,
                resources.getStringArray(R.array.credit_card_more_info_education_values)
            )
            val occupationValue = optionValue(
                occupationText,
                resources.getStringArray(R.array.credit_card_income_field_occupations)
            )
            val contractPeriodValue = optionValue(
                contractPeriodText,
                resources.getStringArray(R.array.credit_card_more_info_contract_period)
            )
            // Boolean.parseBoolean returns true only for the text true, ignoring case, so null or
            // any other mapped value gives false; the other-credits flag at the end is handled the
            // same way.
            val isGroupMember = java.lang.Boolean.parseBoolean(
                optionValue(groupMembershipText, resources.getStringArray(R.array.group_membership_options))
            )
            val numberText = binding.numberInput.text()
            // An empty number field sends null; otherwise IntParser.parse decides the value.
            val number = if (numberText != null) IntParser.parse(numberText) else null
            val productCode = productCode()
            val otherCreditsOptions = resources.getStringArray(R.array.credit_card_other_credits_options)
            viewModel.sendInputData(
                civilStateValue, educationValue, occupationValue, contractPeriodValue, isGroupMember,
                number, firstInput, secondInput, productCode,
                java.lang.Boolean.parseBoolean(optionValue(otherCreditsText, otherCreditsOptions))
            )
        }
        val tail = counterA + 7
        counterB = tail % 128
    }

    fun showUnavailableOfferDialog() {
        // Title, content and button text come from string resources.
        DialogHost.show(
            dialogHost() as DialogHost, null,
            getString(R.string.credit_card_unavailable_offer_dialog_title), null,
            getString(R.string.credit_card_unavailable_offer_dialog_content), null,
            getString(R.string.understand), null, null, null, null,
            { _: DialogEvent ->
                val hostActivity = activity
                // The dismiss handler presses back only while the fragment still has an activity,
                // so a detached fragment ignores the event.
                if (hostActivity != null) {
                    hostActivity.onBackPressed()
                }
            }, null, null, 7125
        )
        val tail = counterA + 11
        counterB = tail % 128
    }

    /**
     * Whether the form advances is decided entirely by checkShouldMoveToNextStep in the view
     * model.
     */
    override fun onContinueClicked() {
        val entry = counterB + 13
        counterA = entry % 128
        (viewModel() as CreditCardMoreInfoViewModel).checkShouldMoveToNextStep()
        if (entry % 2 != 0) {
            throw NullPointerException()
        }
        val tail = counterB + 111
        counterA = tail % 128
    }

    override fun loadData() {
        val entry = counterB + 41
        counterA = entry % 128
        (viewModel() as CreditCardMoreInfoViewModel).getWalletCnp()
        val tail = counterB + 79
        counterA = tail % 128
        if (tail % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    companion object {
        // Counters that steer the generated branches.
        private var decryptCounterA = 0
        /**
         * These counters live in the companion, so all instances of the fragment read and write
         * the same values.
         */
        private var decryptCounterB = 1
        private var counterA = 0
        private var counterB = 1
        private val decryptKey = -5595683160213847201L

        // Decodes an embedded string into out[0]; each character is decoded by a method looked up reflectively.
        private fun decrypt(encrypted: CharArray, flag: Int, out: Array<Any?>) {
            val state = CipherState()
            // The key passed to prepare is decryptKey xored with a fixed constant, and the
            // prepared array keeps four leading characters ahead of the payload.
            val chars = CipherState.prepare(decryptKey xor 0xC2633718D77256E4uL.toLong(), encrypted, flag)
            // Decoding starts at index 4 because characters 0 to 3 act as a repeating mask: each
            // later character is xored with chars[index % 4] before the reflective call.
            state.index = 4
            val entry = decryptCounterA + 101
            decryptCounterB = entry % 128
            while (state.index < chars.size) {
                val step = decryptCounterB + 33
                decryptCounterA = step % 128
                state.offset = state.index - 4
                val position = state.index
                val mixed = (chars[state.index].code xor chars[state.index % 4].code).toLong()
                val offset = state.offset.toLong()
                val key = decryptKey
                val decoded: Char
                try {
                    // Looked-up methods are cached in ReflectionCache under a fixed integer id, so
                    // the class load and getMethod happen only on the first use.
                    var method = ReflectionCache.methods[-1783642377]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
                        ReflectionCache.methods[-1783642377] = method
                    }
                    decoded = (method as Method).invoke(null, mixed, offset, key) as Char
                } catch (e: Throwable) {
                    // Rethrowing the cause unwraps the reflection wrapper, so callers see the
                    // exception the invoked method threw.
                    throw e.cause ?: e
                }
                // Decoding is in place: each decoded character overwrites its source position.
                chars[position] = decoded
                try {
                    var method = ReflectionCache.methods[-551961777]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods[-551961777] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The four mask characters are dropped; for example, a prepared array of 9 characters
            // yields a 5-character string.
            out[0] = String(chars, 4, chars.size - 4)
        }
    }
}
