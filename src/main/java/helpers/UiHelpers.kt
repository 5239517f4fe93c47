/*
 * Provides UI helpers for screens driven by the maps in UiConfigStore.shared.config. They look up
 * colors, padding, text styles, border widths and corner radii, and turn a missing key into a
 * PagoException. Other helpers build spannable text with an inline drawable, strip diacritics,
 * attach one-shot layout and page-selection listeners, show dialog fragments and pick a date
 * picker style from the theme prefix. textStyleOf, paddingOf and colorIntOf do not call their
 * lookups directly; they go through dispatch, which picks a private lookup from an integer worked
 * out from its arguments. Some string constants are built at run time by decryptString and
 * decryptValue instead of being written as literals.
 */
package helpers

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.style.ImageSpan
import android.view.View
import android.view.ViewTreeObserver
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.pago.ui.PagoException
import app.pago.ui.config.models.PagoColor
import app.pago.ui.config.models.PagoTextStyle
import ro.fenbeto.pay.R
import java.lang.reflect.Method
import java.text.Normalizer
import java.util.NoSuchElementException
import java.util.regex.Pattern

object UiHelpers {

    private val keyBytes: ByteArray? = byteArrayOf()
    private val keySeed: Int = 195
    /**
     * These four chars are the per-round key inputs to decryptString: 1 and 3 go into the mixed
     * values, 2 and 4 are passed straight to the reflected round function.
     */
    private var decodeChar1: Char = '\u4b1b'
    private var decodeChar2: Char = '\u7f0a'
    private var decodeChar3: Char = '\ub818'
    private var decodeChar4: Char = '\u7b08'

    // Routes to a config lookup; the selector always works out to base + delta.
    @JvmStatic
    fun dispatch(args: Array<Any?>, base: Int, delta: Int, mix: Int): Any? {
        // The mix argument cancels out of the selector. Worked: textStyleOf passes -1057071802 and
        // 1057071804, giving 2 and lookupTextStyle; paddingOf gives 1 and lookupPadding;
        // colorIntOf gives 0, which like any value other than 1 or 2 lands in lookupColorInt.
        val result: Any?
        when (base * 866 + delta * -864 + (delta.inv() or (base.inv() or mix.inv()).inv()) * -865 +
                (base or mix).inv() * 865 + ((delta.inv() or mix.inv()).inv() or (mix.inv() or base).inv()) * 865) {
            1 -> result = lookupPadding(args)
            2 -> result = lookupTextStyle(args)
            else -> result = lookupColorInt(args)
        }
        return result
    }

