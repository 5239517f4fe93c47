/*
 * Shows a list of options as either checkbox rows or radio-button rows, each with an optional text
 * input that appears only when its option is checked and selectable. Binding wires row clicks to
 * update the item's checked state, refresh the affected rows and report through onSelectionChanged
 * whether anything is selected. All inputs share one pendingText buffer through a single
 * TextWatcher. collectTexts turns the current choices into strings and records them in
 * selectedItems, and refreshSelection later reapplies that record.
 */
package o

import app.BaseListAdapter
import app.OptionItem

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import java.lang.reflect.Method

class OptionsAdapter : BaseListAdapter<OptionItem, RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // View type 0 comes from getItemViewType for checkbox items; every other type gets the
        // radio-button layout.
        return if (viewType == 0) {
            CheckboxViewHolder(
                inflate(
                    parent,
                    ro.fenbeto.pay.R.layout.layout_checkbox_item
                )
            )
        } else {
            RadioButtonViewHolder(
                inflate(
                    parent,
                    ro.fenbeto.pay.R.layout.layout_radiobutton_item
                )
            )
        }
    }

    override fun getItemViewType(position: Int): Int {
        // A null item or any result other than CHECKBOX maps to the radio type 1.
        return when (getItem(position)?.result()) {
            OptionItemResult.CHECKBOX -> 0
            else -> 1
        }
    }

    /**
     * One buffer for every row, so whichever input was edited last decides the text that
     * collectTexts reports.
     */
    private var pendingText: String = ""

    /**
     * A single watcher instance is reused across rows; bindEditText detaches it first so a
     * recycled EditText never holds it twice.
     */
    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            pendingText = s.toString()
        }

        override fun afterTextChanged(s: Editable?) {

        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Positions with no item leave the holder as it was last bound.
        val item = getItem(position) ?: return

        if (holder is CheckboxViewHolder) {
            val binding = holder.binding()
            binding.label.text = item.label()
            binding.checkBox.isChecked = item.isChecked()

            val editText = binding.input
            bindEditText(editText, item, position)

            // Toggles this item, reports whether any item is now checked, and rebinds the row with
            // a Unit payload.
            ViewUtils.setOnClick(binding.layout) {
                item.setChecked(!item.isChecked())
                onSelectionChanged?.invoke(items().any { it.isChecked() })
                notifyItemChanged(position, Unit)
            }
        } else if (holder is RadioButtonViewHolder) {
            val binding = holder.binding()
            binding.label.text = item.label()
            binding.radio.isChecked = item.isChecked()

            val editText = binding.input
            bindEditText(editText, item, position)

            ViewUtils.setOnClick(binding.layout) {
                // Only one radio option can be checked at a time
                if (selectedIndex >= 0) {
                    val previous = items()[selectedIndex]
                    previous.setChecked(false)
                    notifyItemChanged(selectedIndex, Unit)
                }
                selectedIndex = position
                item.setChecked(true)
                notifyItemChanged(position, Unit)
                // selectedIndex was just set to a bound position, so the callback receives true
                // here.
                onSelectionChanged?.invoke(selectedIndex != -1)
            }
        }
    }

    /**
     * Empty until setInputFilters is called, and then applied to every input on each bind.
     */
    private var inputFilters: Array<out InputFilter> = arrayOf()

    private fun bindEditText(editText: EditText, item: OptionItem, position: Int) {
        editText.removeTextChangedListener(textWatcher)
        editText.visibility = if (item.isChecked() && item.isSelectable()) View.VISIBLE else View.GONE
        editText.filters = inputFilters

        // Reflects the visibility just set above, so the input is set up only for checked,
        // selectable items.
        if (editText.isVisible) {
            editText.showSoftInputOnFocus = true
            editText.addTextChangedListener(textWatcher)
            // Because the watcher is attached first, this setText writes the same text back into
            // pendingText.
            editText.setText(pendingText)
            TextViewUtils.prepareInput(editText)
            KeyboardUtils.hideSoftKeyboard(editText, true)
            editText.requestFocus()
        }

        // The keyboard is decided only while binding the last position: it is shown if any item is
        // checked and selectable, otherwise hidden.
        if (position == itemCount - 1) {
            // The service name is decoded at runtime
            val imm = editText.context.getSystemService(
                decodeString(false, 4, charArrayOf(), 12, 165).intern()
            ) as InputMethodManager

            if (hasSelectableItem()) {
                imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
            } else {
                ViewUtils.hideKeyboard(editText)
            }
        }
    }

    private fun hasSelectableItem(): Boolean {
        return items().any { it.isChecked() && it.isSelectable() }
    }

    /**
     * -1 means no radio row is selected; it indexes items() directly.
     */
    private var selectedIndex: Int = -1
    /**
     * A snapshot built by collectTexts or addSelected and read back by refreshSelection.
     */
    private val selectedItems = mutableListOf<OptionItem>()

    /**
     * Items are processed in list order. For example, a checked non-selectable item labelled "X"
     * followed by a checked selectable item with pendingText "hi" gives ["X", "hi"]. An unchecked
     * selectable item clears pendingText, so any checked selectable item after it is unchecked
     * instead of reported.
     */
    fun collectTexts(): List<String> {
        val modified = mutableListOf<String>()
        selectedItems.clear()
        items().forEach {
            if (it.isChecked()) {
                if (it.isSelectable()) {
                    if (pendingText.isNotEmpty()) {
                        modified.add(pendingText)
                        selectedItems.add(it)
                    } else {
                        it.setChecked(false)
                    }
                } else {
                    modified.add(it.label())
                    selectedItems.add(it)
                }
            } else {
                if (it.isSelectable()) {
                    if (pendingText.isNotEmpty()) {
                        pendingText = ""
                    }
                }
            }
        }
        // A full rebind, because items may have been unchecked above.
        notifyDataSetChanged()
        return modified
    }

    fun anyChecked(): Boolean {
        return items().any { it.isChecked() && it.hasValue() }
    }

    /**
     * Checks exactly the items found in selectedItems. selectedIndex ends at the last matching
     * index, or -1 if none match.
     */
    fun refreshSelection() {
        selectedIndex = -1
        items().forEachIndexed { index, item ->
            if (selectedItems.contains(item)) {
                selectedIndex = index
                item.setChecked(true)
            } else {
                item.setChecked(false)
            }
        }

        onSelectionChanged?.invoke(items().any { it.isChecked() })
        notifyDataSetChanged()
    }

    fun addSelected(item: OptionItem?) {
        // A null argument is ignored, and the same item can be added more than once.
        item?.let(selectedItems::add)
    }

    /**
     * The value is not range-checked; the next radio click reads items()[index] when it is at
     * least 0.
     */
    fun setSelectedIndex(index: Int) {
        this.selectedIndex = index
    }

    private var onSelectionChanged: ((Boolean) -> Unit)? = null

    fun setOnSelectionChanged(callback: ((Boolean) -> Unit)?) {
        onSelectionChanged = callback
    }

    /**
     * Takes effect only on the next bind of each row.
     */
    fun setInputFilters(vararg filters: InputFilter) {
        inputFilters = filters
    }

    inner class CheckboxViewHolder(view: View): BindingViewHolder<LayoutCheckboxItemBinding>(view)
    inner class RadioButtonViewHolder(view: View): BindingViewHolder<LayoutRadiobuttonItemBinding>(view)

    companion object {
        private const val DECODE_KEY = 661538591
        private val NAME_BYTES = byteArrayOf()

        // Decodes an encoded string, optionally rotated by shift and reversed
        private fun decodeString(reverse: Boolean, shift: Int, chars: CharArray, length: Int, offset: Int): String {
            val state = DecoderState()
            val decoded = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = chars[state.index]
                decoded[state.index] = (state.current.code + offset).toChar()
                val index = state.index
                decoded[index] = transformChar(decoded[index])
                advance(state)
            }
            if (shift > 0) {
                state.shift = shift
                val copy = CharArray(length)
                System.arraycopy(decoded, 0, copy, 0, length)
                // For length 5 and shift 2, "abcde" becomes "cdeab": the first shift chars move to
                // the end and the rest move to the front.
                System.arraycopy(copy, 0, decoded, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, decoded, 0, length - state.shift)
            }
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = decoded[length - state.index - 1]
                    advance(state)
                }
                return String(reversed)
            }
            return String(decoded)
        }

        /**
         * Looks up a static two-int method once, caches it under a fixed key, and applies it to
         * the char code together with DECODE_KEY.
         */
        private fun transformChar(c: Char): Char {
            try {
                var method: Any? = ReflectionCache.cache.get(2055536084)
                if (method == null) {
                    val target = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                    val name = decodeName(0, 0, 0)
                    method = target.getMethod(name, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.cache.put(2055536084, method)
                }
                return (method as Method).invoke(null, c.code, DECODE_KEY) as Char
            } catch (e: Throwable) {
                // Rethrows the exception raised inside the invoked method rather than the
                // reflection wrapper.
                throw e.cause ?: e
            }
        }

        /**
         * Uses the same cached reflective lookup; each call is expected to move state.index
         * forward.
         */
        private fun advance(state: DecoderState) {
            try {
                var method: Any? = ReflectionCache.cache.get(-508744446)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.cache.put(-508744446, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds a method name from the byte table
        private fun decodeName(seed: Byte, start: Int, lengthSeed: Int): String {
            // Builds bytes by starting at value and adding successive entries of source. With
            // arguments (0, 0, 0) the length is 1, so it returns after the first byte without
            // reading source.
            var index = start * 2 + 4
            val length = 1 - lengthSeed * 3
            var value = 122 - seed * 4
            val source = NAME_BYTES
            val result = ByteArray(length)
            val last = length - 1
            var position = 0
            while (true) {
                result[position] = value.toByte()
                if (position == last) {
                    return String(result, Charsets.ISO_8859_1)
                }
                val step = source[index]
                position++
                value += step
                index++
            }
        }
    }
}
