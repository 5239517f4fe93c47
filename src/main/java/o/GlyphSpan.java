/*
 * Span draw callback that renders through a rasterizer. draw first resolves a paint for the span's
 * range, merging every other CharacterStyle over that range into one reusable TextPaint. If that
 * paint has a background color, it fills the box behind the span's width. When the global
 * indicator flag is on, it also fills the box with a shared indicator-colored paint. Finally it
 * hands the canvas, x, baseline and paint to the rasterizer. The cached paint is per instance,
 * while the indicator paint is static and shared by all instances.
 */
package o;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.CharacterStyle;

public final class GlyphSpan extends Schedulers {
    private static Paint sharedPaint;
    private TextPaint cachedPaint;

    public GlyphSpan(GlyphRasterizer custom) {
        super(custom);
    }

    /**
     * In the platform's span draw order, trackingToken is the left x, startXOffset the line top,
     * yPosition the baseline and yEndOffset the line bottom; the box is getWidth() wide starting
     * at x.
     */
    @Override
    public void draw(Canvas canvas, CharSequence charSequence, int startIndex, int spanEndIndex, float trackingToken, int startXOffset, int yPosition, int yEndOffset, Paint innerText) {
        TextPaint textPaint = resolvePaint(charSequence, startIndex, spanEndIndex, innerText);
        // Falls back to the caller's paint when no TextPaint could be resolved, for example when
        // innerText is a plain Paint and no other spans cover the range.
        Paint paint = textPaint == null ? innerText : textPaint;

        // A bgColor of 0 is fully transparent, so the background pass is skipped.
        if (textPaint != null && textPaint.bgColor != 0) {
            drawBackground(canvas, textPaint, trackingToken, trackingToken + getWidth(), startXOffset, yEndOffset);
        }

        if (RescheduleMigration.get().isIndicatorEnabled()) {
            canvas.drawRect(trackingToken, startXOffset, trackingToken + getWidth(), yEndOffset, getSharedPaint());
        }

        getRasterizer().draw(canvas, trackingToken, yPosition, paint);
    }

    /**
     * Temporarily switches the paint to a filled rectangle and then restores its color and style,
     * because the same paint is used afterwards for the glyph.
     */
    void drawBackground(Canvas canvas, TextPaint paint, float left, float right, float top, float bottom) {
        int originalColor = paint.getColor();
        Paint.Style originalStyle = paint.getStyle();

        paint.setColor(paint.bgColor);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawRect(left, top, right, bottom, paint);

        paint.setStyle(originalStyle);
        paint.setColor(originalColor);
    }

    private TextPaint resolvePaint( CharSequence text, int start, int end, Paint innerPaint) {
        TextPaint resolvedPaint = null;

        if (text instanceof Spanned) {
            Spanned spanned = (Spanned) text;
            CharacterStyle[] spans = spanned.getSpans(start, end, CharacterStyle.class);

            // The span's own entry adds nothing to the draw state, so a lone self-match is treated
            // like no spans at all.
            boolean onlyItself = (spans.length == 1 && spans[0] == this);

            if (spans.length == 0 || onlyItself) {
                if (innerPaint instanceof TextPaint) {
                    resolvedPaint = (TextPaint) innerPaint;
                }
            } else {
                // One TextPaint per instance is reused across draws; it is reset from innerPaint
                // each time so that state from earlier spans does not carry over.
                TextPaint reusablePaint = cachedPaint;
                if (reusablePaint == null) {
                    cachedPaint = new TextPaint();
                    reusablePaint = cachedPaint;
                }

                reusablePaint.set(innerPaint);

                for (CharacterStyle span : spans) {
                    span.updateDrawState(reusablePaint);
                }

                resolvedPaint = reusablePaint;
            }
        } else if (innerPaint instanceof TextPaint) {
            resolvedPaint=(TextPaint) innerPaint;
        }

        return resolvedPaint;
    }

    private static Paint getSharedPaint() {
        // Created lazily on first use and shared by all instances; the indicator color is read
        // only at creation, so later color changes are not picked up.
        if (sharedPaint == null) {
            sharedPaint = new TextPaint();
            sharedPaint.setColor(RescheduleMigration.get().getIndicatorColor());
            sharedPaint.setStyle(Paint.Style.FILL);
        }
        return sharedPaint;
    }
}
