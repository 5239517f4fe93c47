/*
 * Computes text layout measurements: extra top and bottom padding needed for glyph bounds or
 * negative span values, packed into one Long by paddings, font metrics for an empty last line,
 * ellipsis checks, and the mapping from a direction ordinal to a TextDirectionHeuristic. Public
 * functions delegate to private ones that read an addInitializer's text and line data.
 * emptyPaddings is computed once and returned whenever both paddings are zero.
 */
package app

import android.graphics.Paint
import android.text.Layout
import android.text.SpannableString
import android.text.Spanned
import android.text.TextDirectionHeuristic
import android.text.TextDirectionHeuristics
import android.text.TextPaint
import kotlin.math.abs
import kotlin.math.max
import o.InitializerViewModelFactoryBuilder
import o.LocalViewModelStoreOwnerLocalViewModelStoreOwner1
import o.WithLifecycleStateKt
import o.addInitializer
import o.withCreatedforInline
import o.withStateAtLeastUnchecked

object TextLayoutSupport {
/**
 * Created once when the object is first used; sharedInstance always returns this same value.
 */
private val shared = withStateAtLeastUnchecked()
/**
 * Precomputed result of paddings(0, 0), reused instead of packing zeros on each call.
 */
private val emptyPaddings: Long =
  paddings(0, 0)
  /**
   * True when the layout will replace at least one character of that line with an ellipsis.
   */
  fun hasEllipsis(layout: Layout, line: Int): Boolean {
    return layout.getEllipsisCount(line) > 0
  }
  fun fontPaddings(initializer: addInitializer): Long {
    return computeFontPaddings(initializer)
  }
  fun lineSpans(initializer: addInitializer): Array<LocalViewModelStoreOwnerLocalViewModelStoreOwner1> {
    return collectLineSpans(initializer)
  }
  private fun collectLineSpans(initializer: addInitializer): Array<LocalViewModelStoreOwnerLocalViewModelStoreOwner1> {
    // Text without spans yields an empty array, so callers never get null.
    if (initializer.viewModelsdefault() !is Spanned) {
      return arrayOf()
    }
    val text = initializer.viewModelsdefault()
    val ellipsisSpans = (text as Spanned).getSpans(
      0, initializer.viewModelsdefault().length,
      LocalViewModelStoreOwnerLocalViewModelStoreOwner1::class.java
    )
    return if (ellipsisSpans.isEmpty()) arrayOf() else ellipsisSpans
  }
  fun spanPaddings(
    ellipsisSpans: Array<LocalViewModelStoreOwnerLocalViewModelStoreOwner1>
  ): Long {
    return computeSpanPaddings(ellipsisSpans)
  }
  /** Largest negative top and bottom values of the spans, as packed paddings. */
  private fun computeSpanPaddings(
    ellipsisSpans: Array<LocalViewModelStoreOwnerLocalViewModelStoreOwner1>
  ): Long {
    var fontTop = 0
    var fontBottom = 0
    for (spanObj in ellipsisSpans) {
      // Only negative values count, and their magnitude is kept: spans with -3 and -5 give a top
      // of 5.
      if (spanObj.write() < 0) {
        fontTop = max(fontTop, abs(spanObj.write()))
      }
      if (spanObj.ActivityViewModelLazyKt() < 0) {
        fontBottom = max(fontTop, abs(spanObj.ActivityViewModelLazyKt()))
      }
    }
    // Arrays with no negative values, including an empty array, return the shared empty value.
    return if (fontTop == 0 && fontBottom == 0) {
      emptyPaddings
    } else {
      paddings(fontTop, fontBottom)
    }
  }
  fun getFontMetricsInt(
    initializer: addInitializer,
    paint: TextPaint,
    textDir: TextDirectionHeuristic,
    ellipsisSpans: Array<LocalViewModelStoreOwnerLocalViewModelStoreOwner1>
  ): Paint.FontMetricsInt? =
        lastLineFontMetrics(initializer,
        paint,
        textDir,
        ellipsisSpans
    )
  /** Metrics of the first span laid out alone, used when the last line is empty. */
  private fun lastLineFontMetrics(
    initializer: addInitializer,
    paint: TextPaint,
    textDir: TextDirectionHeuristic,
    ellipsisSpans: Array<LocalViewModelStoreOwnerLocalViewModelStoreOwner1>
  ): Paint.FontMetricsInt? {
    val lastLine = initializer.invoke() - 1
    val isLastLineEmpty = initializer.Ks_().getLineStart(lastLine) ==
        initializer.Ks_().getLineEnd(lastLine)
    // Returns null when the last line has text or there is no span to measure.
    if (!isLastLineEmpty || ellipsisSpans.isEmpty()) {
      return null
    }
    val ellipsisSpan: LocalViewModelStoreOwnerLocalViewModelStoreOwner1 = ellipsisSpans.first()
    val text = SpannableString("")
    text.setSpan(
      ellipsisSpan.ActivityViewModelLazyKt(
        text.length, if (lastLine != 0 && ellipsisSpan.read()) false else ellipsisSpan.read()
      ),
      0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    val ellipsizeLayout = withCreatedforInline.Ka_(
      withCreatedforInline.read, text, paint, text.length, textDir,
      initializer.read(), initializer.IconCompatParcelizer()
    )
    val fontMetric = Paint.FontMetricsInt()
    fontMetric.ascent = ellipsizeLayout.getLineAscent(0)
    fontMetric.descent = ellipsizeLayout.getLineDescent(0)
    fontMetric.top = ellipsizeLayout.getLineTop(0)
    fontMetric.bottom = ellipsizeLayout.getLineBottom(0)
    return fontMetric
  }
  /** Extra space needed above the first line and below the last line to fit the glyph bounds. */
  private fun computeFontPaddings(initializer: addInitializer): Long {
    // Either flag set means no padding is computed and the empty value is returned.
    if (initializer.read() || initializer.ActivityViewModelLazyKtviewModels2()) {
      return emptyPaddings
    }
    val paint = initializer.Ks_().paint
    val text = initializer.Ks_().text
    val firstLineBounds = WithLifecycleStateKt.JW_(
      paint, text,
      initializer.Ks_().getLineStart(0), initializer
        .Ks_().getLineEnd(0)
    )
    val firstBaselineToTopHeight = initializer.Ks_().getLineAscent(0)
    // Ascent is negative above the baseline; with ascent -20 and glyph top -24 the top padding is
    // 4, otherwise the existing topPadding is used.
    val fontPaddingTop = if (firstLineBounds.top < firstBaselineToTopHeight) {
      firstBaselineToTopHeight - firstLineBounds.top
    } else {
      initializer.Ks_().topPadding
    }
    var lastLineBounds = firstLineBounds
    // A single-line text reuses the first line's bounds for the bottom.
    if (initializer.invoke() != 1) {
      val lastLine = initializer.invoke() - 1
      lastLineBounds = WithLifecycleStateKt.JW_(
        paint, text,
        initializer.Ks_().getLineStart(lastLine),
        initializer.Ks_().getLineEnd(lastLine)
      )
    }
    val lastBaselineToBottomHeight = initializer.Ks_()
      .getLineDescent(initializer.invoke() - 1)
    // With descent 5 and glyph bottom 8 the bottom padding is 3; otherwise bottomPadding is used.
    val fontPaddingBottom = if (lastLineBounds.bottom > lastBaselineToBottomHeight) {
      lastLineBounds.bottom - lastBaselineToBottomHeight
    } else {
      initializer.Ks_().bottomPadding
    }
    return if (fontPaddingTop == 0 && fontPaddingBottom == 0) {
      emptyPaddings
    } else {
      paddings(fontPaddingTop, fontPaddingBottom)
    }
  }
  /**
   * Ordinals 0 to 5 map in order; any other value falls back to FIRSTSTRONG_LTR, the same as 2.
   */
  fun toTextDirection(ordinal: Int): TextDirectionHeuristic =
    when (ordinal) {
      0 -> TextDirectionHeuristics.LTR
      1 -> TextDirectionHeuristics.RTL
      2 -> TextDirectionHeuristics.FIRSTSTRONG_LTR
      3 -> TextDirectionHeuristics.FIRSTSTRONG_RTL
      4 -> TextDirectionHeuristics.ANYRTL_LTR
      5 -> TextDirectionHeuristics.LOCALE
      else -> TextDirectionHeuristics.FIRSTSTRONG_LTR
    }
  /** Packs the top padding into the high and the bottom padding into the low 32 bits. */
  fun paddings(padTop: Int, padBottom: Int): Long =
    InitializerViewModelFactoryBuilder.IconCompatParcelizer(((padTop.toLong() shl 32) or (padBottom.toLong() and 0xffffffffL))
)
  fun sharedInstance(): withStateAtLeastUnchecked {
    return shared
  }
}
