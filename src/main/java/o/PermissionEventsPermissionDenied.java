/*
 * Draws a horizontal bar indicator from a LinearIndicatorSpec. drawTrack must run first: it
 * centres and clips the canvas and stores the frame's width, stroke length, corner radius,
 * rounding flag and fade. drawItem, drawSegment and drawIndicator then read those fields. Each
 * range is clamped to 0..1, remapped by fade and converted to pixels. It is then drawn as a
 * stroked line with optional end dots, or as one clipped rounded rectangle when it is too short.
 */
package o;

import app.RangeUtils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;

final class PermissionEventsPermissionDenied extends PermissionEvents<LinearIndicatorSpec> {

    /**
     * This is a fallback until drawTrack sets it to the bounds width.
     */
    private float width = 300.0f;
    private float fade;
    private boolean rounded;
    private float radius;
    private float strokeLength;

    PermissionEventsPermissionDenied(LinearIndicatorSpec model) {
        super(model);
    }

    @Override
    int getPreferredWidth() {
        return -1;
    }

    @Override
    int getPreferredHeight() {
        return model.trackThickness;
    }

    @Override
    void drawTrack(Canvas canvas, Rect bounds, float alpha, boolean animating, boolean isPositive) {
        width = bounds.width();
        float heightVal = model.trackThickness;

        // The origin moves to the bounds centre, pushed down by half of any height beyond the
        // track. E.g. bounds height 20 and thickness 4 put it 8 px below centre.
        canvas.translate(
            bounds.left + bounds.width() / 2.0f,
            bounds.top + bounds.height() / 2.0f + Math.max(0.0f, (bounds.height() - heightVal) / 2.0f)
        );

        if (model.inverse) {
            // A horizontal mirror makes ranges grow from the other side.
            canvas.scale(-1.0f, 1.0f);
        }

        float halfWidth = width / 2.0f;
        float halfHeight = heightVal / 2.0f;
        canvas.clipRect(-halfWidth, -halfHeight, halfWidth, halfHeight);

        // The corners count as fully round when the radius equals half the thickness under integer
        // division, e.g. thickness 9 with radius 4.
        rounded = model.trackThickness / 2 == model.trackCornerRadius;
        // alpha scales both stroke and radius, e.g. alpha 0.5, thickness 8, radius 4 give stroke 4
        // and radius 2.
        strokeLength = model.trackThickness * alpha;
        radius = Math.min(model.trackThickness / 2, model.trackCornerRadius) * alpha;

        if (animating || isPositive) {
            // The track is flipped vertically for show behaviour 2 or hide behaviour 1.
            if ((animating && model.showAnimationBehavior == 2) || (isPositive && model.hideAnimationBehavior == 1)) {
                canvas.scale(1.0f, -1.0f);
            }

            if (animating || (isPositive && model.hideAnimationBehavior != 3)) {
                // The bar shifts by half the thickness alpha removed, e.g. thickness 8 and alpha
                // 0.25 give 3 px.
                canvas.translate(0.0f, model.trackThickness * (1.0f - alpha) / 2.0f);
            }
        }

        // Only hide behaviour 3 fades by alpha; fade 1 otherwise leaves range positions
        // unremapped.
        if (isPositive && model.hideAnimationBehavior == 3) {
            fade = alpha;
        } else {
            fade = 1.0f;
        }
    }

    @Override
    void drawItem(Canvas canvas, Paint paint, PermissionEvents.Segment item, int totalPadding) {
        int overlayColor = LivenessEventsFaceSelfieCapture.blendColor(item.value, totalPadding);
        drawBar(canvas, paint, item.start, item.end, overlayColor, item.color, item.color);
    }

    @Override
    void drawSegment(Canvas canvas, Paint paint, float start, float end, int animationFrame, int animationCycleDuration, int color) {
        int overlayColor = LivenessEventsFaceSelfieCapture.blendColor(animationFrame, animationCycleDuration);
        drawBar(canvas, paint, start, end, overlayColor, color, color);
    }

