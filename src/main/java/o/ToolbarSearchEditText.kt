/*
 * A toolbar search widget that switches between a title view and an editable text field, with
 * icons that change as the user types. The field's text decides which icon shows: non-empty text
 * shows the clear icon and hides the search icon. Tapping the search icon switches to the text
 * field and then passes the EditText to the caller's search callback. Focus changes and activation
 * both call the state-changed callback, after which callers can read isInputVisible and
 * isInputFocused.
 */
package o

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import ro.fenbeto.pay.R

class ToolbarSearchEditText : BindingView<SearchEditTextBinding>, TextWatcher {
    /**
     * Changed only by the focus listener set in bind, so it holds the last reported focus state.
     */
    private var focused: Boolean = false
    var text: String
        get() = viewHolder().editText.text.toString()
        set(value) {
            viewHolder().setText(value)
        }
    private var onSearchClick: ((EditText) -> Unit)? = null
    private var onClear: (() -> Unit)? = null
    private var onStateChanged: (() -> Unit)? = null

    override fun count(): Int {
        return R.layout.view_toolbar_search_edit_text
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attributes: AttributeSet?) :
            super(context, attributes)

    constructor(context: Context, attributeSet: AttributeSet?, defStyle: Int) :
            super(context, attributeSet, defStyle)

    override fun bind() {
        super.bind()
        // ClearClickHandler empties the field, which in turn restores the search icon through
        // onTextChanged.
        viewHolder().setClickHandler(ClearClickHandler())
        viewHolder().editText.addTextChangedListener(this)

        val clearButton = viewHolder().clearButton
        // The lambda reads onClear when clicked, so a listener set after bind still runs.
        val onClearClick: () -> Unit = { onClear?.invoke() }
        ViewUtils.bindClick(
            arrayOf<Any>(clearButton, onClearClick),
            -1391037541, 1391037541, System.currentTimeMillis().toInt()
        )
        val searchIcon = viewHolder().searchIcon
        // Activation comes before the callback, so the field is already visible when the caller
        // gets it.
        val onSearchIconClick: () -> Unit = {
            setSearchActive(true)
            onSearchClick?.invoke(viewHolder().editText)
        }
        ViewUtils.bindClick(
            arrayOf<Any>(searchIcon, onSearchIconClick),
            -1391037541, 1391037541, System.currentTimeMillis().toInt()
        )

        viewHolder().editText.setOnKeyPreImeListener {
            viewHolder().editText.clearFocus()
        }
        viewHolder().editText.setOnEditorActionListener { _, actionId, _ -> onEditorAction(actionId) }
        viewHolder().editText.setOnFocusChangeListener { _, hasFocus -> setFocusState(hasFocus) }
    }

    // Clears focus and hides the keyboard when the done action is pressed.
    private fun onEditorAction(actionId: Int): Boolean {
        // Returning false leaves the action unconsumed, so the EditText's default handling still
        // runs.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            viewHolder().editText.clearFocus()
            ViewUtils.hideKeyboard(this)
        }
        return false
    }

    private fun setFocusState(hasFocus: Boolean) {
        focused = hasFocus
        onStateChanged?.invoke()
    }

    /**
     * Typing "a" shows the clear icon and hides the search icon; deleting back to "" reverses
     * both.
     */
    override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
        ViewUtils.setHidden(viewHolder().hintLabel, text.isEmpty())
        val hasText = text.isNotEmpty()
        viewHolder().clearIcon.visibility = if (hasText) VISIBLE else GONE
        viewHolder().searchIcon.visibility = if (hasText) GONE else VISIBLE
    }

    override fun beforeTextChanged(text: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun afterTextChanged(s: Editable) {
    }

    fun setHint(hint: String) {
        viewHolder().setHint(hint)
    }

    fun setTitle(title: String) {
        viewHolder().setTitle(title)
    }

    fun addTextWatcher(watcher: SearchTextWatcher) {
        viewHolder().editText.addTextChangedListener(watcher)
    }

    fun setInputType(inputType: Int?) {
        viewHolder().editText.inputType = inputType!!
    }

    fun clearText() {
        // Goes through the text watcher, so icon visibility updates the same way as for typed
        // text.
        viewHolder().editText.setText("")
    }

    /**
     * Passing false shows the title and hides the field but keeps its text.
     */
    fun setSearchActive(active: Boolean) {
        viewHolder().titleView.visibility = if (active) GONE else VISIBLE
        viewHolder().editText.visibility = if (active) VISIBLE else GONE
        onStateChanged?.invoke()
    }

    fun isInputVisible(): Boolean {
        return viewHolder().editText.visibility == VISIBLE
    }

    fun setOnSearchClickListener(listener: (EditText) -> Unit) {
        onSearchClick = listener
    }

    fun setOnClearListener(listener: () -> Unit) {
        onClear = listener
    }

    fun setOnStateChangedListener(listener: () -> Unit) {
        onStateChanged = listener
    }

    fun isInputFocused(): Boolean {
        return focused
    }

    inner class ClearClickHandler {
        fun onClicked(view: View) {
            clearText()
        }
    }
}
