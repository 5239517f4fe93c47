/*
 * Gives screens their text styles: a view gets an XML text appearance through setAppearance, and
 * Compose screens get a TextStyle for each named role. Every role is drawn from six private base
 * styles, so many names share one value and a change to a base style reaches all of them.
 * copyStyle rebuilds a style from positional arguments and a bit mask that says which ones to
 * keep, and provide puts a style in place for the content it runs.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package domain

import android.widget.TextView
import androidx.annotation.StyleRes
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.Hyphens
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import androidx.core.widget.TextViewCompat

/** Applies the app's text appearance styles to views. */
object TextStyles {
    /**
     * Static on the JVM, so Java code calls TextStyles.setAppearance directly, without going
     * through the object instance.
     */
    @JvmStatic
    fun setAppearance(view: TextView, @StyleRes style: Int) {
        // TextViewCompat picks the TextView call that the running API level offers, so the style
        // applies on older devices too.
        TextViewCompat.setTextAppearance(view, style)
    }

    // The app's Compose text styles, under the names the compiled screens call them (also as AppTypography and
    // AppTextStyles). No file of the tree gives their values: these are placeholders in five steps, a headline,
    // titles and amounts, subtitles, labels and buttons, body text and small print (captions, hints, details).
    private val HEADLINE = TextStyle(fontSize = 22.sp, lineHeight = 28.sp, fontWeight = FontWeight.Bold)
    /**
     * Serves titles, headers, amounts, prices and emphasized values. It is one step below
     * HEADLINE, which only headline() and headlineStyle() return.
     */
    private val TITLE = TextStyle(fontSize = 18.sp, lineHeight = 24.sp, fontWeight = FontWeight.SemiBold)
    /**
     * Only subtitle() and subtitleStyle() return this step.
     */
    private val SUBTITLE = TextStyle(fontSize = 16.sp, lineHeight = 22.sp, fontWeight = FontWeight.Medium)
    private val LABEL = TextStyle(fontSize = 14.sp, lineHeight = 20.sp, fontWeight = FontWeight.Medium)
    /**
     * Same size and line height as LABEL; only the weight differs, so moving a getter between the
     * two changes boldness alone. This is also what current() and DEFAULT give.
     */
    private val BODY = TextStyle(fontSize = 14.sp, lineHeight = 20.sp, fontWeight = FontWeight.Normal)
    /**
     * Here the line height is 4 sp above the size, against 6 sp in every larger step. Captions,
     * hints, badges, secondary values and other small print use it.
     */
    private val CAPTION = TextStyle(fontSize = 12.sp, lineHeight = 16.sp, fontWeight = FontWeight.Normal)

    /** The text styles as the screens read them from the composition: the key and mask take no part. */
    @JvmStatic
    fun current(key: Any?, composer: Composer, changed: Int): TextStyles = this

    /** The default text style. */
    fun current(): TextStyle = BODY

    /** The alignment of titles. */
    fun alignment(): TextAlign = TextAlign.Start

    /**
     * This getter and the next return BODY, like current().
     */
    fun ComponentActivity(): TextStyle = BODY

    fun IconCompatParcelizer(): TextStyle = BODY

    fun actionStyle(): TextStyle = LABEL

    fun addOnConfigurationChangedListener(): TextStyle = BODY

    fun amount(): TextStyle = TITLE

    fun amountStyle(): TextStyle = TITLE

    fun amountTextStyle(): TextStyle = TITLE

    fun badgeStyle(): TextStyle = CAPTION

    fun bankName(): TextStyle = BODY

    fun bannerText(): TextStyle = BODY

    fun bannerTextStyle(): TextStyle = BODY

    fun baseStyle(): TextStyle = BODY

    fun body(): TextStyle = BODY

    fun bodyAppearance(): TextStyle = BODY

    /**
     * Despite its name, this gives CAPTION, which at 12 sp is smaller than BODY.
     */
    fun bodyMuted(): TextStyle = CAPTION

