/*
 * An amount-entry view that wraps the inner InputFieldView held by its binding and forwards editor
 * access, validation and display setters to it. Constructors given attributes read a style
 * resource, apply it to the inner editor, then replay any existing inner value through
 * afterTextChanged. runValidators registers this view as the text and editor-action listener,
 * installs the input filters and resets the validation display. Each non-empty text change
 * re-validates the inner field and pushes the text into the binding as the amount. The companion
 * object rebuilds strings at runtime through methods found by reflection, and hideKeyboard uses
 * this to get a system service name.
 */
package app

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import java.lang.reflect.Method
import ro.fenbeto.pay.R

/**
 * Implements EditorActionListener itself, and runValidators registers this instance as both that
 * listener and the text watcher, so the callbacks below receive the inner editor's events.
 */
class AmountInputView : BaseInputView<AmountInputBinding>, BaseInputView.EditorActionListener {

    /**
     * This constructor skips initFromAttributes, so no style is applied and no existing value is
     * replayed.
     */
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initFromAttributes(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initFromAttributes(attrs)
    }

    /**
     * Each call asks the inner field again, and runValidators calls this twice: once to add the
     * listener and once to set the filters.
     */
    override fun createEditText(): EditText {
        return getBinding().inner.createEditText()
    }

    fun getEditorDelegate(): InputFieldView {
        return getBinding().inner
    }

    /**
     * Reads the amount from the binding, which afterTextChanged updates, rather than reading the
     * inner field's value.
     */
    fun getValue(): String? {
        return getBinding().getAmount()
    }

    fun setAmount(amount: String?) {
        getBinding().setAmount(amount)
    }

    override fun count(): Int {
        return R.layout.view_pago_input_amount
    }

    /**
     * Passes 0 for both defStyleAttr and defStyleRes, so values come only from attrs and the
     * theme, and a missing style attribute gives resource id 0.
     */
    private fun initFromAttributes(attrs: AttributeSet?) {
        val a = context.obtainStyledAttributes(attrs, Styleables.InputView.ATTRS, 0, 0)
        try {
            this.applyStyle(
                getBinding().inner.createEditText(),
                a.getResourceId(Styleables.InputView.STYLE, 0),
                false
            )
            // Replays a value already in the inner field, for example "25" becomes an Editable
            // "25", so validation runs and the binding's amount is set before any typing.
            getBinding().inner.getValue()?.let {
                afterTextChanged(createEditable(it))
            }
        } finally {
            // Recycled in finally, so the TypedArray is released even if applyStyle or the replay
            // throws.
            a.recycle()
        }
    }

    private fun createEditable(text: String): Editable {
        return Editable.Factory.getInstance().newEditable(text)
    }

