/*
 * Drives a predictive-back gesture on a container view. Starting records the container bounds, the
 * target's offset bounds and the touch Y. Each update hides the target and scales, shifts and
 * rounds the container by gesture progress. Finishing or cancelling animates scale and translation
 * back to rest, shows the target again when that animation ends, and clears the recorded bounds
 * and start Y. Vertical movement is measured from the start Y, so a start call belongs before
 * updates; the screen corner radius is read once and cached.
 */
package common;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.view.RoundedCorner;
import android.view.View;
import android.view.WindowInsets;
import o.CaptureEventsDocumentConfirmationWarning;

public final class ContainerBackAnimationHelper extends com.google.android.material.motion.MaterialBackAnimationHelper<View> {
    /**
     * Upper limit on vertical shift, read from resources.
     */
    private final float maxTranslationY;
    /**
     * Gap kept between the shrunk container and its edges before any shift is allowed.
     */
    private final float minEdgeGap;
    /**
     * Recorded only when a target is given at start; null again after finish or cancel.
     */
    private Rect contentBounds;
    private Rect containerBounds;
    /**
     * Null until first read; reset() does not clear it, so the first computed value stays for the
     * helper's lifetime.
     */
    private Integer cornerRadius;
    /**
     * Touch Y at start; updates measure vertical movement from it.
     */
    private float startY;

    public ContainerBackAnimationHelper(View view) {
        super(view);
        Resources resources = view.getResources();
        this.minEdgeGap = resources.getDimension(ro.fenbeto.pay.R.dimen.m3_back_progress_main_container_min_edge_gap);
        this.maxTranslationY = resources.getDimension(ro.fenbeto.pay.R.dimen.m3_back_progress_main_container_max_translation_y);
    }

    public void startBackProgress(androidx.activity.BackEventCompat backEvent, View targetView) {
        super.onStartBackProgress(backEvent);
        startBackProgressAt(backEvent.getTouchY(), targetView);
    }

    public void startBackProgressAt(float touchY, View targetView) {
        // Bounds are taken from the view's current layout at gesture start.
        this.containerBounds = com.google.android.material.internal.ViewUtils.calculateRectFromBounds(this.view);
        if (targetView != null) {
            this.contentBounds = com.google.android.material.internal.ViewUtils.calculateOffsetRectFromBounds(this.view, targetView);
        }
        this.startY = touchY;
    }

    public void updateBackProgress(androidx.activity.BackEventCompat backEvent, View targetView, float collapsedCornerRadius) {
        // When the base helper yields no event, the container is left unchanged and the target is
        // not hidden.
        if (super.onUpdateBackProgress(backEvent) == null) {
            return;
        }
        // The target stays hidden until the restore animation ends.
        if (targetView != null && targetView.getVisibility() != View.INVISIBLE) {
            targetView.setVisibility(View.INVISIBLE);
        }
        // Edge 0 is the left edge in BackEventCompat; it gives a positive X shift, any other edge
        // a negative one.
        boolean isSwipeEdgeStart = backEvent.getSwipeEdge() == 0;
        applyBackProgress(backEvent.getProgress(), isSwipeEdgeStart, backEvent.getTouchY(), collapsedCornerRadius);
    }

    // Scales the container down and moves it towards the swipe edge and along the vertical touch movement.
    public void applyBackProgress(float progress, boolean isSwipeEdgeStart, float touchY, float collapsedCornerRadius) {
        // Progress eased by the base helper drives scale, horizontal shift and corner radius
        // alike.
        float widthFactor = interpolateProgress(progress);
        float containerWidth = this.view.getWidth();
        float containerHeight = this.view.getHeight();
        // A view not yet laid out is skipped, which also keeps the height division below from
        // dividing by zero.
        if (containerWidth <= 0.0f || containerHeight <= 0.0f) {
            return;
        }
        float scaleFactor = CaptureEventsDocumentConfirmationWarning.lerp(1.0F, 0.9F, widthFactor);
        // With width 1000 and minEdgeGap 24, the cap is (1000 - 900) / 2 - 24 = 26; a gap larger
        // than the freed space clamps it to 0.
        float maxTranslationX = Math.max(0.0f, (containerWidth - (0.9F * containerWidth)) / 2.0f - this.minEdgeGap);
        float translationX = CaptureEventsDocumentConfirmationWarning.lerp(0.0f, maxTranslationX, widthFactor);
        float edgeMultiplier = isSwipeEdgeStart ? 1 : -1;
        // Uses the current scale, unlike the fixed 0.9 above: height 2000 at scale 0.9 with gap 24
        // gives (2000 - 1800) / 2 - 24 = 76, then capped by maxTranslationY.
        float halfHeight = Math.min(Math.max(0.0F, (containerHeight - (containerHeight * scaleFactor)) / 2.0F - this.minEdgeGap), this.maxTranslationY);
        float progressY = touchY - this.startY;
        // Moving 200 px on a 2000 px view gives a ratio of 0.1; the sign of the move sets the
        // direction.
        float translationYRatio = Math.abs(progressY) / containerHeight;
        float translationYMultiplier = Math.signum(progressY);
        float translationY = CaptureEventsDocumentConfirmationWarning.lerp(0.0f, halfHeight, translationYRatio);
        this.view.setScaleX(scaleFactor);
        this.view.setScaleY(scaleFactor);
        this.view.setTranslationX(edgeMultiplier * translationX);
        this.view.setTranslationY(translationY * translationYMultiplier);

        if (this.view instanceof com.google.android.material.internal.ClippableRoundedCornerLayout) {
            ((com.google.android.material.internal.ClippableRoundedCornerLayout) this.view).updateCornerRadius(CaptureEventsDocumentConfirmationWarning.lerp(getScreenCornerRadius(), collapsedCornerRadius, widthFactor));
        }
    }

