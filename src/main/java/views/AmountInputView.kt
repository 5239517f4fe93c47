/*
 * Provides a form field for entering a monetary amount by wrapping a validated text input held in
 * its binding. The attribute constructors apply two text appearances, and read() then registers
 * this view as editor-action and text-change listener, installs input filters, resets validation
 * and sets default colors. Each non-empty edit runs the inner input's check and copies the text
 * into the binding's amount. Validation calls go to the inner input and copy the resulting status
 * into the binding's state. The companion builds the system-service name used by hideKeyboard at
 * runtime through reflective methods cached across calls.
 */
package views

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import java.lang.reflect.Method

class AmountInputView : BaseInputView<ValidationLevel>, BaseInputView.EditorActionHandler {

    constructor(context: Context) : super(context)
    /**
     * The one-argument constructor skips initAttributes, so a view created in code gets no
     * appearance from attributes.
     */
    constructor(context: Context, set: AttributeSet?) : super(context, set) {
        initAttributes(set)
    }

    constructor(context: Context, set: AttributeSet?, i: Int) : super(context, set, i) {
        initAttributes(set)
    }

    /**
     * Returns a layout resource id, not a count.
     */
    override fun count(): Int {
        return ro.fenbeto.pay.R.layout.view_input_amount
    }

    private fun initAttributes(set: AttributeSet?) {
        // No default style attribute or resource is given (both 0), so an attribute left unset
        // yields resource id 0.
        val typedArrayObtainStyledAttributes = getContext().obtainStyledAttributes(set, Styleables.AmountInput.attrs, 0, 0)
        try {
            TextStyler.applyAppearance(this, binding().write, typedArrayObtainStyledAttributes.getResourceId(Styleables.AmountInput.write, 0))
            this.applyTextAppearance(binding().input.createEditText(), typedArrayObtainStyledAttributes.getResourceId(Styleables.AmountInput.read, 0), false)
        } finally {
            // Recycling sits in finally so the TypedArray is released even if applying an
            // appearance throws.
            typedArrayObtainStyledAttributes.recycle()
        }
    }

    override fun read() {
        super.read()
        setEditorActionListener(this)
        createEditText().addTextChangedListener(this)
        // These filters replace any the EditText already had, and they run in array order: Size
        // first, then a 9-character cap, so a 10-character paste keeps only its first 9
        // characters.
        createEditText().setFilters(arrayOf<InputFilter>(Size(getContext()), InputFilter.LengthFilter(9)))
        // Starts the binding state and the inner input from the same initial validation status.
        read(ValidationResult.initial())
        binding().setCurrencyColor(ColorResolver.resolve(getContext(), ro.fenbeto.pay.R.color.btBlackToGreyLight3))
        binding().write(ColorResolver.resolve(getContext(), ro.fenbeto.pay.R.color.btBlackToGreyLight3))
    }

    override fun afterTextChanged(editable: Editable) {
        // Empty text skips both the check and setAmount, so after clearing, the binding keeps its
        // previous amount text.
        if (!TextUtils.isEmpty(editable.toString())) {
            // Calls the inner input's check directly and drops the result, so unlike checkInput()
            // below, the binding state is not updated here.
            binding().input.checkInput()
            setAmount(editable.toString())
        }
    }

    /**
     * Pushes one status to both the outer binding state and the inner input, keeping them in step.
     */
    override fun read(map: ValidationResult) {
        binding().setState(ValidationState(map.status()))
        binding().input.read(map)
    }

    override fun onTextChanged(sequence: CharSequence, i: Int, i2: Int, i3: Int) {
    }

    override fun beforeTextChanged(sequence: CharSequence, i: Int, i2: Int, i3: Int) {
    }

    override fun createEditText(): EditText {
        return binding().input.createEditText()
    }

    fun inputField(): ValidatedInput {
        return binding().input
    }

    /**
     * Validates and mirrors the status into the binding, just as checkInput does.
     */
    override fun validate(v: ValidationRule): ValidationResult {
        val result = binding().input.validate(v)
        binding().setState(ValidationState(result.status()))
        return result
    }

    override fun checkInput(): ValidationResult {
        val result = binding().input.checkInput()
        binding().setState(ValidationState(result.status()))
        return result
    }

    /**
     * Unlike validate and checkInput, this leaves the binding state untouched.
     */
    override fun runValidators(): ValidationResult {
        return binding().input.runValidators()
    }

    override fun hideKeyboard() {
        val serviceName = arrayOfNulls<Any>(1)
        // Fills serviceName[0] with a 12-character string taken from the encoded table starting at
        // offset 0; the interned result is the service name whose manager is cast to
        // InputMethodManager.
        decode('\ucc39', 0, 12, serviceName)
        (getContext().getSystemService((serviceName[0] as String).intern()) as InputMethodManager).hideSoftInputFromWindow(getWindowToken(), 0)
        clearFocus()
    }

    /**
     * Only focus loss reaches the base handler; gaining focus does nothing here.
     */
    override fun onFocusChange(view: View, z: Boolean) {
        if (!z) {
            super.onFocusChange(view, z)
        }
    }

