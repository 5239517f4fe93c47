/*
 * Removes disallowed characters from text passed in and, only when something was dropped, rewrites
 * the EditText and restores the caret, moved left once per removed character at or before it.
 */
package domain

import android.widget.EditText

internal class AllowedCharsFilter(val text: EditText, val allowed: String) : (String) -> Unit {

    override fun invoke(s: String) {
        var filtered = false
        val output = StringBuilder()

        var activeCaretPos = text.selectionStart
        for (i in 0 until s.length) {
            val active = s[i]
            if (CharFilters.contains(allowed, active)) {
                output.append(active)
            } else if (i <= activeCaretPos && activeCaretPos > 0) {
                // A removed char at or before the caret moves the caret left
                activeCaretPos--
                filtered = true
            } else {
                filtered = true
            }
        }

        if (filtered) {
            val filteredS = output.toString()
            text.setText(filteredS)
            // Traced with letters allowed, "a1b" and caret 3: the digit at index 1 moves the caret
            // to 2, giving "ab" with the caret at 2; the bound keeps it within the new text.
            text.setSelection(if (activeCaretPos > text.text.length) text.text.length else activeCaretPos)
        }
    }
}
