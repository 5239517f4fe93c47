/*
 * Shows a dialog for editing an offer amount that the user can't dismiss by cancelling or touching
 * outside it. The field starts with the current amount, its helper text shows the min and max
 * range, and the supplied rules are checked again on every text change. Continue sends the parsed
 * value to the callback and closes the dialog, while Cancel only closes it.
 */
package app

import android.content.Context
import android.text.InputType
import java.math.BigDecimal
import ro.fenbeto.pay.R

class EditOfferAmountDialog(
    context: Context,
    private val titleRes: Int,
    private val formatRes: Int,
    private val amount: BigDecimal,
    private val min: BigDecimal,
    private val max: BigDecimal,
    private val rules: List<ValidationRule>,
    private val callback: (BigDecimal) -> Unit
) : ContentDialog<AmountInputContent>(context) {
    
    init {
        cancelable(false)
        cancelOnTouchOutside(false)
        
        // Title
        title(titleRes)
        
        // Cancel
        negativeButton(
            R.string.cancel,
        ) { close() }
        
        // Continue
        positiveButton(R.string.continue_label) {
            // When text() yields null the callback is skipped, but the dialog still closes.
            content().input.text()?.let { text ->
                // Unparsable input is reported as zero
                val value = try {
                    // For example, "12.5" parses to 12.5, while "12,5" throws and becomes zero
                    // below.
                    BigDecimal(text)
                } catch (e: NumberFormatException) {
                    BigDecimal.ZERO
                }
                callback(value)
            }
            close()
        }
        
        // Input
        content().run {
            setText(amount.toString())
            // formatRes needs two placeholders, which min and max fill in that order.
            setHelperText(context.getString(formatRes, min, max))
            input.setInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
            // All rules are added once, before the watcher, so each check sees the full list.
            rules.forEach { input.validator().addRule(it) }
            input.addTextWatcher(object : SimpleTextWatcher() {
                override fun onTextChanged(text: String) {
                    // Each change passes the validation result to the dialog, but the Continue
                    // handler above does no validation of its own.
                    this@EditOfferAmountDialog.onInputValidated(
                        input.validator().validate()
                    )
                }
            })
        }
    }
    
    override fun layoutRes(): Int = R.layout.dialog_credit_card_edit_offer_amount
}
