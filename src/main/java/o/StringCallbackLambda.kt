/*
 * Passes strings to a callback in two ways. invoke casts an untyped value and forwards it
 * unchanged, while onValue normalizes the text and checks it first.
 */
package o

import shared.InputNormalizer

internal class StringCallbackLambda(
    private val callback: (String) -> Unit,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        forward(value as String)
    }

    private fun forward(text: String) {
        callback(text)
    }

    fun onValue(value: String) {
        val result = InputNormalizer.Companion.normalize(value)
        // The callback gets the normalized text, not the raw value, and only when InputValidator
        // accepts it under these rules. Rejected input reaches no callback.
        if (InputValidator.isValid(result, ValidationRules(0, 0, 15))) {
            callback(result)
        }
    }
}
