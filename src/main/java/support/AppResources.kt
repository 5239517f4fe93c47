/*
 * Serves the app's Android resources through static calls: strings localized to the app locale,
 * formatted and plural strings, arrays, integers, colors, drawables and dimensions, all read
 * through the CommonApp singleton. Most getters add small constants to the shared counters phase
 * and step and keep them modulo 128, so every call writes to companion state without any lock. The
 * premium span and the pie chart icon size go through dispatch, which folds three integers into
 * one key and routes to buildSpan or dimensionSize. buildSpan formats a string, gets a five-char
 * marker from decode, and lays the premium drawable over that marker as an ImageSpan.
 */
package support

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import androidx.core.content.ContextCompat as ContextResources
import ro.fenbeto.commons.CommonApp
import shared.TextSearch
import ro.fenbeto.pay.R
import java.lang.reflect.Method

class AppResources {

    /**
     * The string resources that the screens fall back on. The build names them only through renamed fields of R,
     * and which resource each one is is not in the tree, so reading one fails plainly.
     */
    object Strings {
        val primaryText: Int get() = unknown("primaryText")
        val secondaryText: Int get() = unknown("secondaryText")
        val tertiaryText: Int get() = unknown("tertiaryText")
        val noConnectionTitle: Int get() = unknown("noConnectionTitle")
        val tutorialText: Int get() = unknown("tutorialText")

        /**
         * The throw has type Nothing, which satisfies the Int return type, so each getter above
         * compiles without ever producing a value.
         */
        private fun unknown(name: String): Int = throw UnsupportedOperationException("no resource id for $name")
    }

