package domain

import ro.fenbeto.pay.R

/**
 * Calls `setActive(true)` on the button's binding.
 */
fun PaymentActionButton.activate() {
    getBinding().setActive(true)
}

/**
 * Stores the button state and applies the matching background, label and text style.
 *
 * A null state is stored as [PaymentActionButton.ButtonState.PAY_DISABLED], but the
 * background, label and text style are left unchanged.
 */
fun PaymentActionButton.setButtonState(
        buttonState: PaymentActionButton.ButtonState?
) {
    // The state is stored before the visuals change, so a null argument still records PAY_DISABLED
    // while the null branch below leaves the icon, label and style as they were.
    mButtonState = buttonState ?: PaymentActionButton.ButtonState.PAY_DISABLED
    when (buttonState) {
        PaymentActionButton.ButtonState.PAY -> {
            iconView.background = DrawableLoader.getDrawable(context, R.drawable.bsmf_ic_pay)
            labelView.text = TextProvider.getText(TextKeys.Key.PAY)
            applyTextAppearance(getBinding().buttonText, R.style.F12B)
        }

        PaymentActionButton.ButtonState.TOP_UP -> {
            iconView.background = DrawableLoader.getDrawable(context, R.drawable.bsmf_ic_top_up)
            labelView.text = TextProvider.getText(TextKeys.Key.TOP_UP)
            applyTextAppearance(getBinding().buttonText, R.style.F12B)
        }

        // Disabled states reuse the enabled label text; only the icon and the light gray style
        // show that the action is unavailable.
        PaymentActionButton.ButtonState.PAY_DISABLED -> {
            iconView.background = DrawableLoader.getDrawable(context, R.drawable.bsmf_ic_pay_disabled)
            labelView.text = TextProvider.getText(TextKeys.Key.PAY)
            applyTextAppearance(getBinding().buttonText, R.style.F12B_LightGray)
        }

        PaymentActionButton.ButtonState.TOP_UP_DISABLED -> {
            iconView.background = DrawableLoader.getDrawable(context, R.drawable.bsmf_ic_top_up_disabled)
            labelView.text = TextProvider.getText(TextKeys.Key.TOP_UP)
            applyTextAppearance(getBinding().buttonText, R.style.F12B_LightGray)
        }

        null -> Unit
    }
}