    private void drawBar(Canvas canvas, Paint paint, float start, float end, int color, int startColor, int endColor) {
        float s = RangeUtils.clamp(start, 0.0f, 1.0f);
        float e = RangeUtils.clamp(end, 0.0f, 1.0f);

        float adjustedS = LerpUtils.lerp(1.0f - fade, 1.0f, s);
        float adjustedE = LerpUtils.lerp(1.0f - fade, 1.0f, e);

        float paddingMultiplier = 0.01f;
        float edgeReduction = 0.99f;

        // The start offset ramps in over the first 1% of the track. E.g. startColor 10 and
        // adjustedS 0.005 give 5, and from 0.01 on the full startColor is added.
        int leftOffset = (int) (startColor * RangeUtils.clamp(adjustedS, 0.0f, paddingMultiplier) / paddingMultiplier);
        // The end offset ramps over the last 1%, e.g. endColor 10 and adjustedE 0.995 give 5, and
        // at 0.99 or below it is the full 10.
        int rightOffset = (int) (endColor * (1.0f - RangeUtils.clamp(adjustedE, edgeReduction, 1.0f)) / paddingMultiplier);

        // These are pixels from the left edge; centerOffset later shifts them onto the centred
        // origin.
        int startX = (int) (adjustedS * width + leftOffset);
        int endX = (int) (adjustedE * width - rightOffset);

        float centerOffset = -width / 2.0f;

        // Nothing is drawn when the range collapses to startX greater than endX.
        if (startX <= endX) {
            float innerStart = startX + radius;
            float innerEnd = endX - radius;
            float textLength = radius * 2.0f;

            paint.setColor(color);
            paint.setAntiAlias(true);
            paint.setStrokeWidth(strokeLength);

            // When the span left after trimming the radius from each end is empty, a single 2 *
            // radius rectangle is drawn at innerStart, clipped to a same-size shape at innerEnd.
            if (innerStart >= innerEnd) {
                drawRoundedRect(canvas, paint,
                    new PointF(innerStart + centerOffset, 0.0f),
                    new PointF(innerEnd + centerOffset, 0.0f),
                    textLength,
                    strokeLength
                );
            } else {
                paint.setStyle(Paint.Style.STROKE);
                // Round caps form the ends when rounded; otherwise butt caps are used and, for a
                // positive radius, a rounded rectangle fills each inner end inside the track.
                paint.setStrokeCap(rounded ? Paint.Cap.ROUND : Paint.Cap.BUTT);

                canvas.drawLine(innerStart + centerOffset, 0.0f, innerEnd + centerOffset, 0.0f, paint);

                if (!rounded && radius > 0.0f) {
                    paint.setStyle(Paint.Style.FILL);

                    if (innerStart > 0.0f) {
                        drawDot(canvas, paint, new PointF(innerStart + centerOffset, 0.0f), textLength, strokeLength);
                    }

                    if (innerEnd < width) {
                        drawDot(canvas, paint, new PointF(innerEnd + centerOffset, 0.0f), textLength, strokeLength);
                    }
                }
            }
        }
    }

    @Override
    void drawIndicator(Canvas canvas, Paint paint, int progress, int totalPadding) {
        int fillColor = LivenessEventsFaceSelfieCapture.blendColor(progress, totalPadding);

        int indicatorSize = model.stopIndicatorSize;
        // The indicator is drawn only for a positive size and a non-zero blended colour.
        if (indicatorSize > 0 && fillColor != 0) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(fillColor);
            // From the centred origin, this puts the dot half a stroke inside the right edge.
            float x = width / 2.0f - strokeLength / 2.0f;
            drawDot(canvas, paint, new PointF(x, 0.0f), indicatorSize, indicatorSize);
        }
    }

    private void drawDot(Canvas canvas, Paint paint, PointF point, float size, float strokeLength) {
        drawRoundedRect(canvas, paint, point, null, size, strokeLength);
    }

    private void drawRoundedRect(Canvas canvas, Paint paint, PointF anchor, PointF clipStart, float barWidth, float barHeight) {
        // The height is capped at strokeLength and the corner radius scales with it. E.g. radius
        // 4, stroke 8 and height 4 give 2, further capped at half the width.
        float clampedHeight = Math.min(barHeight, strokeLength);
        float cornerRadius = radius * clampedHeight / strokeLength;
        float clampedRadius = Math.min(barWidth / 2.0f, cornerRadius);

        RectF bounds = new RectF(
            -barWidth / 2.0f,
            -clampedHeight / 2.0f,
            barWidth / 2.0f,
            clampedHeight / 2.0f
        );

        paint.setStyle(Paint.Style.FILL);
        // save and restore keep this method's clip and translations from leaking to later draws.
        canvas.save();

        if (clipStart != null) {
            // The clip shape is placed at clipStart and the canvas moved back, so only the overlap
            // with the shape drawn at anchor is painted.
            canvas.translate(clipStart.x, clipStart.y);

            Path clipPath = new Path();
            clipPath.addRoundRect(bounds, clampedRadius, clampedRadius, Path.Direction.CCW);
            canvas.clipPath(clipPath);

            canvas.translate(-clipStart.x, -clipStart.y);
        }

        canvas.translate(anchor.x, anchor.y);
        canvas.drawRoundRect(bounds, clampedRadius, clampedRadius, paint);
        canvas.restore();
    }
}