    override fun runValidators() {
        super.runValidators()

        // Runs after super.runValidators, so the base setup is done before this view attaches its
        // own listeners.
        setEditorActionListener(this)
        createEditText().addTextChangedListener(this)
        // Assigning the array replaces any filters already on the editor; Size(context) comes
        // first, then LengthFilter(12) caps the text at 12 chars.
        createEditText().filters = arrayOf<InputFilter>(Size(context), InputFilter.LengthFilter(12))

        // Shows an empty result, which clears any earlier validation display on the inner field.
        showValidationResult(ValidationResult.Companion.empty())
        getBinding()
        ResourceUtils.getColor(context, R.color.btBlackToGreyLight3)
        getBinding().setAmountColor(ResourceUtils.getColor(context, R.color.btBlackToGreyLight3))
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    /**
     * Empty text skips both validation and setAmount, so the binding keeps its last amount: typing
     * "12", then deleting down to "" leaves the binding at "1".
     */
    override fun afterTextChanged(editable: Editable) {
        if (!TextUtils.isEmpty(editable.toString())) {
            getBinding().inner.validate()
            setAmount(editable.toString())
        }
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

    /**
     * Display is handled by the inner field; this view adds no display of its own.
     */
    override fun showValidationResult(map: ValidationResult) {
        getBinding()
        ValidationState(map.getState())
        getBinding().inner.showValidationResult(map)
    }

    fun setHintText(hint: String) {
        getBinding().setHint(hint)
    }

    fun setValidationRule(rule: ValidationRule) {
        getBinding().inner.setValidationRule(rule)
    }

    /**
     * The inner field's result is returned unchanged, so callers see exactly what the inner
     * validation produced.
     */
    override fun validateWith(rule: ValidationRule): ValidationResult {
        val response = getBinding().inner.validateWith(rule)
        getBinding()
        ValidationState(response.getState())
        return response
    }

    override fun validate(): ValidationResult {
        val response = getBinding().inner.validate()
        getBinding()
        ValidationState(response.getState())
        return response
    }

    /**
     * Unlike validate, this returns the inner field's runValidators result directly.
     */
    override fun runValidatorsAll(): ValidationResult {
        val response = getBinding().inner.runValidators()
        return response
    }

    /**
     * Only focus loss reaches the base handler; gaining focus is ignored here.
     */
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        if (!hasFocus) super.onFocusChange(view, hasFocus)
    }

    fun setCurrency(currency: String?) {
        getBinding()
    }

    fun setLimitsInfo(info: String) {
        getBinding().setLimitsInfo(info)
    }

    fun setCurrencyColorRes(color: Int) {
        getBinding()
    }

    fun setAmountColorRes(color: Int) {
        // The value goes straight to setAmountColor, the same call runValidators makes with a
        // color from ResourceUtils.getColor.
        getBinding().setAmountColor(color)
    }

    fun setInputTextPaddingEnd(resTextAmountPaddingEnd: Float) {
        getBinding().setPaddingEnd(resTextAmountPaddingEnd)
    }

    fun setInputTextPaddingStart(resTextAmountPaddingStart: Float) {
        getBinding().setPaddingStart(resTextAmountPaddingStart)
    }

    fun setInputGravity(amountGravity: Int) {
        getBinding()
    }

    /**
     * Only the inner field is enabled or disabled; this wrapper view's own enabled state is not
     * changed.
     */
    fun setIsEnabled(isEnabled: Boolean) {
        getBinding().inner.setEnabled(isEnabled)
    }

    fun setInputType(type: Int) {
        getBinding().setInputType(type)
    }

    /**
     * The service name is rebuilt into name[0] and interned before the InputMethodManager lookup;
     * flags 0 hide the keyboard for this view's window, then focus is cleared.
     */
    override fun hideKeyboard() {
        val name = arrayOfNulls<Any>(1)
        decodeString(12, charArrayOf(), 14, name)
        val imm = context.getSystemService((name[0] as String).intern()) as InputMethodManager
        imm.hideSoftInputFromWindow(windowToken, 0)
        clearFocus()
    }

    companion object {
        /**
         * Holds the byte deltas that decodeName adds to its running value; pos starts at index 4
         * or later.
         */
        private val nameData: ByteArray? = byteArrayOf()
        /**
         * Table and width are set by initCipher when the companion object initialises, before any
         * decode can run.
         */
        private var cipherTable: CharArray? = null
        private var cipherWidth: Char = '\u0000'

        init {
            initCipher()
        }

        @JvmStatic
        private fun initCipher() {
            cipherTable = CharArray(0)
            cipherWidth = '\u54b0'
        }

        // Maps a char through a method that is looked up by reflection and cached.
        private fun transformChar(c: Char): Char {
            // Each reflected method is looked up once and cached under an integer key; later calls
            // reuse it. The catch rethrows the cause, so an InvocationTargetException is unwrapped
            // and callers see the underlying exception.
            try {
                val args = arrayOf<Any?>(c.code)
                var method = ReflectionCache.methods.get(592732776)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, 0x35, 0, name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(592732776, method)
                }
                return (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Restores a hidden string: pairs of chars are decoded through a table cipher, then xor-ed.
        private fun decodeString(length: Int, input: CharArray, offset: Byte, result: Array<Any?>) {
            // Shared state holds the current pair index, the two chars and their rows and columns,
            // which the reflected methods read and fill.
            val state = CipherState()
            val table = cipherTable
            val alphabet: CharArray?
            if (table != null) {
                alphabet = CharArray(table.size)
                for (position in table.indices) {
                    alphabet[position] = transformChar(table[position])
                }
            } else {
                alphabet = table
            }
            // Width is the grid width used to turn a row and column into an alphabet index as row
            // * width + column.
            val width = transformChar(cipherWidth).code
            val objectType = Any::class.java
            val intType = Int::class.javaPrimitiveType
            var count = length
            val out = CharArray(count)
            // An odd length leaves the last char out of the pairing: for length 5, count becomes 4
            // and out[4] is input[4] minus offset.
            if (count % 2 != 0) {
                count--
                out[count] = (input[count].code - offset).toChar()
            }
            if (count > 1) {
                state.index = 0
                while (state.index < count) {
                    state.first = input[state.index]
                    state.second = input[state.index + 1]
                    // A pair of equal chars is not looked up; each is simply shifted down by
                    // offset.
                    if (state.first == state.second) {
                        out[state.index] = (state.first.code - offset).toChar()
                        out[state.index + 1] = (state.second.code - offset).toChar()
                    } else {
                        val column = try {
                            val args = arrayOf<Any?>(
                                state, state, width, state, state, width,
                                state, state, width, state, state, width, state
                            )
                            var method = ReflectionCache.methods.get(-40273166)
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(0, 0, 0, name)
                                method = type.getMethod(
                                    name[0] as String, objectType, objectType, intType, objectType,
                                    objectType, intType, objectType, objectType, intType, objectType,
                                    objectType, intType, objectType
                                )
                                ReflectionCache.methods.put(-40273166, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // Three cases follow: the column matches the second char's column, both
                        // chars share a row, or they form a rectangle.
                        if (column == state.secondColumn) {
                            val firstIndex = try {
                                val args = arrayOf<Any?>(
                                    state, state, width, width, state, state,
                                    width, width, state, width, state
                                )
                                var method = ReflectionCache.methods.get(2034981593)
                                if (method == null) {
                                    val type = ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>
                                    val name = arrayOfNulls<Any>(1)
                                    decodeName(0, 2, 0, name)
                                    method = type.getMethod(
                                        name[0] as String, objectType, objectType, intType, intType,
                                        objectType, objectType, intType, intType, objectType, intType,
                                        objectType
                                    )
                                    ReflectionCache.methods.put(2034981593, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = state.secondRow * width + state.secondColumn
                            out[state.index] = alphabet!![firstIndex]
                            out[state.index + 1] = alphabet[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // Same row: both columns move left by one with wrap, so with width 5
                            // column 0 becomes (0 + 5 - 1) % 5 = 4, and row 2 gives index 14.
                            state.firstColumn = (state.firstColumn + width - 1) % width
                            state.secondColumn = (state.secondColumn + width - 1) % width
                            val firstIndex = state.firstRow * width + state.firstColumn
                            val secondIndex = state.secondRow * width + state.secondColumn
                            out[state.index] = alphabet!![firstIndex]
                            out[state.index + 1] = alphabet[secondIndex]
                        } else {
                            // Rectangle case: each char keeps its own row but takes the other's
                            // column.
                            val firstIndex = state.firstRow * width + state.secondColumn
                            val secondIndex = state.secondRow * width + state.firstColumn
                            out[state.index] = alphabet!![firstIndex]
                            out[state.index + 1] = alphabet[secondIndex]
                        }
                    }
                    state.index += 2
                }
            }
            // The xor step runs on every output char, including the shifted and unpaired ones.
            for (position in out.indices) {
                out[position] = (out[position].code xor 0x359a).toChar()
            }
            result[0] = String(out)
        }

        // Builds a short name from a start byte and the running deltas in nameData.
        private fun decodeName(count: Short, base: Byte, start: Int, result: Array<Any?>) {
            // Count 0 gives size 1, so the loop writes one byte and returns without reading
            // nameData.
            var value = base + 65
            val size = 1 - count * 4
            val data = nameData
            var pos = start * 2 + 4
            val bytes = ByteArray(size)
            val last = size - 1
            var index: Int
            if (data == null) {
                index = 0
                value = last + pos
                pos++
            } else {
                index = 0
            }
            // Each pass stores the running value, stops after writing index last, and otherwise
            // adds the next delta from nameData.
            while (true) {
                bytes[index] = value.toByte()
                val next = index + 1
                if (index == last) {
                    // The hibyte constructor with 0 maps each byte to one char in the range 0 to
                    // 255.
                    result[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                val step = data!![pos]
                index = next
                value += step
                pos++
            }
        }
    }
}
