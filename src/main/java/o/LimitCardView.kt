/*
 * Shows one card limit as an on/off switch, a value, increase and decrease buttons and a date
 * field, and reports edits through two callbacks registered by the host. Button taps and presses
 * go to LimitViewHelper, which changes the value shown through mValue; each set of mValue
 * recomputes the modified flag and forwards the limit to the value-changed listener. A long press
 * raises one of two flags, and a Poster chain on the view's Handler repeats the step every 300 ms
 * until a touch listener clears the flag. Picking a date formats it with a pattern produced by the
 * companion's decrypt and hands it to LimitViewHelper.applyDate. mInitialValue holds the baseline
 * limit that switching off restores.
 */
package o

import shared.CalendarUtils
import shared.LimitType

import app.CardLimit
import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.Toast
import java.lang.reflect.Method
import java.util.Calendar
import ro.fenbeto.pay.R

class LimitCardView : BaseBindingView<ViewMireLixBinding> {

    /**
     * Called from the mValue setter with the limit's type and the limit itself; while null,
     * setting mValue only updates the binding.
     */
    private var onValueChanged: ((type: LimitType, limit: CardLimit) -> Unit)? = null
    /**
     * Invoked with the current value's type before every button step and on container taps while
     * the switch is on.
     */
    private var onLimitChangeClick: ((type: LimitType) -> Unit)? = null

    /**
     * Baseline limit backing mInitialValue; onSwitchChanged restores it when the switch is turned
     * off, and onEditLimit uses it to set the picker's latest date.
     */
    private var limit: CardLimit? = null
    /**
     * True while the increase button is held after a long press; Poster checks it before
     * isPending, so increasing wins if both are set.
     */
    private var isTouched = false
    /**
     * True while the decrease button is held after a long press.
     */
    private var isPending = false
    private val onCheckedAction: () -> Unit
    /**
     * Created without a Looper, so it is bound to the thread that builds the view, which is where
     * Poster runs.
     */
    private val handler = Handler()

