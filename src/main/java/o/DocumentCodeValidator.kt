/*
 * Provides an EditText extension that optionally places the cursor after the final character.
 */
@file:JvmName("DocumentCodeValidator")

package o

import android.widget.EditText

fun EditText.moveSelectionToEnd(shouldMoveCursor: Boolean) {
    if (shouldMoveCursor) {
        setSelection(text.length)
    }
}
