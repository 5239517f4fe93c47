/*
 * Drives a screen where the user confirms a phone number and an e-mail address before continuing.
 * Subclasses supply the OTP scopes, the title and the continue and cancel actions. setupViews
 * wires the click handlers once the binding is ready. render copies view-model state into the
 * binding and may open dialogs or navigate. Phone and e-mail validation screens are started for
 * result with request codes 98 and 99. onActivityResult turns their results into the binding's
 * validated flags, and the continue click reads those flags to pick the next step.
 */
package app

import android.app.Activity
import android.content.Intent
import android.view.Gravity
import java.lang.reflect.Method
import ro.fenbeto.businessmodel.enrollment.model.OtpScope
import ro.fenbeto.pay.R

/**
 * Subclasses decide the OTP scopes, the title, and what happens on continue and on a confirmed
 * cancel; everything else about the screen is handled here.
 */
abstract class CreditCardPhoneNumberFragment<T : CreditCardPhoneNumberViewModel> : BaseViewModelFragment() {

    /**
     * getLayoutId returns this, and the binding casts throughout the class rely on this layout
     * producing a FragmentCreditCardPhoneNumberBinding.
     */
    private val layoutId = R.layout.fragment_credit_card_phone_number

    /**
     * Passed as the callback of the dialog built in showCancelDialog.
     */
    abstract fun onCancelConfirmed()

    /**
     * Scope handed to the phone validation screen in openPhoneValidation.
     */
    abstract fun getPhoneOtpScope(): OtpScope

    /**
     * Runs only when continue is clicked while both the phone and the e-mail validated flags are
     * true.
     */
    abstract fun onContinue()

    /**
     * Used both when openEmailValidation starts validation directly and when the e-mail dialog
     * confirms with addAlert set.
     */
    abstract fun getEmailOtpScope(): OtpScope

    abstract fun getScreenTitle(): String

    override fun onBindingReady(binding: ScreenBinding) {
        setupViews(binding as FragmentCreditCardPhoneNumberBinding)
    }

    override fun render(state: Any, renderContext: RenderContext, binding: ScreenBinding) {
        renderState(
            state as CreditCardPhoneNumberState,
            renderContext,
            binding as FragmentCreditCardPhoneNumberBinding
        )
    }

    /**
     * Steps run in a fixed order: contact data, then the e-mail-updated flag, then finished
     * navigation, then the cancel request. A state can therefore trigger several of them in a
     * single pass.
     */
    fun renderState(state: CreditCardPhoneNumberState, renderContext: RenderContext, binding: FragmentCreditCardPhoneNumberBinding) {
        state.getContactData()?.let { binding.setContactData(it) }
        if (state.getEmailUpdated() != null) {
            val decoded = arrayOfNulls<Any>(1)
            decode(charArrayOf(), 1, decoded)
            // Posts true to the shared view model under a key produced by decode.
            getSharedViewModel().postValue((decoded[0] as String).intern(), true)
        }
        if (state.getFinished() != null) {
            openMainScreen()
        }
        // Yields a nullable Boolean from the state, and null means no cancel value is pending.
        val cancelRequested = CreditCardPhoneNumberState.dispatch(
            arrayOf<Any?>(state),
            -1144445373,
            1144445373,
            System.identityHashCode(state)
        ) as Boolean?
        if (cancelRequested != null) {
            if (cancelRequested) {
                showCancelDialog()
            }
            (getViewModel() as CreditCardPhoneNumberViewModel).clearViewData()
        }
    }

    /**
     * Only these three request types show the loading indicator, and any other request leaves it
     * unchanged.
     */
    override fun onRequestStarted(result: RequestEvent) {
        val screen = result.getRequest()

        if (screen is ContactInfoRequest ||
            screen is UpdateContactRequest ||
            screen is CardRequest) {
            (getBinding() as FragmentCreditCardPhoneNumberBinding).setLoading(true)
        }
    }

    /**
     * Each of the same three request types hides the indicator again, which mirrors
     * onRequestStarted.
     */
    override fun onRequestFinished(result: RequestEvent) {
        val screen = result.getRequest()

        if (screen is ContactInfoRequest) {
            (getBinding() as FragmentCreditCardPhoneNumberBinding).setLoading(false)
        }

        else if (screen is UpdateContactRequest) {
            (getBinding() as FragmentCreditCardPhoneNumberBinding).setLoading(false)
        }

        else if (screen is CardRequest) {
            (getBinding() as FragmentCreditCardPhoneNumberBinding).setLoading(false)
        }

    }

