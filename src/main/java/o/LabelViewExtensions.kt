/*
 * Sets a LabelView's text by forwarding it, null included, to the binding.
 */
package o

fun LabelView.setLabelText(text: String?) {
    binding().setText(text)
}
