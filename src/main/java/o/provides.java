/*
 * Computes a font's line height from its integer metrics as descent minus ascent.
 */
package o;

import android.graphics.Paint;

public final class provides {
   public static final int getFontHeight(Paint.FontMetricsInt metrics) {
      // Ascent lies above the baseline and is negative, so ascent -20 and descent 5 give 25.
      return metrics.descent - metrics.ascent;
   }
}
