/*
 * Draws a white stroke that grows along a rounded-rectangle border. onSizeChanged rebuilds the
 * outline and its PathMeasure. An animator started on attach moves progress from 0 to 1 and
 * invalidates the view on each step. onDraw draws the part of the outline up to that fraction.
 * Until the first size change the measure holds no path, so nothing is drawn.
 */
package ui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * The animated outline of a payment card (view_payment_card): while the view is attached, a stroke runs around
 * its rounded border, drawing the outline from its start to its full length over and over.
 */
public class StrokeAnimationView extends View {
    /**
     * One lap from an empty stroke to the full outline; with infinite repeats the stroke starts
     * again from empty every 1.5 s.
     */
    private static final long DURATION_MS = 1500L;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path outline = new Path();
    private final Path segment = new Path();
    private final PathMeasure measure = new PathMeasure();
    private final RectF bounds = new RectF();
    private ValueAnimator animator;
    private float progress;

    public StrokeAnimationView(Context context) {
        this(context, null);
    }

    public StrokeAnimationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StrokeAnimationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        paint.setStyle(Paint.Style.STROKE);
        // A 2 dp stroke: at density 3 this is 6 px.
        paint.setStrokeWidth(2f * density);
        paint.setColor(0xFFFFFFFF);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The stroke is centred on the path, so an inset of half its width keeps it inside the
        // view. For example, a 6 px stroke on a 300 by 200 view gives bounds from 3 to 297 and
        // from 3 to 197.
        float inset = paint.getStrokeWidth() / 2f;
        float radius = 8f * getResources().getDisplayMetrics().density;
        bounds.set(inset, inset, w - inset, h - inset);
        outline.reset();
        outline.addRoundRect(bounds, radius, radius, Path.Direction.CW);
        // forceClosed true makes the measured length include the closing edge, so progress 1 draws
        // the whole border.
        measure.setPath(outline, true);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A new animator is made on each attach. Detach cancels it and drops it, so a view that is
        // attached and detached again does not leave an old animator running.
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(DURATION_MS);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(animation -> {
            progress = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Resetting first keeps earlier segments from piling up in the path.
        segment.reset();
        // For example, a length of 1000 px at progress 0.25 draws the first 250 px of the outline.
        // Passing true starts the segment with a move to its first point.
        measure.getSegment(0f, measure.getLength() * progress, segment, true);
        canvas.drawPath(segment, paint);
    }
}
