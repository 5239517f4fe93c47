package o

import common.ButtonType

import android.content.Context
import android.text.InputFilter
import ro.fenbeto.pay.R
import java.math.BigDecimal

/**
 * A dialog for entering a card limit.
 */
class CardLimitInputDialog(context: Context, label: String, initialAmount: Double, message: String, title: String, hint: String) : BaseDialog<CardLimitInputBinding>(context) {

    /**
     * Layout resource of the dialog
     */
    override fun getCount() = R.layout.dialog_card_limit_input


    /**
     * Invoked on successful validation
     */

    private var onConfirm: ((String) -> Unit)? = null

    init {
        binding.title = title
        binding.label = label
        binding.hint = hint
        setupInput(initialAmount)
        setText(message = message)
        // Focus is cleared before validating; the callback runs and the dialog closes only when
        // the validator passes, otherwise it stays open.
        setPositiveButton(R.string.confirm, onClick = {
            binding.amountInput.clearFocus()
            if (binding.amountInput.validator.isValid()) {
                onConfirm?.invoke(binding.amountInput.inputText())
                dismiss()
            }
        })
        setNegativeButton(R.string.cancel, onClick = {
            dismiss()
        })
        setButtonColor(ButtonType.POSITIVE, R.color.black)
        setButtonColor(ButtonType.NEGATIVE, R.color.black)
        initViews()
    }

    /**
     * Configure the amount input field
     * @param amount amount passed to the input's format rule
     */
    private fun setupInput(amount: Double) {
        // Two filters apply together: DecimalInputFilter limits the digits, and LengthFilter caps
        // the whole text at 12 characters.
        binding.amountInput.filters = arrayOf(DecimalInputFilter(maxDigits()), InputFilter.LengthFilter(12))
        binding.amountInput.requestFocus()
        // BigDecimal(Double) keeps the exact binary value, so 0.1 becomes
        // 0.1000000000000000055511151231257827..., not 0.1.
        binding.amountInput.addValidator(AmountFormatWatcher(amount = BigDecimal(amount)))
        binding.amountInput.addValidator(AmountWatcher(BigDecimal(0)))
    }


    /**
     * Set the android.text.InputType for the input.
     * @param type android.text.InputType
     */
    fun setInputType(type: Int) {
        binding.amountInput.inputType = type
    }

    /**
     * Shows the dialog and sets the callback invoked on successful validation and confirmation
     * @param callback receiving the input text
     */
    fun setOnConfirm(callback: (String) -> Unit) {
        // The callback is stored after show(), but onConfirm is read only when the positive button
        // is tapped.
        this.show()
        this.onConfirm = callback
    }
}
