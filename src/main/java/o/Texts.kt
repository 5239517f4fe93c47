/*
 * Adapts calls in Compose's compiled calling form to Material 3's Text and stringResource. In that
 * form, colours and text units arrive as packed longs, overflow as an Int code, and omitted values
 * are marked in a bit mask of defaults. Each Text entry point unpacks its values through unitOf
 * and overflowOf and swaps in Text's own default wherever a default bit is set. The call then runs
 * through composed, which invokes the composable block with the caller's composer. byId reads a
 * string outside any composition through shared.AppStrings.
 */
@file:Suppress("UNCHECKED_CAST")

package o

import androidx.annotation.StringRes
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.compose.material3.LocalTextStyle

/** Compose's Text and the app's strings under the names the screens use (Text in its compiled form). */
object Texts {

    /**
     * Material 3's Text in its compiled form: the 17 values (colours and text units as their packed Long, the overflow
     * as its Int), the composer, two change masks and the default mask.
     */
    @JvmStatic
    fun text(
        text: String?,
        modifier: Modifier?,
        color: Long,
        fontSize: Long,
        fontStyle: FontStyle?,
        fontWeight: FontWeight?,
        fontFamily: FontFamily?,
        letterSpacing: Long,
        textDecoration: TextDecoration?,
        textAlign: TextAlign?,
        lineHeight: Long,
        overflow: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        onTextLayout: ((TextLayoutResult) -> Unit)?,
        style: TextStyle?,
        composer: Composer?,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) {
        // A set bit n in defaults means value n was left at its default. For example, defaults = 8
        // makes given(3) false, so fontSize becomes TextUnit.Unspecified, while given(2) stays
        // true and color is used. Bit 0 is not checked; a null text becomes empty.
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        composed(composer) {
            // Each value falls back to Text's default when its bit is set, and modifier and style
            // also fall back when passed null.
            Text(
                text = text.orEmpty(),
                modifier = if (given(1) && modifier != null) modifier else Modifier,
                color = if (given(2)) Color(color.toULong()) else Color.Unspecified,
                fontSize = if (given(3)) unitOf(fontSize) else TextUnit.Unspecified,
                fontStyle = if (given(4)) fontStyle else null,
                fontWeight = if (given(5)) fontWeight else null,
                fontFamily = if (given(6)) fontFamily else null,
                letterSpacing = if (given(7)) unitOf(letterSpacing) else TextUnit.Unspecified,
                textDecoration = if (given(8)) textDecoration else null,
                textAlign = if (given(9)) textAlign else null,
                lineHeight = if (given(10)) unitOf(lineHeight) else TextUnit.Unspecified,
                overflow = if (given(11)) overflowOf(overflow) else TextOverflow.Clip,
                softWrap = !given(12) || softWrap,
                maxLines = if (given(13)) maxLines else Int.MAX_VALUE,
                minLines = if (given(14)) minLines else 1,
                onTextLayout = if (given(15)) onTextLayout else null,
                style = if (given(16) && style != null) style else LocalTextStyle.current,
            )
        }
    }

    /** Material 3's Text of an annotated string with inline content, in its compiled form (18 values). */
    @JvmStatic
    fun styledText(
        text: AnnotatedString?,
        modifier: Modifier?,
        color: Long,
        fontSize: Long,
        fontStyle: FontStyle?,
        fontWeight: FontWeight?,
        fontFamily: FontFamily?,
        letterSpacing: Long,
        textDecoration: TextDecoration?,
        textAlign: TextAlign?,
        lineHeight: Long,
        overflow: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        inlineContent: Map<String, InlineTextContent>?,
        onTextLayout: ((TextLayoutResult) -> Unit)?,
        style: TextStyle?,
        composer: Composer?,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) {
        // Same layout as text, except that inlineContent takes bit 15, so onTextLayout is bit 16
        // and style is bit 17. A missing onTextLayout becomes a no-op lambda rather than null.
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        composed(composer) {
            Text(
                text = text ?: AnnotatedString(""),
                modifier = if (given(1) && modifier != null) modifier else Modifier,
                color = if (given(2)) Color(color.toULong()) else Color.Unspecified,
                fontSize = if (given(3)) unitOf(fontSize) else TextUnit.Unspecified,
                fontStyle = if (given(4)) fontStyle else null,
                fontWeight = if (given(5)) fontWeight else null,
                fontFamily = if (given(6)) fontFamily else null,
                letterSpacing = if (given(7)) unitOf(letterSpacing) else TextUnit.Unspecified,
                textDecoration = if (given(8)) textDecoration else null,
                textAlign = if (given(9)) textAlign else null,
                lineHeight = if (given(10)) unitOf(lineHeight) else TextUnit.Unspecified,
                overflow = if (given(11)) overflowOf(overflow) else TextOverflow.Clip,
                softWrap = !given(12) || softWrap,
                maxLines = if (given(13)) maxLines else Int.MAX_VALUE,
                minLines = if (given(14)) minLines else 1,
                inlineContent = if (given(15) && inlineContent != null) inlineContent else emptyMap(),
                onTextLayout = if (given(16) && onTextLayout != null) onTextLayout else { _ -> },
                style = if (given(17) && style != null) style else LocalTextStyle.current,
            )
        }
    }

    /** The app's string [id], outside of a composition. */
    @JvmStatic
    fun byId(@StringRes id: Int): String = shared.AppStrings.get(id)

    /** Compose's stringResource in its compiled form. */
    @JvmStatic
    fun resolve(@StringRes id: Int, composer: Composer?, changed: Int): String {
        var value = ""
        // The block assigns the resolved string to value during the call, and that value is
        // returned.
        composed(composer) { value = stringResource(id) }
        return value
    }

    /** Compose's stringResource with format arguments, in its compiled form. */
    @JvmStatic
    fun resolve(@StringRes id: Int, formatArgs: Array<out Any?>?, composer: Composer?, changed: Int): String {
        var value = ""
        // A null format array counts as no arguments, and each null argument is passed as the text
        // "null", so arguments 5 and null format as 5 and null.
        composed(composer) { value = stringResource(id, *(formatArgs ?: emptyArray<Any>()).map { it ?: "null" }.toTypedArray()) }
        return value
    }

    /**
     * Code 2 maps to Ellipsis and 3 to Visible; any other code, 1 included, gives Clip.
     */
    private fun overflowOf(value: Int): TextOverflow = when (value) {
        2 -> TextOverflow.Ellipsis
        3 -> TextOverflow.Visible
        else -> TextOverflow.Clip
    }

    /** A text unit from its packed form (unit type in the high word, the value's float bits in the low word). */
    private fun unitOf(packed: Long): TextUnit {
        // The low 32 bits hold the float's bits. For example, packed 0x141800000 has type 0x1 and
        // value bits 0x41800000, which is 16.0f, giving 16.sp.
        val value = Float.fromBits(packed.toInt())
        // Only bits 32 to 39 are compared, so any other type byte, including 0, yields
        // TextUnit.Unspecified.
        return when (packed and 0xFF00000000L) {
            0x100000000L -> value.sp
            0x200000000L -> value.em
            else -> TextUnit.Unspecified
        }
    }

    /** Runs [block] in the composition of [composer] (the compiled form's caller). */
    private fun composed(composer: Composer?, block: @Composable () -> Unit) {
        (block as Any as (Composer, Int) -> Unit)(composer!!, 0)
    }
}
