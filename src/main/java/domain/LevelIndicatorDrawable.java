/*
 * Drawable that shows a 0..1 level fraction through a pluggable renderer, animating changes with a
 * spring. Drawable.setLevel leads to onLevelChange, which either snaps levelState.level or starts
 * the spring; the spring writes through LEVEL_PROPERTY, which scales by 10000 and calls
 * setLevelValue, and each write invalidates so draw reads the new fraction. applyVisibility
 * rereads the system animation duration scale, choosing between snapping and springing and setting
 * the spring's stiffness.
 */
package domain;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * S ties the spec type to the renderer type; each create overload pairs a spec with its matching
 * renderer.
 */
public final class LevelIndicatorDrawable<S extends IndicatorSpec>
        extends BaseIndicatorDrawable {

    // Exposes the level fraction to the spring animation scaled to 0..10000.
    private static
    final FloatAccessor<LevelIndicatorDrawable<?>>
            LEVEL_PROPERTY =
            new FloatAccessor<LevelIndicatorDrawable<?>>(
                    "indicatorLevel") {
                // Fraction times 10000, in Drawable level units: 0.25 gives 2500.
                @Override
                public float getValue(
                        LevelIndicatorDrawable<?> LevelIndicatorDrawable) {
                    return releaseDepsForItem(LevelIndicatorDrawable);
                }

                @Override
                public void setValue(LevelIndicatorDrawable<?> LevelIndicatorDrawable,
                               float value) {
                    setItem(LevelIndicatorDrawable, value);
                }

                float releaseDepsForItem(LevelIndicatorDrawable<?> LevelIndicatorDrawable) {
                    return LevelIndicatorDrawable.getLevelValue() * 10000;
                }

                // Inverse of the getter: 2500 becomes 0.25, then setLevelValue triggers a redraw.
                void setItem(LevelIndicatorDrawable<?> LevelIndicatorDrawable, float value) {
                    LevelIndicatorDrawable.setLevelValue(value / 10000);
                }
            };
    /**
     * Holds the current animated fraction and the fill color that draw passes to
     * renderer.drawItem.
     */
    private final PermissionEvents.IndicatorState levelState;
    private final SpringSettings springForce;
    private final SpringMotion springAnimation;
    /**
     * When true, level changes skip the spring and jump straight to the target.
     */
    private boolean animatorDisabled = false;
    private PermissionEvents<S> renderer;

    LevelIndicatorDrawable(Context context,
            IndicatorSpec spec,
            PermissionEvents<S> renderer) {
        super(context, spec);
        // The renderer must be set before draw or the intrinsic size getters run, as they
        // dereference it.
        setRenderer(renderer);
        this.levelState = new PermissionEvents.IndicatorState();
        springForce = new SpringSettings();
        springForce.applyDefaults();
        // Base stiffness; applyVisibility divides it by the system duration scale.
        springForce.setStiffness(50f);
        springAnimation = new SpringMotion(this, LEVEL_PROPERTY);
        springAnimation.setSpring(springForce);
        setVisibleFraction(1f);
    }

    static LevelIndicatorDrawable<FixedGapIndicatorSpec> create(
            Context context,
            FixedGapIndicatorSpec spec, FixedGapRenderer renderer) {
        return new LevelIndicatorDrawable<>(context, spec, renderer);
    }

    public static LevelIndicatorDrawable<ScaledGapIndicatorSpec> create(
            Context context,
            ScaledGapIndicatorSpec spec, ScaledGapRenderer renderer) {
        return new LevelIndicatorDrawable<>(context, spec, renderer);
    }

    @Override
    boolean applyVisibility(boolean restart, boolean visible, boolean animate) {

        // Runs the base logic first, then rereads the scale on each visibility change, so a
        // changed system setting applies at the next one.
        boolean changed = super.applyVisibility(restart, visible, animate);

        // A zero duration scale means system animations are turned off.
        final float scale = durationScaleProvider.getDurationScale(context.getContentResolver());
        if (scale == 0f) {
            animatorDisabled = true;
        } else {
            animatorDisabled = false;
            // Slower system animations soften the spring: scale 2 gives stiffness 25, scale 0.5
            // gives 100.
            springForce.setStiffness(50f / scale);
        }

        return changed;
    }

    @Override
    public void jumpToCurrentState() {
        // Stopping first keeps a running spring from overwriting the snapped value on its next
        // frame.
        springAnimation.stop();
        setLevelValue(getLevel() / 10000f);
    }

    @Override
    protected boolean onLevelChange(int level) {
        if (animatorDisabled) {
            springAnimation.stop();
            setLevelValue(level / 10000f);
        } else {
            // Starting from the drawn fraction in level units lets an interrupted animation
            // continue smoothly, e.g. 0.3 starts at 3000 and heads for the new level.
            springAnimation.setStartValue(getLevelValue() * 10000f);
            springAnimation.animateTo(level);
        }

        // Returning true tells Drawable the appearance changed.
        return true;
    }

    @Override
    public int getIntrinsicWidth() {
        return renderer.getPreferredWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return renderer.getPreferredHeight();
    }

    void setLevelFraction(float levelFraction) {
        // The int cast truncates: 0.5 gives 5000, 0.33333 gives 3333; setLevel then reaches
        // onLevelChange.
        setLevel((int) (levelFraction * 10000));
    }

    @Override
    public void draw(Canvas canvas) {
        Rect r = new Rect();
        // Nothing is drawn for empty bounds, an invisible drawable, or an empty clip, where
        // getClipBounds returns false.
        if (getBounds().isEmpty() || !isVisible() || !canvas.getClipBounds(r)) {
            return;
        }
        // Pairs with restore below so canvas changes made by the renderer stay within this draw.
        canvas.save();
        renderer.drawWithPadding(canvas, getBounds(), getVisibleFraction(), isShowing(),
                isHiding());
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);

        // Only the first spec color is used, for both the level fill and the indicator.
        levelState.color = spec.colors[0];

        if (spec.gapSize > 0) {
            int drawSegments = spec.gapSize;
            // Other renderers shrink the gap while the level is below 1%.
            if (!(renderer instanceof FixedGapRenderer)) {
                // Below a 1% level the gap shrinks in proportion: gapSize 8 at level 0.005 gives 8
                // * 0.005 / 0.01 = 4; from 1% up the full gap is kept.
                drawSegments = (int) (spec.gapSize * NumberUtils.clamp(getLevelValue(), 0f, 0.01f) / 0.01f);
            }
            renderer.drawSegment(canvas, paint, getLevelValue(), 1f,
                    spec.trackColor, getAlpha(), drawSegments);
        } else {
            // Without a gap the track spans the whole 0..1 range with no segments.
            renderer.drawSegment(canvas, paint, 0f, 1f,
                    spec.trackColor, getAlpha(), 0);
        }

        // Draw order is track, then level fill, then indicator, so each paints over the one
        // before.
        renderer.drawItem(canvas, paint, levelState, getAlpha());
        renderer.drawIndicator(canvas, paint, spec.colors[0], getAlpha());

        canvas.restore();
    }

    private float getLevelValue() {
        return levelState.level;
    }

    private void setLevelValue(float value) {
        levelState.level = value;
        // Every snap or spring frame requests a redraw so draw picks up the new fraction.
        invalidateSelf();
    }

    void setRenderer(PermissionEvents<S> renderer) {
        this.renderer = renderer;
    }

    PermissionEvents<S> getRenderer() {
        return renderer;
    }
}
