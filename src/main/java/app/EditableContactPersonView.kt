/*
 * A form row for one transaction contact's phone number. setTransactionContact binds the contact,
 * its country, a nationally formatted number and a starting validation state, and
 * setOnActionListener wires pick, delete, text and focus events to a
 * ContactPersonActions.Listener. The optional min and max amount rules live in lateinit fields;
 * once set, each is handed to the phone input, and on every focused edit their results are written
 * back to the bound contact.
 */
package app

import android.content.Context
import android.util.AttributeSet
import android.view.View
import ro.fenbeto.pay.R

public class EditableContactPersonView : BindingView<ViewEditableContactPersonBinding> {
    /**
     * isEnabled() returns this field once setEnabled has set it, and the framework flag before
     * that.
     */
    private var enabledState: Boolean? = null
    /**
     * Either rule may stay unset, because both are read only behind isInitialized checks.
     */
    private lateinit var maxFactory: MaxAmountValidationRule
    private lateinit var validationFactory: MinAmountValidationRule

    constructor(context: Context) : super(context) {
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
    }

    override val layoutId: Int
        get() = R.layout.view_editable_contact_person

    override fun setEnabled(isEnabled: Boolean) {
        super.setEnabled(isEnabled)
        this.enabledState = isEnabled
    }

    override fun isEnabled(): Boolean {
        return enabledState ?: super.isEnabled()
    }

    /**
     * Refreshes the displayed state from the input's own result. Then, if a contact is bound, it
     * records whether str passes each rule that has been set. A rule that was never set leaves its
     * flag on the contact unchanged.
     */
    private fun validatePhoneNumber(str: String) {
        val validationResult: ValidationResult = binding.phoneInput.validationResult()
        binding.setValidationState(ValidationState(validationResult.isValid()))
        val contact: TransactionContact? = binding.getContact()
        // isInitialized guards the lateinit read, which would otherwise throw for a rule that was
        // never set.
        if (this::validationFactory.isInitialized && contact != null) {
            contact.setMinAmountValid(validationFactory.validate(str).isValid())
        }
        if (this::maxFactory.isInitialized && contact != null) {
            contact.setMaxAmountValid(maxFactory.validate(str).isValid())
        }
    }

    fun setTransactionContact(upload: TransactionContact) {
        val countryCode = upload.getDetails().phoneNumber.countryCode
        val contactPhoneNumber = upload.getDetails().phoneNumber.contactPhoneNumber
        binding.setContact(upload)
        binding.setCountry(Country.dispatch(arrayOf<Any?>(countryCode), -993879259, 993879259, System.currentTimeMillis().toInt()) as Country)
        binding.setFormattedPhoneNumber(PhoneNumberFormatter.Companion.getInstance().format(contactPhoneNumber, countryCode, PhoneNumberFormats.Format.NATIONAL))
        // Uses the contact's stored flags without re-running any rule. For example, min valid and
        // max invalid gives an invalid state.
        binding.setValidationState(ValidationState(upload.isMinAmountValid() && upload.isMaxAmountValid()))
    }

    fun setMinAmountValidationRule(minAmountValidationRule: MinAmountValidationRule) {
        validationFactory = minAmountValidationRule
        binding.phoneInput.setValidationRule(validationFactory)
    }

    fun setMaxAmountValidationRule(maxAmountValidationRule: MaxAmountValidationRule) {
        maxFactory = maxAmountValidationRule
        binding.phoneInput.setValidationRule(maxFactory)
    }

    fun refreshValidation() {
        // Only re-runs the input's own validation. The contact's min/max flags change only on
        // focused edits.
        binding.phoneInput.refreshValidation()
    }

    fun setDeleteButtonVisibility(isVisible: Boolean) {
        binding.setDeleteButtonVisible(isVisible)
    }

    /**
     * Each handler fetches the contact from the binding when its event fires. A contact bound
     * after this call is therefore still used, and events with no contact bound are dropped.
     */
    fun setOnActionListener(onActionListener: ContactPersonActions.Listener) {
        binding.pickContactButton.setOnClickListener { view -> onPickContactClicked(onActionListener, view) }
        binding.phoneInput.addTextWatcher(object : SimpleTextWatcher() {
            override fun onTextChange(text: String) {
                // Only react to edits made by the user while the field is focused
                if (binding.phoneInput.hasFocus()) {
                    // Validation runs first, so the contact's flags are current when the listener
                    // receives it.
                    validatePhoneNumber(text)
                    binding.getContact()?.let {
                        onActionListener.onPhoneNumberChanged(text, it)
                    }
                }
            }
        })
        binding.phoneInput.getEditText().setOnFocusChangeListener { _, hasFocus -> onFocusChanged(onActionListener, hasFocus) }
        binding.deleteButton.setOnClickListener { view -> onDeleteClicked(onActionListener, view) }
    }

    private fun onFocusChanged(onActionListener: ContactPersonActions.Listener, hasFocus: Boolean) {
        // Only focus loss is reported; gaining focus does nothing.
        if (!hasFocus) {
            onActionListener.onPhoneNumberFocusLost()
        }
    }

    // Click tracking is entered before and exited after the handler runs
    private fun onPickContactClicked(onActionListener: ContactPersonActions.Listener, view: View) {
        ClickTracker.onClickEnter(view)
        // The finally block keeps enter and exit paired even if the listener throws.
        try {
            getValue(onActionListener)
        } finally {
            ClickTracker.onClickExit()
        }
    }

    private fun getValue(onActionListener: ContactPersonActions.Listener) {
        binding.getContact()?.let {
            onActionListener.onPickContact(it)
        }
    }

    private fun onDeleteClicked(onActionListener: ContactPersonActions.Listener, view: View) {
        ClickTracker.onClickEnter(view)
        try {
            deleteContact(onActionListener)
        } finally {
            ClickTracker.onClickExit()
        }
    }

    private fun deleteContact(onActionListener: ContactPersonActions.Listener) {
        binding.getContact()?.let {
            onActionListener.onDelete(it)
        }
    }
}