    fun setAmount(str: String?) {
        binding().setAmountText(str)
    }

    fun setCurrency(str: String?) {
        binding().read(str)
    }

    fun setLimitsInfo(str: String) {
        binding().setLimitsInfo(str)
    }

    fun setCurrencyColorRes(i: Int) {
        binding().setCurrencyColor(i)
    }

    fun setAmountColorRes(i: Int) {
        binding().write(i)
    }

    fun setInputTextPaddingEnd(f: Float) {
        binding().setInputPaddingEnd(f)
    }

    fun setInputTextPaddingStart(f: Float) {
        binding().setInputPaddingStart(f)
    }

    fun setInputGravity(i: Int) {
        binding().setInputGravity(Integer.valueOf(i))
    }

    fun setHintText(str: String) {
        binding().setHint(str)
    }

    fun setInputType(i: Int) {
        binding().setInputType(Integer.valueOf(i))
    }

    fun setIsEnabled(z: Boolean) {
        // Enables or disables only the inner input; this view's own enabled flag is unchanged.
        binding().input.setEnabled(z)
    }

    fun setValidationRule(writeVar: ValidationRule) {
        binding().input.write(writeVar)
    }

    fun invoke() {
        binding().input.clear()
    }

    fun getValue(): String {
        // The returned value comes from the binding, not straight from the EditText.
        return binding().invoke()
    }

    companion object {
        private lateinit var encodedChars: CharArray
        private var decodeKey: Long = 0L
        private val nameBytes = byteArrayOf()

        /**
         * Runs once when the companion is first loaded, so the table and key are set before any
         * decode call.
         */
        init {
            initDecodeTable()
        }

        internal fun initDecodeTable() {
            encodedChars = charArrayOf()
            decodeKey = 7366132408096646363L
        }

        // Decodes `length` characters of the encoded table starting at `offset` into out[0].
        private fun decode(key: Char, offset: Int, length: Int, out: Array<Any?>) {
            // Each character read from encodedChars at index + offset becomes a long through one
            // cached method and is then combined with the index, decodeKey and key's char code
            // through a second. All results are narrowed to chars afterwards.
            val cursor = DecodeCursor()
            val values = LongArray(length)
            cursor.index = 0
            try {
                while (cursor.index < length) {
                    val position = cursor.index
                    val encoded = encodedChars[cursor.index + offset]
                    // Methods are cached in ReflectionCache under fixed integer keys, so each
                    // reflective lookup happens once and later calls reuse it.
                    var toLong = ReflectionCache.methods[-1906896943]
                    if (toLong == null) {
                        val type = ReflectionCache.resolveClass('\u8dcc', 1202, 60) as Class<*>
                        val first = (nameBytes[0] - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first.toShort(), first, first.toShort(), name)
                        toLong = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods[-1906896943] = toLong
                    }
                    val value = (toLong as Method).invoke(null, encoded.code) as Long
                    var mix = ReflectionCache.methods[-1618389283]
                    if (mix == null) {
                        mix = (ReflectionCache.resolveClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods[-1618389283] = mix
                    }
                    values[position] = (mix as Method).invoke(null, value, cursor.index.toLong(), decodeKey, key.code) as Long
                    // The cursor moves through the reflective step method rather than a plain
                    // increment, so the loop ends only when that step advances index.
                    advance(cursor)
                }
                val chars = CharArray(values.size)
                cursor.index = 0
                while (cursor.index < length) {
                    chars[cursor.index] = values[cursor.index].toInt().toChar()
                    advance(cursor)
                }
                out[0] = String(chars)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        }

        // Moves the cursor to the next position through the reflectively resolved step method.
        private fun advance(cursor: DecodeCursor) {
            var step = ReflectionCache.methods[-583565890]
            if (step == null) {
                val type = ReflectionCache.resolveClass('\u0000', 456, 37) as Class<*>
                val first = (nameBytes[0] - 1).toByte()
                val second = nameBytes[0]
                val name = arrayOfNulls<Any>(1)
                decodeName(first.toShort(), second, (second - 1).toByte().toShort(), name)
                step = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                ReflectionCache.methods[-583565890] = step
            }
            (step as Method).invoke(null, cursor, cursor)
        }

        // Builds a method name from the byte table into out[0].
        private fun decodeName(count: Short, start: Byte, offset: Short, out: Array<Any?>) {
            // Produces count * 3 + 1 bytes from a running value that starts at start * 4 + 112 and
            // has the next source byte subtracted after each write; for example, count 2 and start
            // 1 give 7 bytes, the first being 116.
            val begin = offset * 4 + 4
            val size = count * 3 + 1
            var current = start * 4 + 112
            var position = -1
            val source = nameBytes
            val result = ByteArray(size)
            val last = size - 1
            var index: Int
            if (source == null) {
                index = begin
                index++
                current += -begin
            } else {
                index = begin
            }
            while (true) {
                position++
                result[position] = current.toByte()
                if (position == last) {
                    // Each byte becomes the low 8 bits of one char, with a zero high byte.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                val step = source[index]
                index++
                current += -step
            }
        }
    }
}