    companion object {
        private val encodedBytes = byteArrayOf()
        private val seed = 152
        /**
         * stateA and stateB are touched only inside decode, while phase and step are shared by the
         * public getters and the two private builders.
         */
        private var stateA = 0
        private var stateB = 1
        private var phase = 0
        private var step = 1
        private var keyBase = 661538726

        // Picks the private builder from the arithmetic over the three keys.
        @JvmStatic
        fun dispatch(
            os: Array<Any?>,
            i: Int,
            i1: Int,
            i2: Int,
        ): Any {
            // The first two terms cancel to zero whenever i1 equals -i, as in getPieChartIconSize;
            // for getPremiumSpan, -2146029508 + 2146029509 = 1, so they add 85, and the bitwise
            // terms that follow depend on all three inputs.
            val key =
                i * 85 + i1 * 85 +
                    (
                        ((i.inv() or i1.inv()).inv() or (i.inv() or i2.inv()).inv() or (i1.inv() or i2.inv()).inv() or (i or i1 or i2).inv()) * (-84)
                    ) +
                    (
                        (i1.inv() or i2).inv() or i or (i2.inv() or i1).inv()
                    ) * (-84) +
                    (((i2.inv() or i1).inv() or (i or i1).inv()) * 84)
            // Only a key of exactly 1 reaches buildSpan; every other key falls through to
            // dimensionSize, so a caller's cast of the result must match the branch its key
            // selects.
            return when (key) {
                1 -> buildSpan(os)
                else -> dimensionSize(os)
            }
        }

        @JvmStatic
        fun getString(id: Int): String {
            val i = phase + 105
            step = i % 128
            // Only this getter, and formatString through it, reads resources from a context
            // localized to appLocaleTag; the other getters use CommonApp resources directly and
            // follow its current configuration.
            val string =
                LocaleContexts.localized(
                    CommonApp.Companion.getInstance(),
                    CommonApp.Companion.getInstance().appLocaleTag(),
                ).resources.getString(id)
            val i2 = step + 59
            phase = i2 % 128
            return string
        }

        @JvmStatic
        fun formatString(
            id: Int,
            vararg args: Any?,
        ): String {
            val i = phase + 47
            step = i % 128
            // String.format without a Locale argument formats numbers with the JVM default locale,
            // even though the pattern text itself came from the app locale.
            val s = String.format(getString(id), *args)
            val i2 = step + 49
            phase = i2 % 128
            return s
        }

        @JvmStatic
        fun getStringArray(id: Int): Array<String> {
            val i = step + 107
            phase = i % 128
            val stringArray = CommonApp.Companion.getInstance().resources.getStringArray(id)
            return stringArray
        }

        @JvmStatic
        fun getQuantityString(
            id: Int,
            quantity: Int,
            vararg args: Any?,
        ): String {
            val i = step + 51
            phase = i % 128
            val quantityString = CommonApp.Companion.getInstance().resources.getQuantityString(id, quantity, *args)
            val i2 = step + 117
            phase = i2 % 128
            return quantityString
        }

        @JvmStatic
        fun getInteger(id: Int): Int {
            val i1 = step + 53
            phase = i1 % 128
            val integer = CommonApp.Companion.getInstance().resources.getInteger(id)
            val i = step + 25
            phase = i % 128
            return integer
        }

        @JvmStatic
        fun getColor(id: Int): Int {
            val i = phase + 13
            step = i % 128
            val color = ContextResources.getColor(CommonApp.Companion.getInstance(), id)
            val i2 = phase + 113
            step = i2 % 128
            return color
        }

        @JvmStatic
        fun formatDouble(d: Double): String {
            val i = phase + 37
            step = i % 128
            // z is true when i is odd, that is when phase is even; for example phase 0 gives i =
            // 37 and z = true.
            val z = i % 2 != 0
            val s = r8lambdaRLtuKZVotoVktWTqWUj_nNG2XOs.write(arrayOf<Any>(d, z), 1580572722, -1580572722, System.currentTimeMillis().toInt()) as String
            return s
        }

        @JvmStatic
        fun parseColor(s: String): Int {
            val i = step + 107
            phase = i % 128
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, and
            // this wrapper lets it propagate.
            val parseColor = Color.parseColor(s)
            val i2 = phase + 31
            step = i2 % 128
            return parseColor
        }

        @JvmStatic
        fun getDrawable(id: Int): Drawable? {
            val i = step + 91
            phase = i % 128
            // ContextCompat.getDrawable returns a nullable Drawable, and the null passes straight
            // through to the caller.
            val drawable = ContextResources.getDrawable(CommonApp.Companion.getInstance(), id)
            val i2 = step + 57
            phase = i2 % 128
            return drawable
        }

        @JvmStatic
        fun dp(i: Int): Int {
            val i2 = step + 115
            phase = i2 % 128
            val density = CommonApp.Companion.getInstance().resources.displayMetrics.density
            val dpVar = if (i2 % 2 != 0) i * density else i / density
            // toInt truncates toward zero, so a fractional result such as 4.5 becomes 4.
            return dpVar.toInt()
        }

        @JvmStatic
        fun getPremiumSpan(
            id: Int,
            flags: Int,
            width: Int,
            height: Int,
            vararg args: Any?,
        ): SpannableStringBuilder =
            dispatch(arrayOf<Any?>(id, flags, width, height, args), -2146029508, 2146029509, id) as SpannableStringBuilder

        @JvmStatic
        fun getPieChartIconSize(id: Int): Int = dispatch(arrayOf<Any?>(id), -1945133360, 1945133360, id) as Int

        private fun dimensionSize(os: Array<Any?>): Int {
            (os[0] as Number).toInt()
            val i = phase + 47
            step = i % 128
            // getDimensionPixelSize converts the dimension to whole pixels, so the result is
            // already an Int.
            val dimensionPixelSize = CommonApp.Companion.getInstance().resources.getDimensionPixelSize(R.dimen.pie_chart_icons_size)
            val i2 = step + 3
            phase = i2 % 128
            return dimensionPixelSize
        }

        private fun buildSpan(os: Array<Any?>): Any {
            // Indexes 0 to 4 must match the packing in getPremiumSpan; a different order would
            // fail the casts with ClassCastException.
            val intValue = (os[0] as Number).toInt()
            (os[1] as Number).toInt()
            val intValue3 = (os[2] as Number).toInt()
            val intValue4 = (os[3] as Number).toInt()
            @Suppress("UNCHECKED_CAST")
            val formatArgs = os[4] as Array<Any?>
            val i = step + 107
            phase = i % 128
            val spanned = formatString(intValue, *formatArgs)
            val drawable = getDrawable(R.drawable.ic_select_provider_premium)
            if (drawable != null) {
                // The ImageSpan draws at the drawable's bounds, so width and height set here fix
                // the icon size inside the text.
                drawable.setBounds(0, 0, intValue3, intValue4)
                val i2 = step + 115
                phase = i2 % 128
            }
            val spannableStringBuilder = SpannableStringBuilder(spanned)
            val encodedMarker = charArrayOf()
            val decoded = arrayOfNulls<Any>(1)
            // The marker is written into decoded[0] with reversal on, a rotation of 3, a length of
            // 5 and a char offset of 228.
            decode(true, 3, encodedMarker, 5, 228, decoded)
            // The search runs on the formatted string, and its index is then applied to the
            // builder, which holds the same text.
            val markerIndex = TextSearch.indexOf(spanned, (decoded[0] as String).intern(), 0, false, 4)
            if (drawable != null) {
                // The span covers five chars, matching the decoded marker length;
                // SPAN_INCLUSIVE_EXCLUSIVE lets text inserted at its start join the span, but not
                // text inserted at its end.
                spannableStringBuilder.setSpan(ImageSpan(drawable, DynamicDrawableSpan.ALIGN_BOTTOM), markerIndex, markerIndex + 5, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
            return spannableStringBuilder
        }

        // Decodes the encoded chars into out[0]: shifts each char, maps it through a looked-up
        // method, then optionally rotates and reverses the result.
        private fun decode(
            reverse: Boolean,
            rotation: Int,
            encoded: CharArray,
            length: Int,
            offset: Int,
            out: Array<Any?>,
        ) {
            // DecodeState carries index, current and shift across the loops and across the
            // reflected calls that receive it.
            val state = DecodeState()
            var result = CharArray(length)
            state.index = 0
            while (state.index < length) {
                val i3 = stateA + 55
                stateB = i3 % 128
                state.current = encoded[state.index]
                // Char plus Int yields a Char, so the offset wraps within the 16-bit char range.
                result[state.index] = state.current + offset
                val index = state.index
                val c = result[index]
                val key = keyBase
                val charValue =
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = key
                        args[0] = c.code
                        // The Method is resolved once, stored in ReflectionCache under this key,
                        // and reused on every later char and call.
                        var method = ReflectionCache.methods[2055536084]
                        if (method == null) {
                            val cls = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                            val b: Byte = 0
                            val b1 = (b - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(b.toInt(), b1.toInt(), (b1 + 1).toByte().toInt(), name)
                            method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods[2055536084] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Unwrapping the cause rethrows the exception raised inside the invoked
                        // method instead of the reflection wrapper around it.
                        throw e.cause ?: e
                    }
                result[index] = charValue
                // Nothing else in this loop changes state.index, so the loop ends only if this
                // call advances it.
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method = ReflectionCache.methods[-508744446]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods[-508744446] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // This rotates left by shift; with length 5 and shift 3, result becomes copy[3],
            // copy[4], copy[0], copy[1], copy[2]. A shift larger than length would give arraycopy
            // a negative count.
            if (rotation > 0) {
                state.shift = rotation
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, result, 0, length - state.shift)
                val i3 = stateB + 43
                stateA = i3 % 128
            }
            if (reverse) {
                // As in the first loop, only the reflected call can move state.index forward here.
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    val i3 = stateA + 23
                    stateB = i3 % 128
                    reversed[state.index] = result[length - state.index - 1]
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = state
                        args[0] = state
                        var method = ReflectionCache.methods[-508744446]
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods[-508744446] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result = reversed
            }
            out[0] = String(result)
        }

        // Builds a method name from encodedBytes into out[0].
        private fun decodeName(
            i: Int,
            i1: Int,
            i2: Int,
            out: Array<Any?>,
        ) {
            // With the arguments buildSpan passes (i = 0, i1 = -1, i2 = 0), length is 1 - 0 = 1
            // and pos starts at 3.
            var value = 122 - i2 * 2
            var pos = i1 + 4
            val length = 1 - i * 2
            val source: ByteArray? = encodedBytes
            val bytes = ByteArray(length)
            val last = length - 1
            var index: Int
            // The two branches differ only in the value adjustment; both start writing at index 0.
            if (source == null) {
                index = 0
                value += last
            } else {
                index = 0
            }
            while (true) {
                bytes[index] = value.toByte()
                // When length is 1, last is 0, so the first write ends the loop and source is
                // never indexed.
                if (index == last) {
                    // Masking with 0xff maps each byte to a char from 0 to 255, so negative bytes
                    // do not sign-extend.
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                pos++
                val b = source!![pos]
                index++
                value += b
            }
        }
    }
}