    override fun onResume() {
        super.onResume()

        // Null contact data means nothing has loaded yet. Each resume shows loading, refreshes the
        // binding and asks the view model again until data arrives.
        if ((getBinding() as FragmentCreditCardPhoneNumberBinding).getContactData() == null) {
            (getBinding() as FragmentCreditCardPhoneNumberBinding).setLoading(true)
            (getBinding() as FragmentCreditCardPhoneNumberBinding).refresh()
            (getViewModel() as CreditCardPhoneNumberViewModel).getContactInfo()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            // Any result other than RESULT_OK sets the phone flag to false, so a cancelled
            // validation must be repeated.
            98 -> (getBinding() as FragmentCreditCardPhoneNumberBinding).setPhoneValidated(resultCode == Activity.RESULT_OK)
            99 -> {
                // Only success is recorded. A cancelled e-mail validation leaves both the flag and
                // the pending state as they were.
                if (resultCode == Activity.RESULT_OK) {
                    (getBinding() as FragmentCreditCardPhoneNumberBinding).setEmailValidated(true)
                    (getBinding() as FragmentCreditCardPhoneNumberBinding).getContactData()?.getEmailPending()?.set(false)
                }
            }
        }
    }

    /**
     * If there is no contact data or phone number, nothing happens, and the continue click has no
     * effect.
     */
    private fun openPhoneValidation() {
        val phoneNumber = (getBinding() as FragmentCreditCardPhoneNumberBinding).getContactData()?.getPhoneNumber()?.get()
        if (phoneNumber != null) {
            val factory = Navigator.FACTORY
            (Navigator.Factory.dispatch(
                arrayOf<Any?>(factory, activity),
                457363630,
                -457363630,
                System.identityHashCode(factory)
            ) as Navigator)
                .toPhoneValidation(phoneNumber, getPhoneOtpScope())
                .startForResult(98)
        }
    }

    /**
     * A null or zero-length e-mail, or one equal to the decoded value, falls through to
     * showEmailDialog(true). Any other e-mail goes straight to validation and returns. For
     * example, a null e-mail opens the dialog, and confirming it then starts validation.
     */
    private fun openEmailValidation() {
        val contactData = (getBinding() as FragmentCreditCardPhoneNumberBinding).getContactData()
        if (contactData != null) {
            val email: CharSequence? = contactData.getEmail().get()
            if (email != null && email.length != 0) {
                val decoded = arrayOfNulls<Any>(1)
                decode(charArrayOf(), 1, decoded)
                // an e-mail equal to the decoded value is asked for again instead of being validated
                if (contactData.getEmail().get() != (decoded[0] as String).intern()) {
                    val factory = Navigator.FACTORY
                    val navigator = Navigator.Factory.dispatch(
                        arrayOf<Any?>(factory, activity),
                        457363630,
                        -457363630,
                        System.identityHashCode(factory)
                    ) as Navigator
                    navigator.toEmailValidation(contactData.getEmail().get()!!, getEmailOtpScope())
                        .startForResult(99)
                    // Returning here keeps the e-mail dialog from opening on top of the validation
                    // screen.
                    return
                }
            }
            showEmailDialog(true)
        }
    }

    /**
     * When addAlert is true, confirming the dialog chains into e-mail validation. When it is
     * false, as with the edit button, the new address is only stored.
     */
    private fun showEmailDialog(addAlert: Boolean) {

        activity?.let { ac ->

            val title = getString(R.string.credit_card_add_email_dialog_title)
            val description = getString(R.string.credit_card_add_email_dialog_description)
            // The dialog is prefilled with the current e-mail, or with nothing when the contact
            // data or the e-mail is null.
            val content = (getBinding() as FragmentCreditCardPhoneNumberBinding).getContactData()?.getEmail()?.get() ?: ""

            InputDialog(ac, title, null, content, description, R.string.credit_card_add_email_dialog_positive_btn, 4)
                .setGravity(Gravity.START)
                .addValidator(EmailValidator())
                .addValidator(MaxLengthValidator(200))
                .onConfirm { email: String ->

                    val contactData = (getBinding() as FragmentCreditCardPhoneNumberBinding).getContactData()
                    if (contactData != null) {

                        // The address is stored before navigating, so later openEmailValidation
                        // calls read the edited value.
                        contactData.getEmail().set(email)

                        if (addAlert) {

                            val factory = Navigator.FACTORY
                            (Navigator.Factory.dispatch(
                                arrayOf<Any?>(factory, activity),
                                457363630,
                                -457363630,
                                System.identityHashCode(factory)
                            ) as Navigator)
                                .toEmailValidation(email, getEmailOtpScope())
                                .startForResult(99)
                        }
                    }
                }
                .show()
        }
    }

    private fun showCancelDialog() {

        // the last argument marks which of the optional arguments keep their defaults
        DialogHelper.showDialog(
            getDialogHelper() as DialogHelper,
            R.string.credit_card_cancel_dialog_title,
            null,
            R.string.credit_card_cancel_dialog_description,
            null,
            R.string.continue_label,
            null,
            R.string.cancel,
            null,
            null,
            null,
            { _: DialogHandle -> onCancelConfirmed() },
            null,
            null,
            7082
        )
    }