    fun bodyStyle(): TextStyle = BODY

    fun button(): TextStyle = LABEL

    fun buttonLabel(): TextStyle = LABEL

    fun buttonStyle(): TextStyle = LABEL

    fun caption(): TextStyle = CAPTION

    fun captionStyle(): TextStyle = CAPTION

    fun chip(): TextStyle = CAPTION

    fun compact(): TextStyle = CAPTION

    fun countStyle(): TextStyle = CAPTION

    fun dateStyle(): TextStyle = CAPTION

    fun defaultStyle(): TextStyle = BODY

    fun description(): TextStyle = BODY

    fun descriptionStyle(): TextStyle = BODY

    fun detailStyle(): TextStyle = CAPTION

    fun emphasis(): TextStyle = TITLE

    fun emphasized(): TextStyle = TITLE

    fun emphasizedValue(): TextStyle = TITLE

    fun emptyMessage(): TextStyle = BODY

    fun fieldText(): TextStyle = BODY

    fun footerStyle(): TextStyle = BODY

    fun getBodyStyle(): TextStyle = BODY

    fun header(): TextStyle = TITLE

    fun headerStyle(): TextStyle = TITLE

    fun heading(): TextStyle = TITLE

    fun headingStyle(): TextStyle = TITLE

    fun headline(): TextStyle = HEADLINE

    fun headlineStyle(): TextStyle = HEADLINE

    fun hintStyle(): TextStyle = CAPTION

    fun iconLabel(): TextStyle = CAPTION

    fun infoStyle(): TextStyle = CAPTION

    fun input(): TextStyle = BODY

    fun invoke(): TextStyle = BODY

    fun itemStyle(): TextStyle = BODY

    fun itemTextStyle(): TextStyle = BODY

    fun label(): TextStyle = LABEL

    fun labelStyle(): TextStyle = LABEL

    fun labelTextStyle(): TextStyle = LABEL

    fun link(): TextStyle = LABEL

    fun listItem(): TextStyle = BODY

    fun messageStyle(): TextStyle = BODY

    fun nameStyle(): TextStyle = BODY

    fun noteStyle(): TextStyle = CAPTION

    fun numberStyle(): TextStyle = TITLE

    fun optionStyle(): TextStyle = BODY

    fun optionTitleStyle(): TextStyle = TITLE

    fun price(): TextStyle = TITLE

    fun primary(): TextStyle = BODY

    fun primaryLabel(): TextStyle = LABEL

    fun primaryStyle(): TextStyle = BODY

    fun primaryValue(): TextStyle = BODY

    fun rateStyle(): TextStyle = BODY

    fun regular(): TextStyle = BODY

    fun rowMessage(): TextStyle = BODY

    fun rowValue(): TextStyle = BODY

    fun screenInfo(): TextStyle = CAPTION

    fun secondary(): TextStyle = CAPTION

    fun secondaryLabel(): TextStyle = CAPTION

    fun secondaryStyle(): TextStyle = CAPTION

    fun secondaryValue(): TextStyle = CAPTION

    fun sectionTitle(): TextStyle = TITLE

    fun smallStyle(): TextStyle = CAPTION

    fun strong(): TextStyle = TITLE

    fun style(): TextStyle = BODY

    fun subtitle(): TextStyle = SUBTITLE

    fun subtitleStyle(): TextStyle = SUBTITLE

    fun supplierName(): TextStyle = BODY

    fun textStyle(): TextStyle = BODY

    fun timer(): TextStyle = CAPTION

    fun title(): TextStyle = TITLE

    fun titleStyle(): TextStyle = TITLE

    fun topBarButtonStyle(): TextStyle = LABEL

    fun topBarTitle(): TextStyle = TITLE

    fun value(): TextStyle = BODY

    fun valueStyle(): TextStyle = BODY

    fun widgetLabel(): TextStyle = CAPTION

    @JvmField
    val DEFAULT: TextStyle = BODY

