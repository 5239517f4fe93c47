/*
 * Shows a date in a text field that cannot be typed into: tapping it opens a date spinner dialog
 * seeded with the stored date and today's date, with a floor of 1900, month 0, day 1. When the
 * dialog reports a pick, bindDate stores year, month and day and writes the formatted date into
 * the field. setDate formats a millisecond timestamp the same way. The format pattern is rebuilt
 * on every call by the companion's decodeString. That helper goes through reflectively loaded
 * methods, which it caches by integer key.
 */
package o

import android.app.Dialog
import android.content.Context
import android.util.AttributeSet
import android.view.View
import java.lang.reflect.Method
import java.util.Calendar

class DatePickerInputView : BaseInputView, View.OnClickListener, DateSpinnerDialog.DateSetListener {
    /**
     * Holds the last date from bindDate or setStartingYear; month is passed to the dialog next to
     * Calendar.MONTH values, which count from zero.
     */
    private var year: Int = 0
    private var month: Int = 0
    /**
     * Starts at 1 because day 0 is not a real day of the month.
     */
    private var day: Int = 1

    constructor(context: Context): super(context)

    constructor(context: Context, attributeSet: AttributeSet?): super(context, attributeSet)

    constructor(context: Context, attributeSet: AttributeSet?, i: Int): super(context, attributeSet, i)

    override fun count(): Int = ro.fenbeto.pay.R.layout.view_input_text

    public override fun setup() {
        super.setup()
        // Without focus the keyboard never opens, so the click handler is the only way to change
        // the value.
        createEditText().isFocusable = false
        createEditText().setOnClickListener(this)
        write(DateInputConfig(0.toByte()))
    }

    public override fun bindDate(picker: DateSpinner, year: Int, month: Int, day: Int) {
        this.year = year
        this.month = month
        this.day = day
        val calendar = Calendar.getInstance().run {
            CalendarHelper.normalize(this)
        }
        calendar.apply {
            CalendarHelper.setDay(this, day)
            CalendarHelper.setYear(this, year)
            CalendarHelper.setMonth(this, month)
        }
        // decodeString fills this one-slot array with the format pattern handed to
        // CalendarHelper.format.
        val decoded = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 0, decoded)
        createEditText().setText(CalendarHelper.format(calendar, (decoded[0] as String).intern()))
    }

    override fun onClick(view: View) {
        ClickTracker.enterClick(view)
        try {
            // Removing the listener first stops a second tap from stacking another dialog until
            // the dismiss listener restores it.
            setActive(false)
            val today = Calendar.getInstance()
            val dialog: Dialog = DateSpinnerDialogBuilder()
                .write(context)
                .read(this)
                .read()
                .write(year, month, day)
                .read(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH))
                .minDate(1900, 0, 1)
                .write()
            // An Android dismiss listener fires on every dismissal, so the field becomes clickable
            // again whether the user confirms or cancels.
            dialog.setOnDismissListener { setActive(true) }
            dialog.show()
        } finally {
            // Runs even if building or showing the dialog throws, so every enterClick is paired
            // with an exit.
            ClickTracker.exitClick()
        }
    }

    fun setDate(time: Long) {
        // Zero or negative timestamps leave the text unchanged; the stored year, month and day are
        // not updated here either.
        if (time > 0) {
            val calendar = CalendarHelper.withMillis(CalendarHelper.normalize(Calendar.getInstance()), time)
            val decoded = arrayOfNulls<Any>(1)
            decodeString(charArrayOf(), 0, decoded)
            setInputText(CalendarHelper.format(calendar, (decoded[0] as String).intern()))
        }
    }

    fun setActive(active: Boolean) {
        createEditText().setOnClickListener(if (active) this else null)
    }

    /**
     * Only the year changes; month and day keep their current values, initially 0 and 1.
     */
    fun setStartingYear(year: Int) {
        this.year = year
    }

    companion object {
        private const val KEY = 5953689901125361434L

        // Decodes an obfuscated string and stores the result in out[0].
        private fun decodeString(chars: CharArray, offset: Int, out: Array<Any?>) {
            // The first four characters of the unpacked array are XORed, cycling by position
            // modulo 4, into every later character, and output starts at index 4.
            val state = MRTDData()
            val decoded = MRTDData.unpack(KEY xor -0x3d9cc8e7288da91cL, chars, offset)
            state.position = 4
            // The loop body never changes position directly; only the second reflective call can
            // move it toward the end.
            while (state.position < decoded.size) {
                state.offset = state.position - 4
                val index = state.position
                val mixed = (decoded[state.position].code xor decoded[state.position % 4].code).toLong()
                val step = state.offset.toLong()
                try {
                    // Each method is looked up once and cached under a fixed key, so later
                    // characters skip the reflection lookup.
                    var method = ReflectionCache.methods.get(-1783642377)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1783642377, method)
                    }
                    decoded[index] = (method as Method).invoke(null, mixed, step, KEY) as Char
                } catch (e: Throwable) {
                    // Unwraps the reflection wrapper so callers see the exception thrown inside
                    // the invoked method.
                    throw e.cause ?: e
                }
                // Advances the decoder state to the next character.
                try {
                    var method = ReflectionCache.methods.get(-551961777)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-551961777, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Drops the four leading key characters from the result.
            out[0] = String(decoded, 4, decoded.size - 4)
        }
    }
}
