package app;

import android.text.Spanned;
import android.text.TextPaint;

import androidx.compose.ui.text.android.LayoutIntrinsics_androidKt;
import androidx.compose.ui.text.android.SpannedExtensions_androidKt;
import androidx.compose.ui.text.android.style.LetterSpacingSpanEm;
import androidx.compose.ui.text.android.style.LetterSpacingSpanPx;

/** The text measures that {@link TextMeasurement} caches, as Compose's layout intrinsics compute them. */
final class TextLayoutHelper {
    private TextLayoutHelper() {
    }

    /** The width of the widest word of the text (Compose's min intrinsic width). */
    static float measureMaxLineWidth(CharSequence text, TextPaint paint) {
        return LayoutIntrinsics_androidKt.minIntrinsicWidth(text, paint);
    }

    /**
     * Whether a non-zero desired width needs half a pixel more: letter spacing (set on the paint or by a span) can
     * make the laid-out text wider than the measured one.
     */
    static boolean isWideText(float desiredWidth, CharSequence text, TextPaint paint) {
        if (desiredWidth == 0f) {
            return false;
        }
        if (text instanceof Spanned
                && (SpannedExtensions_androidKt.hasSpan((Spanned) text, LetterSpacingSpanPx.class)
                || SpannedExtensions_androidKt.hasSpan((Spanned) text, LetterSpacingSpanEm.class))) {
            return true;
        }
        return paint.getLetterSpacing() != 0f;
    }
}
