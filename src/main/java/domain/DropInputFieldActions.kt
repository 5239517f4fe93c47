/*
 * Extension functions that forward straight to the DropInputField model. Each call takes effect at
 * once, with no deferral.
 */
package domain

fun DropInputField.setHint(text: String?) {
        model().setHint(text)
}

fun DropInputField.getHint(): String {
    return model().getHint()
}

fun DropInputField.setInputText(text: String?) {
    model().setInputText(text)
}

fun DropInputField.setError(text: String?) {
    model().setError(text)
}

fun DropInputField.getInputText(): String {
    return model().getInputText()
}

fun DropInputField.setPlaceholder(text: String?) {
    model().setPlaceholder(text)
}

/**
 * The model has no clickable flag here, so this sets it enabled instead.
 */
fun DropInputField.setClickable() {
    model().setEnabled(true)
}

fun DropInputField.setPrefix(text: String?) {
    model().setPrefix(text)
}

/**
 * A null maxLength is passed on to the model as it is.
 */
fun DropInputField.setMaxLength(maxLength:Int?) {
    model().setMaxLength(maxLength)
}
