/*
 * Shows credit card terms with a checkbox, and callers watch the checkbox state through
 * onCheckedChanged. setupViews sets the terms text and lets links in it take taps. It makes the
 * submit button flip the checkbox, sends each checkbox change to the callback, then calls refresh.
 */
package domain

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet

class CreditCardTermsView : CheckableBindingView<ViewCreditCardTermsBinding> {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun count(): Int {
        return ro.fenbeto.pay.R.layout.view_credit_card_terms
    }

    override fun setupViews() {
        super.setupViews()
        binding.content.run {
            setTerms(TextContent(TextSource.fromRes(ro.fenbeto.pay.R.string.credit_card_terms), null, 5))
            // Without LinkMovementMethod, links in the terms text would not respond to taps.
            termsTextView.movementMethod = LinkMovementMethod.getInstance()
            submitButton.setOnClickListener { view ->
                // The click is reported to the tracker before and after it is handled.
                ClickTracker.onClickEnter(view)
                try {
                    // Flipping the checkbox here fires its change listener, so onCheckedChanged
                    // also reports button presses. The finally block makes sure onClickExit still
                    // runs if that throws.
                    termsCheckBox.isChecked = !termsCheckBox.isChecked
                } finally {
                    ClickTracker.onClickExit()
                }
            }
            termsCheckBox.setOnCheckedChangeListener { _, isChecked ->
                onCheckedChanged?.invoke(isChecked)
            }

            refresh()
        }
    }
}