    /**
     * The restore animation runs with the caller's duration; the corner radius is not animated
     * here, and the recorded state is cleared as soon as it starts.
     */
    public void finishBackProgress(long duration, View targetView) {
        AnimatorSet animatorSet = createRestoreAnimator(targetView);
        animatorSet.setDuration(duration);
        animatorSet.start();
        reset();
    }

    /**
     * Besides scale and translation, a cancel also animates the corner radius back to the screen
     * radius, over the base helper's cancel duration.
     */
    public void cancelBackProgress(View targetView) {
        if (super.onCancelBackProgress() == null) {
            return;
        }
        AnimatorSet animatorSet = createRestoreAnimator(targetView);
        if (this.view instanceof com.google.android.material.internal.ClippableRoundedCornerLayout) {
            animatorSet.playTogether(createProgressAnimator((com.google.android.material.internal.ClippableRoundedCornerLayout) this.view));
        }
        animatorSet.setDuration(cancelDuration);
        animatorSet.start();
        reset();
    }

    /**
     * Brings scale to 1 and both translations to 0 from wherever the gesture left them.
     */
    private AnimatorSet createRestoreAnimator(View sourceView) {
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(this.view, View.SCALE_X, 1.0f),
                ObjectAnimator.ofFloat(this.view, View.SCALE_Y, 1.0f),
                ObjectAnimator.ofFloat(this.view, View.TRANSLATION_X, 0.0f),
                ObjectAnimator.ofFloat(this.view, View.TRANSLATION_Y, 0.0f)
        );
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (sourceView != null) {
                    // This undoes the hiding done in updateBackProgress.
                    sourceView.setVisibility(View.VISIBLE);
                }
            }
        });
        return animatorSet;
    }

    /**
     * Animates from the layout's current radius back to the screen radius.
     */
    private ValueAnimator createProgressAnimator(com.google.android.material.internal.ClippableRoundedCornerLayout delegate) {
        ValueAnimator progressAnimator = ValueAnimator.ofFloat(delegate.getCornerRadius(), getScreenCornerRadius());
        progressAnimator.addUpdateListener(animation -> delegate.updateCornerRadius(((Float) animation.getAnimatedValue()).floatValue()));
        return progressAnimator;
    }

    /**
     * Computed only when the view's top sits at screen Y 0; otherwise 0.
     */
    public int getScreenCornerRadius() {
        if (this.cornerRadius == null) {
            this.cornerRadius = isViewAtTop() ? readCornerRadius() : 0;
        }
        return this.cornerRadius;
    }

    private boolean isViewAtTop() {
        int[] location = new int[2];
        this.view.getLocationOnScreen(location);
        // Only an exact top edge of 0 counts, so a view offset by a status bar gets radius 0.
        return location[1] == 0;
    }

    // Largest rounded screen corner; the insets only report corners from API 31 on.
    private int readCornerRadius() {
        int cornerRadius = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            WindowInsets insets = this.view.getRootWindowInsets();
            if (insets != null) {
                // Positions 0 to 3 are the four RoundedCorner position constants.
                cornerRadius = Math.max(Math.max(getCornerRadiusAt(insets, 0), getCornerRadiusAt(insets, 1)),
                        Math.max(getCornerRadiusAt(insets, 3), getCornerRadiusAt(insets, 2)));
            }
        }
        return cornerRadius;
    }

    private int getCornerRadiusAt(WindowInsets insets, int position) {
        RoundedCorner roundedCorner = insets.getRoundedCorner(position);
        // A corner the display does not report counts as 0.
        return roundedCorner != null ? roundedCorner.getRadius() : 0;
    }

    public Rect getContainerBounds() {
        return this.containerBounds;
    }

    public Rect getContentBounds() {
        return this.contentBounds;
    }

    /**
     * Leaves the cached corner radius in place.
     */
    private void reset() {
        this.startY = 0.0f;
        this.containerBounds = null;
        this.contentBounds = null;
    }
}