    // Repeats the step of the held button every 300 ms while the limit is active
    inner class Poster : Runnable {
        override fun run() {
            // The chain stops as soon as the switch is off, no limit is returned, or neither flag
            // is set, because nothing is posted again.
            if (binding.limitSwitch.isChecked) {
                val current = LimitViewHelper.getLimit(this@LimitCardView)
                if (current != null) {
                    if (isTouched) {
                        LimitViewHelper.increaseBy(this@LimitCardView, current.getStep())
                        // A fresh Poster is scheduled each round, so a release between rounds ends
                        // the chain after the current step.
                        handler.postDelayed(Poster(), 300L)
                    } else if (isPending) {
                        LimitViewHelper.decreaseBy(this@LimitCardView, current.getStep())
                        handler.postDelayed(Poster(), 300L)
                    }
                }
            }
        }
    }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        // Kept as a lambda so the button handlers can run the same callback as a container tap.
        onCheckedAction = {
            invokeCheckedAction()
        }
    }

    override fun onInflated() {
        super.onInflated()
        bindViews()
    }

    /**
     * Supplies the layout resource that the base class inflates into the binding.
     */
    override fun getCount(): Int = R.layout.view_card_limits

    override fun setOnValueChangedListener(listener: (type: LimitType, limit: CardLimit) -> Unit) {
        onValueChanged = listener
    }

    fun setCurrency(currency: String) {
        binding.setCurrency(currency)
    }

    fun setOnLimitChangeClickListener(listener: (type: LimitType) -> Unit) {
        onLimitChangeClick = listener
    }

    var mInitialValue: CardLimit?
        set(value) {
            limit = value
        }
        get() = limit

    /**
     * Reads come straight from the binding, so the value shown is the source of truth; writes of
     * null are ignored.
     */
    var mValue: CardLimit?
        set(value) {
            if (value != null) {
                binding.setValue(value)
                val listener = onValueChanged
                if (listener != null) {
                    // The flag is cleared before the comparison so it is recomputed on every set
                    // rather than carried over.
                    value.setModified(false)
                    // Marked modified when the new value differs from what
                    // LimitViewHelper.getLimit reports for this view.
                    value.setModified(value != LimitViewHelper.getLimit(this))
                    listener.invoke(value.getType(), value)
                }
            }
        }
        get() = binding.getValue()

    private fun bindViews() {
        // ClickTracker.onClickExit sits in finally in every click handler so it runs even when the
        // handler throws.
        binding.limitValue.setOnClickListener { view ->
            ClickTracker.onClickEnter(view)
            try {
                showDeactivatedToast()
            } finally {
                ClickTracker.onClickExit()
            }
        }
        binding.limitContainer.setOnClickListener { view ->
            ClickTracker.onClickEnter(view)
            try {
                ViewOnClickListener()
            } finally {
                ClickTracker.onClickExit()
            }
        }
        // Switch changes call no listener directly; they go through the mValue setter, which does.
        binding.limitSwitch.setOnCheckedChangeListener { _, isChecked -> onSwitchChanged(isChecked) }
        binding.decreaseButton.setOnClickListener { view ->
            ClickTracker.onClickEnter(view)
            try {
                onDecreaseClick()
            } finally {
                ClickTracker.onClickExit()
            }
        }
        binding.increaseButton.setOnClickListener { view ->
            ClickTracker.onClickEnter(view)
            try {
                onIncreaseClick()
            } finally {
                ClickTracker.onClickExit()
            }
        }
        binding.decreaseButton.setOnLongClickListener { startDecreasing() }
        binding.increaseButton.setOnLongClickListener { startIncreasing() }
        binding.decreaseButton.setOnTouchListener { _, event -> onDecreaseTouch(event) }
        binding.increaseButton.setOnTouchListener { _, event -> onIncreaseTouch(event) }
        binding.dateView.setOnClickListener { view ->
            ClickTracker.onClickEnter(view)
            try {
                onEditLimit()
            } finally {
                ClickTracker.onClickExit()
            }
        }
    }

    private fun invokeCheckedAction() {
        // Needs both the baseline limit and the displayed value; only the displayed value's type
        // is passed on.
        NullSafe.let2(limit, mValue) { _: CardLimit, value: CardLimit ->
            onLimitChangeClick?.invoke(value.getType())
        }
    }

    private fun ViewOnClickListener() {
        if (binding.limitSwitch.isChecked) invokeCheckedAction()
    }

    private fun showDeactivatedToast() {
        // Tapping the value only responds while the limit is switched off, to explain why it
        // cannot be edited.
        if (!binding.limitSwitch.isChecked) {
            Toast.makeText(context, context.getString(R.string.settings_limit_deactivated_limit_value), Toast.LENGTH_SHORT).show()
        }
    }

    private fun onSwitchChanged(isChecked: Boolean) {
        if (isChecked) {
            // Switching on re-assigns the current value to itself, which re-runs the setter so the
            // listener sees a fresh modified flag.
            NullSafe.let2(mValue, limit) { value: CardLimit, _: CardLimit -> mValue = value }
        } else {
            // Switching off puts the baseline limit back into the binding and reports it through
            // the same setter.
            NullSafe.let2(mValue, limit) { _: CardLimit, initial: CardLimit -> mValue = initial }
        }
    }

    private fun onDecreaseClick() {
        // The change-click callback fires before the step, so the host hears of it even if the
        // helper makes no change.
        onCheckedAction()
        LimitViewHelper.decrease(this)
    }

    private fun onIncreaseClick() {
        onCheckedAction()
        LimitViewHelper.increase(this)
    }

    private fun startDecreasing(): Boolean {
        isPending = true
        // The long-click result is what handler.post returns, true when the runnable was queued,
        // which marks the long click as handled; the first repeat starts 300 ms later.
        return handler.post { handler.postDelayed(Poster(), 300L) }
    }

    private fun startIncreasing(): Boolean {
        isTouched = true
        return handler.post { handler.postDelayed(Poster(), 300L) }
    }

    private fun onDecreaseTouch(event: MotionEvent): Boolean {
        // Release and cancel both end the repeat, so a drag off the button stops it too.
        if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
            if (isPending) isPending = false
        }
        // Returning false leaves the event to the button, so its click and long-click listeners
        // still fire.
        return false
    }

    private fun onIncreaseTouch(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
            if (isTouched) isTouched = false
        }
        return false
    }

    private fun onEditLimit() {
        // Dates can only be edited while the limit is switched on.
        if (!binding.limitSwitch.isChecked) return
        val picker = DatePickerBuilder()
        picker.setContext(context)
        picker.setSpinnerMode()
        picker.setDialogTheme(R.style.DatePickerTheme)
        picker.setSpinnerTheme(R.style.SpinnerTheme)
        // The earliest and default picker dates are both today shifted by 1 through
        // CalendarUtils.shift.
        val calendar = CalendarUtils.shift(Calendar.getInstance(), 1)
        // Year and day come from the calendar's getters; the middle argument is the Int returned
        // by CalendarUtils.dispatch on the same calendar.
        picker.setMinDate(
            CalendarUtils.getYear(calendar),
            CalendarUtils.dispatch(arrayOf<Any?>(calendar), 2045955007, -2045955005, System.currentTimeMillis().toInt()) as Int,
            CalendarUtils.getDayOfMonth(calendar)
        )
        picker.setDefaultDate(
            CalendarUtils.getYear(calendar),
            CalendarUtils.dispatch(arrayOf<Any?>(calendar), 2045955007, -2045955005, System.currentTimeMillis().toInt()) as Int,
            CalendarUtils.getDayOfMonth(calendar)
        )
        val initial = limit
        // The latest date is today shifted by an amount read from the baseline limit through
        // CardLimit.dispatch, or by 2 when there is no baseline.
        val maxCalendar = CalendarUtils.shift(
            Calendar.getInstance(),
            if (initial != null) {
                CardLimit.dispatch(arrayOf<Any?>(initial), 1634565799, -1634565798, System.identityHashCode(initial)) as Int
            } else {
                2
            }
        )
        picker.setMaxDate(
            CalendarUtils.getYear(maxCalendar),
            CalendarUtils.dispatch(arrayOf<Any?>(maxCalendar), 2045955007, -2045955005, System.currentTimeMillis().toInt()) as Int,
            CalendarUtils.getDayOfMonth(maxCalendar)
        )
        picker.setOnDateSetListener { year, month, day -> onDateSet(year, month, day) }
        picker.build().show()
    }

    private fun onDateSet(year: Int, month: Int, day: Int) {
        // Starts from the current instant, so fields other than year, month and day keep their
        // present values.
        val calendar = Calendar.getInstance().apply {
            CalendarUtils.setYear(this, year)
            CalendarUtils.setMonth(this, month)
            CalendarUtils.setDayOfMonth(this, day)
        }
        val pattern = arrayOfNulls<Any>(1)
        // decrypt writes the date format pattern into pattern[0]; it is interned before
        // formatting.
        decrypt(0, charArrayOf(), '\u0000', charArrayOf(), charArrayOf(), pattern)
        // The formatted date goes to LimitViewHelper.applyDate together with the fixed arguments
        // 0.0 and 5.
        LimitViewHelper.applyDate(this, 0.0, CalendarUtils.format(calendar, (pattern[0] as String).intern()), 5)
    }

    companion object {
        private var longKey = 0L
        private var intKey = 0
        private var charKey = '\u0000'
        private val NAME_TABLE = byteArrayOf()

        /**
         * Runs once when the companion is first used, so the keys are set before decrypt reads
         * them.
         */
        init {
            initKeys()
        }

        private fun initKeys() {
            longKey = 9091969481185780490L
            intKey = 1657103114
            charKey = '\u2f07'
        }

        // Decodes an obfuscated string into out[0]
        private fun decrypt(offset: Int, key: CharArray, mask: Char, data: CharArray, table: CharArray, out: Array<Any?>) {
            val state = CipherState()
            // The key and table are copied, so the caller's arrays are never changed by the rounds
            // below.
            val keyCopy = CharArray(key.size)
            val tableCopy = CharArray(table.size)
            System.arraycopy(key, 0, keyCopy, 0, keyCopy.size)
            System.arraycopy(table, 0, tableCopy, 0, tableCopy.size)
            keyCopy[0] = (keyCopy[0].code xor mask.code).toChar()
            // The offset is added only to table entry 2, before the loop starts.
            tableCopy[2] = tableCopy[2] + offset
            val length = data.size
            val result = CharArray(length)
            state.index = 0
            while (state.index < length) {
                var first = 0
                var second = 0
                try {
                    // Each reflective method is looked up once, cached in ReflectionCache.methods
                    // under a fixed int, and reused in later rounds and calls.
                    var method: Any? = ReflectionCache.methods.get(-818761910)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 1, name)
                        method = type.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methods.put(-818761910, method)
                    }
                    // The two calls on state give the table index first and the key index second
                    // used in this round.
                    first = (method as Method).invoke(null, state) as Int
                    var secondMethod: Any? = ReflectionCache.methods.get(-1356573093)
                    if (secondMethod == null) {
                        secondMethod = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        ReflectionCache.methods.put(-1356573093, secondMethod)
                    }
                    second = (secondMethod as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Reflection wraps exceptions thrown by the invoked method, so the cause is
                    // rethrown to surface the real error.
                    throw e.cause ?: e
                }
                val mixed = keyCopy[state.index % 4].code * 32718
                val entry = tableCopy[first]
                try {
                    var method: Any? = ReflectionCache.methods.get(1813657188)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(1813657188, method)
                    }
                    (method as Method).invoke(null, state, mixed, entry.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val mixedAgain = keyCopy[second].code * 32718
                val entryAgain = tableCopy[first]
                var next = '\u0000'
                try {
                    var method: Any? = ReflectionCache.methods.get(-1139470247)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1139470247, method)
                    }
                    next = (method as Method).invoke(null, mixedAgain, entryAgain.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The returned character replaces the table entry and state.current replaces the
                // key entry, so each output character depends on the rounds before it.
                tableCopy[second] = next
                keyCopy[second] = state.current
                // Each output character is the input character XORed with the updated key entry
                // and the three companion keys, each first XORed with the same 64-bit constant.
                result[state.index] = (data[state.index].code.toLong()
                        xor keyCopy[second].code.toLong()
                        xor (longKey xor 0x7e2d2a1262c5630aL)
                        xor (intKey.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong()
                        xor (charKey.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
            }
            out[0] = String(result)
        }

        // Builds a reflective method name from NAME_TABLE into out[0]
        private fun decodeName(offset: Int, size: Short, start: Short, out: Array<Any?>) {
            // position is incremented before each read, so the first table byte read is at 4 -
            // offset * 4.
            var position = 3 - offset * 4
            var value = 121 - start * 7
            val table = NAME_TABLE
            // The output length is size * 4 + 1; with size 0 the loop ends after the first byte
            // and NAME_TABLE is never read.
            val length = size * 4 + 1
            val bytes = ByteArray(length)
            var index = 0
            while (true) {
                position++
                val next = index + 1
                bytes[index] = value.toByte()
                if (next == length) {
                    out[0] = String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                // Each following byte is the previous value minus the next table byte, truncated
                // to a byte when stored.
                value += -table[position]
                index = next
            }
        }
    }
}