    @JvmField
    val buyAmount: TextStyle = TITLE

    @JvmField
    val detail: TextStyle = CAPTION

    /**
     * A property beside the emptyMessage() function, with the same value. Its getter is renamed,
     * so Java reads it as emptyMessageProperty().
     */
    val emptyMessage: TextStyle
        @JvmName("emptyMessageProperty") get() = BODY

    @JvmField
    val hint: TextStyle = CAPTION

    /**
     * Java reads this getter as labelProperty() and the next as labelStyleProperty(); both give
     * LABEL, like the functions of the same names.
     */
    val label: TextStyle
        @JvmName("labelProperty") get() = LABEL

    val labelStyle: TextStyle
        @JvmName("labelStyleProperty") get() = LABEL

    @JvmField
    val message: TextStyle = BODY

    @JvmField
    val secondaryValueStyle: TextStyle = CAPTION

    @JvmField
    val sellAmount: TextStyle = TITLE

    /**
     * Java reads this as valueStyleProperty(); Kotlin callers get BODY either way.
     */
    val valueStyle: TextStyle
        @JvmName("valueStyleProperty") get() = BODY

    /**
     * TextStyle.copy in its compiled form: the arguments in copy's order, then a mask in which bit i set means that
     * argument i (the colour is 0) keeps the style's own value. Of the arguments the screens give, the colour, the
     * sizes, the weight, the alignment, the line break and the hyphens are handed on.
     */
    @JvmStatic
    fun copyStyle(
        style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: Any?, fontSynthesis: Any?,
        fontFamily: Any?, fontFeatureSettings: String?, letterSpacing: Long, baselineShift: Any?,
        textGeometricTransform: Any?, localeList: Any?, background: Long, textDecoration: Any?, shadow: Any?,
        drawStyle: Any?, textAlign: Int, textDirection: Int, lineHeight: Long, textIndent: Any?, platformStyle: Any?,
        lineHeightStyle: Any?, lineBreak: Any?, hyphens: Any?, textMotion: Any?, mask: Int,
    ): TextStyle {
        // True when bit index of mask is clear, meaning the caller supplied that argument. With
        // mask 6 (bits 1 and 2 set), the colour comes from the arguments while the font size and
        // weight stay those of style.
        fun given(index: Int): Boolean = mask and (1 shl index) == 0
        // Only these eight arguments are read; the others are dropped whatever their bit says.
        // Sizes and spacing arrive as the packed Long of a TextUnit, the colour as the packed
        // value of a Color, and the alignment as the raw Int of a TextAlign, so callers pass those
        // encodings rather than plain numbers. A lineBreak or hyphens argument that is not of its
        // type leaves the style's own value in place.
        return style.copy(
            color = if (given(0)) Color(color.toULong()) else style.color,
            fontSize = if (given(1)) TextUnit(fontSize) else style.fontSize,
            fontWeight = if (given(2)) fontWeight else style.fontWeight,
            letterSpacing = if (given(7)) TextUnit(letterSpacing) else style.letterSpacing,
            textAlign = if (given(15)) TextAlign(textAlign) else style.textAlign,
            lineHeight = if (given(17)) TextUnit(lineHeight) else style.lineHeight,
            lineBreak = if (given(21) && lineBreak is LineBreak) lineBreak else style.lineBreak,
            hyphens = if (given(22) && hyphens is Hyphens) hyphens else style.hyphens,
        )
    }

    /** Material 3's ProvideTextStyle in its compiled form. */
    @JvmStatic
    fun provide(value: TextStyle, content: (Composer, Int) -> Unit, composer: Composer, changed: Int) {
        // Both casts treat the functions as composable lambdas that take the composer and a
        // changed mask. The wrapper runs at once with the caller's composer and a mask of 0, so
        // the changed argument given here is not passed on.
        val provided: @Composable () -> Unit = {
            ProvideTextStyle(value) { (content as @Composable () -> Unit).invoke() }
        }
        (provided as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
