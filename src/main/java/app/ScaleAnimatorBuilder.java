/*
 * Turns a list of ViewTransform items into scale animators for one view. collectTransforms must
 * run first: it scans the ScaleTransform items and keeps the last non-null scale and pivot per
 * axis, converting gravity constants into pixel offsets from the view's current size.
 * createAnimators then sets the pivots directly on the view and returns one ObjectAnimator per
 * recorded axis, or an empty list if nothing was collected.
 */
package app;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.Gravity;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public final class ScaleAnimatorBuilder {
    private final List<ViewTransform> items;
    private final TransformOptions options;
    private final View targetView;
    /**
     * Null means no item set this value; createAnimators then skips that axis.
     */
    private Float scaleX = null;
    private Float scaleY = null;
    private Float pivotX = null;
    private Float pivotY = null;

    public ScaleAnimatorBuilder(List<ViewTransform> items, View targetView, TransformOptions options) {
        this.items = items;
        this.targetView = targetView;
        this.options = options;
    }

    // Takes scale values and pivot gravities from the scale transforms; later items override earlier ones.
    public void collectTransforms() {
        for (ViewTransform item : items) {
            if (item instanceof ScaleTransform) {
                ScaleTransform scaleTransform = (ScaleTransform) item;
                Float scaleXVal = scaleTransform.getScaleX();
                if (scaleXVal != null) {
                    scaleX = scaleXVal;
                }
                Float scaleYVal = scaleTransform.getScaleY();
                if (scaleYVal != null) {
                    scaleY = scaleYVal;
                }
                Number pivotXVal = scaleTransform.getPivotGravityX();
                if (pivotXVal != null) {
                    // Only exact single constants match; a combined value such as LEFT|TOP, or any
                    // unlisted gravity, leaves pivotX unchanged.
                    switch (pivotXVal.intValue()) {
                        case Gravity.LEFT:
                            pivotX = 0f;
                            break;
                        case Gravity.CENTER_HORIZONTAL:
                            // Width is read at collection time, so a 300-pixel view gives 150.0,
                            // while a view not yet laid out gives 0.
                            pivotX = targetView.getWidth() / 2.0f;
                            break;
                        case Gravity.CENTER:
                            pivotX = targetView.getWidth() / 2.0f;
                            break;
                        case Gravity.RIGHT:
                            pivotX = (float) targetView.getWidth();
                            break;
                        case Gravity.START:
                            pivotX = 0f;
                            break;
                        case Gravity.END:
                            pivotX = (float) targetView.getWidth();
                    }
                }

                Number pivotYVal = scaleTransform.getPivotGravityY();
                if (pivotYVal != null) {
                    // TOP gives 0, BOTTOM the full height, and both CENTER_VERTICAL and CENTER
                    // half of it; unlisted values keep the earlier pivotY.
                    switch (pivotYVal.intValue()) {
                        case Gravity.TOP:
                            pivotY = 0f;
                            break;
                        case Gravity.BOTTOM:
                            pivotY = (float) targetView.getHeight();
                            break;
                        case Gravity.CENTER_VERTICAL:
                            pivotY = targetView.getHeight() / 2.0f;
                            break;
                        case Gravity.CENTER:
                            pivotY = targetView.getHeight() / 2.0f;
                    }
                }
            }
        }
    }

    public List<Animator> createAnimators() {
        List<Animator> animators = new ArrayList<>();

        // Pivots are applied immediately rather than animated, so they are already in place when
        // the returned animators start.
        if (targetView != null) {
            if (pivotX != null) {
                targetView.setPivotX(pivotX);
            }

            if (pivotY != null) {
                targetView.setPivotY(pivotY);
            }
        }

        if (scaleX != null) {
            // A single target value makes the animator start from the view's current scale when it
            // begins.
            animators.add(ObjectAnimator.ofFloat(targetView, View.SCALE_X, scaleX));
        }

        if (scaleY != null) {
            animators.add(ObjectAnimator.ofFloat(targetView, View.SCALE_Y, scaleY));
        }

        return animators;
    }

    /**
     * Returns null until collectTransforms finds a scale transform with a non-null value for this
     * axis.
     */
    public Float getScaleY() {
        return scaleY;
    }

    public Float getScaleX() {
        return scaleX;
    }
}
