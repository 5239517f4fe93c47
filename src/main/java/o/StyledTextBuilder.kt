/*
 * Turns an internal styled-text model into a SpannableString by laying spans over its display
 * text. Each style range goes through applySpanStyles, which maps the normalized rule's color,
 * size, font, decoration, horizontal scale, locale list and background onto that one start–end
 * range. Link ranges then become link spans, and ordered-list ranges get spans from the list
 * provider. Every span here is set exclusive at both ends, so text inserted at a range edge does
 * not take on its styling.
 */
package o

import android.graphics.Typeface
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ScaleXSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.TypefaceSpan
import android.text.style.UnderlineSpan

/**
 * Builds a styled [SpannableString] from [InternalStyledText].
 */
object StyledTextBuilder {

    @JvmStatic
    fun buildStyledText(
        internal: InternalStyledText,
        styles: StyleRuleSet,
        strings: FontFamilySource.ResourceLoader,
        stringHandler: ListSpanProvider,
    ): SpannableString {
        val spannable = SpannableString(internal.displayText)

        // ranges whose items are applied as span styles
        val stylized = InternalStyledText.dispatch(arrayOf<Any>(internal), 1332465083, -1332465081, System.identityHashCode(internal)) as List<*>?
        stylized?.forEach { entry ->
            val range = entry as InternalStyledText.Range<*>
            val ruleName = range.item() as StyleRule
            // Each range item is a StyleRule, and it is normalized before any field is read. The
            // range's start and end indexes then bound every span set from that rule.
            applySpanStyles(spannable, StyleRule.normalize(ruleName), range.start(), range.end(), styles, strings)
        }

        // Link and list ranges are fetched up to the full text length and are applied only after
        // all style spans are in place.
        internal.links(internal.length()).forEach { link ->
            spannable.setSpan(LinkSpans.toSpan(link.item()), link.start(), link.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        internal.orderedLists(internal.length()).forEach { ol ->
            val number = stringHandler.spanFor(ol.item())
            spannable.setSpan(number, ol.start(), ol.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        return spannable
    }

    private fun applySpanStyles(spannable: SpannableString, rule: StyleRule, start: Int, end: Int, styles: StyleRuleSet, strings: FontFamilySource.ResourceLoader) {
        val s = spannable as Spannable
        SpanSetters.setColor(s, rule.color(), start, end)
        SpanSetters.setFontSize(s, rule.fontSize(), styles, start, end)
        // A style span is added only when style or weight is set, and the unset one falls back to
        // its normal default. For example, a weight with no style still yields a span with the
        // normal style.
        if (rule.fontStyle() != null || rule.fontWeight() != null) {
            val style = rule.fontStyle() ?: StyleSetting.Defaults.normal()
            val weight = rule.fontWeight()?.value() ?: WeightSetting.Defaults.normal()
            spannable.setSpan(StyleSpan(ParsedFontType.toTypefaceStyle(style, weight)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        if (rule.fontFamily() != null) {
            val custom = rule.fontFamily()
            // A named family becomes a plain TypefaceSpan by name. Any other family is resolved to
            // a Typeface only on API 28 and above, so on older versions it gets no family span.
            if (custom is FontPasswordEditText) {
                spannable.setSpan(TypefaceSpan(custom.familyName()), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val resolved = FontFamilySource.ResourceLoader.resolve(strings, custom, rule.fontSynthesis()?.value() ?: SynthesisSetting.Defaults.standard()).value() as Typeface
                spannable.setSpan(TypefaceSpanFactory.Api28.create(resolved), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        if (rule.decoration() != null) {
            // Underline and strikethrough are checked on their own, so a decoration holding both
            // adds two separate spans.
            if (rule.decoration().contains(DecorationSetting.Kinds.underline())) {
                spannable.setSpan(UnderlineSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            if (rule.decoration().contains(DecorationSetting.Kinds.strikethrough())) {
                spannable.setSpan(StrikethroughSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        rule.transform()?.let { transform ->
            spannable.setSpan(ScaleXSpan(transform.scaleX()), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        SpanSetters.setLocaleList(s, rule.localeList(), start, end)
        SpanSetters.setBackground(s, rule.background(), start, end)
    }
}