    @JvmStatic
    fun runOnNextGlobalLayout(view: View, action: () -> Unit) {
        // The listener removes itself before running the action, so the action runs on one layout
        // pass only, even if it triggers another layout.
        view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                action()
            }
        })
    }

    // Decrypts char pairs over 16 rounds; the round function and the cursor step are looked up by reflection.
    private fun decryptString(data: CharArray, length: Int, out: Array<Any?>) {
        // Reads data two chars at a time, so data.size must be even or the read of index + 1
        // fails. Only the first length chars of the result reach out[0], so length must not exceed
        // data.size.
        val cursor = DecryptCursor()
        val result = CharArray(data.size)
        cursor.index = 0
        val block = CharArray(2)
        while (cursor.index < data.size) {
            block[0] = data[cursor.index]
            block[1] = data[cursor.index + 1]
            var sum = 58224
            var round = 0
            // Each round first replaces block[1] using block[0], then replaces block[0] using the
            // new block[1]; sum is an Int and drops by 40503 after every round.
            while (round < 16) {
                val right = block[1]
                val mixedRight = (block[0].code + sum) xor
                        ((block[0].code shl 4) + (decodeChar3.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                val shiftedRight = block[0].code ushr 5
                val keyRight = decodeChar4
                block[1] = try {
                    // The Method is cached in ReflectionCache.methods under a fixed key, so the
                    // class load and getMethod run only on the first call.
                    var method = ReflectionCache.methods.get(1430812162)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>).getMethod("",
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(1430812162, method)
                    }
                    (method as Method).invoke(null, right.code, mixedRight, shiftedRight, keyRight.code) as Char
                } catch (e: Throwable) {
                    // Rethrowing the cause unwraps the exception thrown inside the invoked method
                    // instead of surfacing the reflection wrapper.
                    throw e.cause ?: e
                }
                val left = block[0]
                val mixedLeft = (block[1].code + sum) xor
                        ((block[1].code shl 4) + (decodeChar1.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                val shiftedLeft = block[1].code ushr 5
                val keyLeft = decodeChar2
                block[0] = try {
                    var method = ReflectionCache.methods.get(1430812162)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>).getMethod("",
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(1430812162, method)
                    }
                    (method as Method).invoke(null, left.code, mixedLeft, shiftedLeft, keyLeft.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                sum -= 40503
                round++
            }
            result[cursor.index] = block[0]
            result[cursor.index + 1] = block[1]
            // The cursor index is advanced only through a reflected method that receives the
            // cursor twice; its method name is itself built by decryptValue.
            try {
                var advance = ReflectionCache.methods.get(-1313859182)
                if (advance == null) {
                    val cursorClass = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decryptValue(0, 0, 0, name)
                    advance = cursorClass.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-1313859182, advance)
                }
                (advance as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        out[0] = String(result, 0, length)
    }

    // iconRes is not used; the arrow drawable is always shown.
    @JvmStatic
    fun replaceWithIcon(text: String, context: Context?, placeholder: String, iconRes: Int): SpannableStringBuilder {
        val builder: SpannableStringBuilder
        // Output is before + one-char string + icon-spanned one-char string + one-char string +
        // after. Without the placeholder, or with a null context, the text is returned unchanged.
        if (TextSearch.contains(text, placeholder) && context != null) {
            val before = SpannableStringBuilder().append(TextSearch.substringBefore(text, placeholder))
            val first = arrayOfNulls<Any>(1)
            decryptString(charArrayOf('\uc372', '\u2713'), 1, first)
            val withIcon = before.append((first[0] as String).intern())
            // Alignment 1 is ImageSpan.ALIGN_BASELINE.
            val span = ImageSpan(context, R.drawable.pago_ic_arrow_down, 1)
            val start = withIcon.length
            val second = arrayOfNulls<Any>(1)
            decryptString(charArrayOf('\uc372', '\u2713'), 1, second)
            withIcon.append((second[0] as String).intern())
            // Flag 17 is Spanned.SPAN_INCLUSIVE_EXCLUSIVE; the span covers exactly the second
            // inserted string, from start to the builder's end at that moment.
            withIcon.setSpan(span, start, withIcon.length, 17)
            val third = arrayOfNulls<Any>(1)
            decryptString(charArrayOf('\uc372', '\u2713'), 1, third)
            builder = withIcon.append((third[0] as String).intern())
                    .append(TextSearch.substringAfter(text, placeholder))
        } else {
            builder = SpannableStringBuilder().append(text)
        }
        return builder
    }

    @JvmStatic
    fun replaceCoinPlaceholder(text: String, context: Context?): SpannableStringBuilder {
        // When the placeholder is absent this returns the plain text without touching context.
        return if (TextSearch.contains(text, "{pagoCoin}")) {
            replaceWithIcon(text, context, "{pagoCoin}", R.drawable.pago_ic_arrow_down)
        } else {
            SpannableStringBuilder().append(text)
        }
    }

    @JvmStatic
    fun stripDiacritics(text: String?): String {
        // A null input yields an empty string rather than null.
        return removeDiacritics(text) ?: ""
    }

    private fun removeDiacritics(text: String?): String? {
        if (text == null) {
            return null
        }
        val pattern = Pattern.compile("\\p{InCombiningDiacriticalMarks}+")
        // NFD splits an accented letter into its base letter plus combining marks, which the
        // pattern then removes. Worked: "Brașov" becomes "s" followed by a combining comma below,
        // so the result is "Brasov".
        val builder = StringBuilder(Normalizer.normalize(text, Normalizer.Form.NFD))
        replaceStrokedL(builder)
        return pattern.matcher(builder).replaceAll("")
    }

    // NFD does not decompose the stroked L, so it is replaced by hand.
    private fun replaceStrokedL(builder: StringBuilder) {
        val length = builder.length
        // Deleting and then inserting one char keeps the length constant, so the loop bound taken
        // before the loop stays valid.
        for (i in 0 until length) {
            if (builder[i] == '\u0141') {
                builder.deleteCharAt(i)
                builder.insert(i, 'L')
            } else if (builder[i] == '\u0142') {
                builder.deleteCharAt(i)
                builder.insert(i, 'l')
            }
        }
    }

    @JvmStatic
    fun setOnPageSelected(pager: PageSwitcher, action: (Int) -> Unit) {
        pager.addOnPageChangeListener(object : PageSwitcher.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                // exit is called on both the normal and the throwing path, so every enter is
                // matched before the exception is rethrown.
                CallbackTrace.enter()
                try {
                    action(position)
                    CallbackTrace.exit()
                } catch (e: Throwable) {
                    CallbackTrace.exit()
                    throw e
                }
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    @JvmStatic
    fun showDialog(fragment: DialogFragment, manager: FragmentManager?) {
        // A null manager makes every call a no-op. An IllegalStateException from these calls is
        // printed and swallowed, so the dialog is simply not shown.
        try {
            val transaction = manager?.RemoteActionCompatParcelizer()
            transaction?.add(fragment, null)
            transaction?.IconCompatParcelizer()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    @JvmStatic
    fun <T : Enum<T>> enumOrDefault(type: TypeHandle<T>, ordinal: Int, fallback: T): T {
        var result = fallback
        val enumClass = TypeHandles.javaClassOf(type)
        try {
            // enumConstants is null when the class is not an enum, in which case the fallback is
            // returned.
            if (enumClass.enumConstants != null) {
                // Worked: with three constants, ordinal 5 or -1 throws
                // ArrayIndexOutOfBoundsException, and the fallback is returned.
                result = requireNotNull(enumClass.enumConstants)[ordinal]
            }
        } catch (e: ArrayIndexOutOfBoundsException) {
            // an ordinal out of range keeps the fallback
        }
        return result
    }

    @JvmStatic
    fun textColorOf(key: String): Int {
        // The selector sums to 2, so this goes through lookupTextStyle and then reads the style's
        // text color as an int.
        return (dispatch(arrayOf<Any?>(key), -1057071802, 1057071804, System.currentTimeMillis().toInt())
                as PagoTextStyle).textColor.color
    }

    private fun lookupTextStyle(args: Array<Any?>): Any? {
        val key = args[0] as String
        val labelStyles = UiConfigStore.shared.config.labelStyles
        val style: PagoTextStyle
        try {
            // A NoSuchElementException from the lookup becomes a PagoException that keeps the
            // original as its cause.
            style = MapLookup.getValue(labelStyles, key) as PagoTextStyle
        } catch (e: NoSuchElementException) {
            val message = arrayOfNulls<Any>(1)
            decryptString(charArrayOf(), 53, message)
            throw PagoException((message[0] as String).intern(), e)
        }
        return style
    }

    @JvmStatic
    fun borderWidthOf(key: String): Int {
        val border = UiConfigStore.shared.config.border
        try {
            // Any stored Number is accepted and truncated by toInt, so 2.7 becomes 2. A value that
            // is not a Number fails the cast and is not turned into a PagoException.
            return (MapLookup.getValue(border, key) as Number).toInt()
        } catch (e: NoSuchElementException) {
            throw PagoException("The border width is not valid. It must be a positive integer.", e)
        }
    }

    @JvmStatic
    fun cornerRadiusOf(key: String): Int {
        val corner = UiConfigStore.shared.config.corner
        try {
            // Same contract as borderWidthOf: the value is truncated to Int, and only a
            // NoSuchElementException is turned into a PagoException.
            return (MapLookup.getValue(corner, key) as Number).toInt()
        } catch (e: NoSuchElementException) {
            throw PagoException("The corner radius is not valid. It should be one of the default values.", e)
        }
    }

    private fun lookupPadding(args: Array<Any?>): Any? {
        val key = args[0] as String
        val padding = UiConfigStore.shared.config.padding
        val value: Int
        try {
            // Reached only through dispatch with a selector of 1; the boxed Int is cast back by
            // paddingOf.
            value = (MapLookup.getValue(padding, key) as Number).toInt()
        } catch (e: NoSuchElementException) {
            throw PagoException("The padding is not valid. It should be one of the default values.", e)
        }
        return value
    }

    @JvmStatic
    fun colorOf(key: String): PagoColor {
        val colors = UiConfigStore.shared.config.colors
        try {
            // The stored value must be a String, which PagoColor is built from; unlike
            // lookupColorInt, this returns the PagoColor itself.
            val value = MapLookup.getValue(colors, key) as String
            return PagoColor(value)
        } catch (e: NoSuchElementException) {
            throw PagoException("The color is not valid. It should be one of the default values.", e)
        }
    }

    private fun lookupColorInt(args: Array<Any?>): Any? {
        val key = args[0] as String
        val colors = UiConfigStore.shared.config.colors
        val color: Int
        try {
            val value = MapLookup.getValue(colors, key) as String
            // Reached through dispatch with a selector of 0, or any value other than 1 or 2; it
            // returns only the int color from PagoColor.
            color = PagoColor(value).color
        } catch (e: NoSuchElementException) {
            throw PagoException("The color is not valid. It should be one of the default values.", e)
        }
        return color
    }

    @JvmStatic
    fun datePickerStyle(): Int {
        var style = R.style.pago_ui_date_picker_style_7
        val integratorPrefix = UiConfigStore.shared.config.theme.integratorPrefix
        run {
            // Switching on hashCode and then checking equals means a prefix whose hash collides
            // with a case but differs in text still falls through to style 1.
            when (integratorPrefix.hashCode()) {
                -1298663179 -> if (integratorPrefix == "engie/") {
                    style = R.style.pago_ui_date_picker_style_4
                    return@run
                }
                96736 -> if (integratorPrefix == "") {
                    style = R.style.pago_ui_date_picker_style_3
                    return@run
                }
                97821 -> if (integratorPrefix == "") {
                    style = R.style.pago_ui_date_picker_style_2
                    return@run
                }
                3018238 -> if (integratorPrefix == "") {
                    style = if (UiConfigStore.shared.config.theme.isDarkMode) {
                        R.style.pago_ui_date_picker_style_6
                    } else {
                        R.style.pago_ui_date_picker_style_5
                    }
                    return@run
                }
                // "pago/" does not leave the run block, so it ends up with style 1, the same as
                // any unmatched prefix.
                106426550 -> if (integratorPrefix == "pago/") {
                    // uses the default style below
                }
                // "salt/" leaves early, so it is the only prefix shown here that keeps the initial
                // style 7.
                109202073 -> if (integratorPrefix == "salt/") {
                    return@run
                }
            }
            style = R.style.pago_ui_date_picker_style_1
        }
        return style
    }

    @JvmStatic
    fun datePickerTheme(): Int {
        // Returns the same resource as datePickerStyle, so both follow the same prefix rules.
        return datePickerStyle()
    }

    @JvmStatic
    fun textStyleOf(key: String): PagoTextStyle {
        return dispatch(arrayOf<Any?>(key), -1057071802, 1057071804, System.currentTimeMillis().toInt()) as PagoTextStyle
    }

    @JvmStatic
    fun paddingOf(key: String): Int {
        // The selector sums to 1, so dispatch routes to lookupPadding.
        return dispatch(arrayOf<Any?>(key), 362835312, -362835311, System.currentTimeMillis().toInt()) as Int
    }

    @JvmStatic
    fun colorIntOf(key: String): Int {
        // The selector sums to 0, which dispatch sends to its else branch, lookupColorInt.
        return dispatch(arrayOf<Any?>(key), 930441517, -930441517, System.currentTimeMillis().toInt()) as Int
    }

    private fun decryptValue(s: Short, is_leading: Int, running_sum: Byte, out: Array<Any?>) {
        var pos = 3 - s * 4
        val key_arr = keyBytes
        // With is_leading 0, n is 1 and end is 0, so the loop writes one byte and breaks before it
        // ever reads key_arr.
        val n = 1 - is_leading * 2
        var result = running_sum * 4 + 72
        val buf = ByteArray(n)
        val end = n - 1
        var chunk_idx = 0
        if (key_arr == null) {
            result = pos + end
        }
        while (true) {
            pos += 1
            buf[chunk_idx] = result.toByte()
            // Each later byte is the previous value plus the next key byte, with pos stepping
            // through the key one byte per output byte.
            if (chunk_idx == end) break
            val key_byte = key_arr!![pos]
            chunk_idx += 1
            result += key_byte
        }
        // ISO_8859_1 maps each byte to exactly one char, so the String has n chars.
        out[0] = String(buf, Charsets.ISO_8859_1)
    }
}
