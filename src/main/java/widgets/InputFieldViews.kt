/*
 * Sets label, tooltip, length, optional and input-type values on an InputFieldView's binding.
 * setTooltip sets the text before attaching the click listener, and limitLength always applies a
 * fixed 25-character cap.
 */
package widgets

fun setLabel(inputFieldView: InputFieldView, label: String?) {
    inputFieldView.getBinding().setLabel(label)
}

fun setTooltip(inputFieldView: InputFieldView, tooltip: String?) {
    inputFieldView.getBinding().setTooltipText(tooltip)
    inputFieldView.setTooltipClickListener()
}

fun limitLength(inputFieldView: InputFieldView) {
    inputFieldView.getBinding().setMaxLength(25)
}

fun setOptional(inputFieldView: InputFieldView, optional: Boolean?) {
    inputFieldView.getBinding().setOptional(optional)
}

// 16385 is text input with sentence capitalization.
fun useSentenceCapitalization(inputFieldView: InputFieldView) {
    inputFieldView.getBinding().setInputType(16385)
}