    override fun getLayoutId(): Int = layoutId

    /**
     * Opens the main screen through IntentLauncher, with NEW_TASK and CLEAR_TOP flags on the
     * intent from toMain(false).
     */
    private fun openMainScreen() {
        val factory = Navigator.FACTORY
        val navigator = Navigator.Factory.dispatch(
            arrayOf<Any?>(factory, activity),
            457363630,
            -457363630,
            System.identityHashCode(factory)
        ) as Navigator
        IntentLauncher.dispatch(
            arrayOf<Any?>(navigator.toMain(false).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)),
            -1674834824,
            1674834826,
            System.currentTimeMillis().toInt()
        )
    }

    /**
     * The continue click checks the steps in order: phone first, then e-mail, then onContinue. A
     * null flag counts as false, so a validated phone with a null e-mail flag opens e-mail
     * validation.
     */
    fun setupViews(binding: FragmentCreditCardPhoneNumberBinding) {

        binding.setScreenTitle(getScreenTitle())

        val onContinueClick: () -> Unit = {
            if (!(binding.getPhoneValidated() ?: false)) {
                openPhoneValidation()
            }

            else if (!(binding.getEmailValidated() ?: false)) {
                openEmailValidation()
            }

            else {
                onContinue()
            }
        }
        ClickBinder.dispatch(
            arrayOf<Any?>(binding.continueButton, onContinueClick),
            -1391037541,
            1391037541,
            System.currentTimeMillis().toInt()
        )

        // Both the checkbox and the terms text write to the same termsAccepted value in the
        // binding.
        binding.termsCheckBox.setOnCheckedChangeListener { _, isChecked -> setTermsAccepted(binding, isChecked) }

        // Flips the value, and null is treated as not accepted, so the first tap on the text sets
        // it to true.
        val onTermsClick: () -> Unit = {
            binding.setTermsAccepted(if (binding.getTermsAccepted() == true) false else true)
        }
        ClickBinder.dispatch(
            arrayOf<Any?>(binding.termsText, onTermsClick),
            -1391037541,
            1391037541,
            System.currentTimeMillis().toInt()
        )

        // Retry only asks the view model to check the network and does not reload contact data
        // itself.
        val onRetryClick: () -> Unit = {
            getViewModel().checkForNetwork()
        }
        ClickBinder.dispatch(
            arrayOf<Any?>(binding.retryButton, onRetryClick),
            -1391037541,
            1391037541,
            System.currentTimeMillis().toInt()
        )

        // Opens the dialog with addAlert false, so editing never chains into validation.
        val onEditEmailClick: () -> Unit = {
            showEmailDialog(false)
        }
        ClickBinder.dispatch(
            arrayOf<Any?>(binding.editEmailButton, onEditEmailClick),
            -1391037541,
            1391037541,
            System.currentTimeMillis().toInt()
        )
    }

    companion object {

        /**
         * Shared by both XOR operations in decode.
         */
        private const val CIPHER_KEY = -2012817033029259567L

        /**
         * JvmStatic exposes this as a static method for callers outside Kotlin as well.
         */
        @JvmStatic
        fun setTermsAccepted(binding: FragmentCreditCardPhoneNumberBinding, isChecked: Boolean) {
            binding.setTermsAccepted(isChecked)
        }

        // Decodes an encoded string; the result is stored in out[0].
        private fun decode(chars: CharArray, length: Int, out: Array<Any?>) {
            val state = CipherState()
            val result = CipherState.prepare(CIPHER_KEY xor -0x3d9cc8e7288da91cL, chars, length)
            state.index = 4
            while (state.index < result.size) {
                state.offset = state.index - 4
                val position = state.index
                val mixed = (result[state.index].code xor result[state.index % 4].code).toLong()
                val offset = state.offset.toLong()
                val key = CIPHER_KEY
                try {
                    // Reflected methods are cached in ReflectionCache.methods under fixed int
                    // keys, so each lookup happens only once.
                    var charMethod = ReflectionCache.methods.get(-1783642377)
                    if (charMethod == null) {
                        charMethod = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
                        ReflectionCache.methods.put(-1783642377, charMethod)
                    }
                    result[position] = (charMethod as Method).invoke(null, mixed, offset, key) as Char

                    var stepMethod = ReflectionCache.methods.get(-551961777)
                    if (stepMethod == null) {
                        stepMethod = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-551961777, stepMethod)
                    }
                    (stepMethod as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions from the target, so the underlying cause is
                    // rethrown when there is one.
                    throw e.cause ?: e
                }
            }
            out[0] = String(result, 4, result.size - 4)
        }
    }
}
