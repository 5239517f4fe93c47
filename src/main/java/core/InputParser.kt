package core

import android.widget.EditText

/** An input whose text field [applyText] fills. */
interface InputParser {
    fun textField(): EditText
}
