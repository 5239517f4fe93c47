/*
 * Text-change callback passing each new string and its value holder to the screen's text update
 * routine.
 */
package o

import app.SecurityPolicyScreen

internal class SecurityPolicyTextChanged (internal val holder:
                                     ValueHolder<String>
) : (String) -> Unit {
    override fun invoke(p1: String) {
        onTextChanged(p1)
    }

    fun onTextChanged(text: String) {
        SecurityPolicyScreen.updateText(holder, text)
    }
}
