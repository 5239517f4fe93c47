/*
 * Transition base that turns a change in a view's visibility or parent into an appear or disappear
 * animation. The two capture methods record visibility, parent and screen location.
 * getVisibilityInfo compares those records, and onCreateAnimator routes the result to onAppear or
 * onDisappear, which check the mode bits and call the animator hooks. A disappearing view either
 * stays in place, forced visible, or is drawn in the scene root's overlay. A listener undoes that
 * state when the animation or transition ends, pauses or is cancelled.
 */
package shared;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public abstract class VisibilityTransition extends BaseTransition {

    /**
     * These are the keys reported as this transition's properties; the screen location is captured
     * too but is not listed.
     */
    private static final String[] TRANSITION_PROPERTIES = {"android:visibility:visibility", "android:visibility:parent"};
    // Bit 1 animates appearing views, bit 2 animates disappearing views
    private int mode = 3;

    public VisibilityTransition() {
    }

    public VisibilityTransition(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, Styleables.VISIBILITY_TRANSITION);
        int mode = TypedArrayHelper.getIntOrDefault(a, (XmlResourceParser) attrs, "transitionVisibilityMode", 0, 0);
        a.recycle();
        // A zero value, which is also the default when the attribute is absent, keeps the current
        // mode of both directions.
        if (mode != 0) {
            setMode(mode);
        }
    }

    public void setMode(int mode) {
        // Any bit besides 1 and 2 is rejected, e.g. 4 throws; 0 is accepted and turns both
        // directions off.
        if ((mode & ~3) != 0) {
            throw new IllegalArgumentException("Only MODE_IN and MODE_OUT flags are allowed");
        }
        this.mode = mode;
    }

    /**
     * The screen location is kept so that a disappearing overlay can later be placed where the
     * view was on screen.
     */
    private void captureValues(CapturedValues transitionValues) {
        int visibility = transitionValues.view.getVisibility();
        transitionValues.values.put("android:visibility:visibility", visibility);
        transitionValues.values.put("android:visibility:parent", transitionValues.view.getParent());
        int[] loc = new int[2];
        transitionValues.view.getLocationOnScreen(loc);
        transitionValues.values.put("android:visibility:screenLocation", loc);
    }

    @Override
    public void captureStartValues(CapturedValues transitionValues) {
        captureValues(transitionValues);
    }

    @Override
    public void captureEndValues(CapturedValues transitionValues) {
        captureValues(transitionValues);
    }

    /**
     * Visibility values are View constants, where 0 is VISIBLE; a side with no record gets -1 and
     * a null parent.
     */
    private VisibilityInfo getVisibilityInfo(CapturedValues startValues, CapturedValues endValues) {
        VisibilityInfo visIcon = new VisibilityInfo();
        visIcon.visibilityChanged = false;
        visIcon.fadeIn = false;
        if (startValues != null && startValues.values.containsKey("android:visibility:visibility")) {
            visIcon.startVisibility = ((Integer) startValues.values.get("android:visibility:visibility")).intValue();
            visIcon.startParent = (ViewGroup) startValues.values.get("android:visibility:parent");
        } else {
            visIcon.startVisibility = -1;
            visIcon.startParent = null;
        }
        if (endValues != null && endValues.values.containsKey("android:visibility:visibility")) {
            visIcon.endVisibility = ((Integer) endValues.values.get("android:visibility:visibility")).intValue();
            visIcon.endParent = (ViewGroup) endValues.values.get("android:visibility:parent");
        } else {
            visIcon.endVisibility = -1;
            visIcon.endParent = null;
        }
        if (startValues != null && endValues != null) {
            // With both sides recorded, a change counts only if one side was VISIBLE or the view
            // gained or lost a parent; INVISIBLE to GONE under the same parent leaves
            // visibilityChanged false.
            if (visIcon.startVisibility != visIcon.endVisibility || visIcon.startParent != visIcon.endParent) {
                if (visIcon.startVisibility != visIcon.endVisibility) {
                    if (visIcon.startVisibility == 0) {
                        visIcon.fadeIn = false;
                        visIcon.visibilityChanged = true;
                    } else if (visIcon.endVisibility == 0) {
                        visIcon.fadeIn = true;
                        visIcon.visibilityChanged = true;
                    }
                } else if (visIcon.endParent == null) {
                    // Same visibility and no end parent means the view was removed, so it
                    // disappears. The next branch treats a missing start parent as an addition,
                    // and a move between two parents changes nothing.
                    visIcon.fadeIn = false;
                    visIcon.visibilityChanged = true;
                } else if (visIcon.startParent == null) {
                    visIcon.fadeIn = true;
                    visIcon.visibilityChanged = true;
                }
            }
        } else if (startValues == null && visIcon.endVisibility == 0) {
            // Only the end was recorded and the view ends VISIBLE, so a new view appears.
            visIcon.fadeIn = true;
            visIcon.visibilityChanged = true;
        } else if (endValues == null && visIcon.startVisibility == 0) {
            // Only the start was recorded and the view was VISIBLE, so it disappears.
            visIcon.fadeIn = false;
            visIcon.visibilityChanged = true;
        }
        return visIcon;
    }

    @Override
    public Animator onCreateAnimator(ViewGroup sceneRoot, CapturedValues startValues, CapturedValues endValues) {
        VisibilityInfo visIcon = getVisibilityInfo(startValues, endValues);
        // No animator is made when nothing changed or when the view had no parent on either side.
        if (!visIcon.visibilityChanged || (visIcon.startParent == null && visIcon.endParent == null)) {
            return null;
        }
        if (visIcon.fadeIn) {
            return onAppear(startValues, endValues);
        }
        return onDisappear(sceneRoot, startValues, endValues, visIcon.endVisibility);
    }

    public Animator onAppear(CapturedValues startValues, CapturedValues endValues) {
        // Appearing needs mode bit 1 and an end record; e.g. with mode 2 this returns null.
        if ((mode & 1) != 1 || endValues == null) {
            return null;
        }
        View endView = endValues.view;
        // For a newly added view, the parent's own records are compared, and null is returned when
        // the parent itself appeared or disappeared.
        if (startValues == null) {
            View startView = (View) endView.getParent();
            CapturedValues startParent = getMatchedValues(startView, false);
            CapturedValues endParent = getTransitionValues(startView, false);
            VisibilityInfo parents = getVisibilityInfo(startParent, endParent);
            if (parents.visibilityChanged) {
                return null;
            }
        }
        return createAppearAnimator(endView, startValues);
    }

    /**
     * Returns null here, so appearing views do not animate unless a subclass overrides this.
     */
    public Animator createAppearAnimator(View view, CapturedValues startValues) {
        return null;
    }

    public Animator onDisappear(ViewGroup sceneRoot, CapturedValues startValues, final CapturedValues endValues, int endVisibility) {
        Animator animator = null;
        // Disappearing needs mode bit 2 and a start record. The view to animate is an overlay
        // reused from the tag, a detached view, a view kept in place, or a copy from
        // ViewImages.copyViewImage.
        if ((mode & 2) == 2 && startValues != null) {
            View startView = startValues.view;
            View endView = endValues != null ? endValues.view : null;
            // An overlay left attached by an earlier run is reused as it is
            View overlayView = (View) startView.getTag(ro.fenbeto.pay.R.id.save_overlay_view);
            View viewToKeep = null;
            boolean needsOverlay = true;
            boolean reusingOverlay = overlayView != null;
            if (!reusingOverlay) {
                // A detached end view is moved into the overlay itself; with no end view at all,
                // an overlay still has to be found below.
                if (endView == null || endView.getParent() == null) {
                    if (endView != null) {
                        overlayView = endView;
                        needsOverlay = false;
                    }
                } else {
                    // An attached end view that ends INVISIBLE, or that is the start view itself,
                    // stays where it is and is animated in place.
                    if (endVisibility == View.INVISIBLE || startView == endView) {
                        viewToKeep = endView;
                        needsOverlay = false;
                    }
                }
                // A start view without a parent goes into the overlay directly. One with a View
                // parent gets a copy, but only if that parent did not change visibility; otherwise
                // overlayView stays null and nothing animates.
                if (needsOverlay) {
                    // Find overlay view
                    if (startView.getParent() == null) {
                        overlayView = startView;
                    } else if (startView.getParent() instanceof View) {
                        View startParent = (View) startView.getParent();
                        CapturedValues startParentValues = getTransitionValues(startParent, true);
                        CapturedValues endParentValues = getMatchedValues(startParent, true);
                        VisibilityInfo parentVisIcon = getVisibilityInfo(startParentValues, endParentValues);
                        if (!parentVisIcon.visibilityChanged) {
                            overlayView = ViewImages.copyViewImage(sceneRoot, startView, startParent);
                        }
                    }
                }
            }
            if (overlayView != null) {
                if (!reusingOverlay) {
                    // The offsets move the overlay to the captured screen spot relative to
                    // sceneRoot: e.g. a captured x of 300, sceneRoot at x 100 and left 0 give an
                    // offset of 200.
                    int[] screenLoc = (int[]) startValues.values.get("android:visibility:screenLocation");
                    int screenX = screenLoc[0];
                    int screenY = screenLoc[1];
                    int[] loc = new int[2];
                    sceneRoot.getLocationOnScreen(loc);
                    overlayView.offsetLeftAndRight((screenX - loc[0]) - overlayView.getLeft());
                    overlayView.offsetTopAndBottom((screenY - loc[1]) - overlayView.getTop());
                    sceneRoot.getOverlay().add(overlayView);
                }
                animator = createOverlayAnimator(overlayView, startValues, endValues);
                // Without an animator, the overlay is taken out again at once. With one, the start
                // view is tagged so a later run reuses this overlay, and the listener clears the
                // tag and the overlay when the animation or transition finishes.
                if (!reusingOverlay) {
                    if (animator == null) {
                        sceneRoot.getOverlay().remove(overlayView);
                    } else {
                        startView.setTag(ro.fenbeto.pay.R.id.save_overlay_view, overlayView);
                        OverlayListener EndViewRunnable = new OverlayListener(sceneRoot, overlayView, startView);
                        animator.addListener(EndViewRunnable);
                        animator.addPauseListener(EndViewRunnable);
                        getRootTransition().addListener(EndViewRunnable);
                    }
                }
            } else if (viewToKeep != null) {
                // The kept view is forced VISIBLE for the animation, and DisappearListener applies
                // endVisibility at its end; with no animator, the old visibility is put back.
                final int originalVisibility = viewToKeep.getVisibility();
                ViewVisibilityHelper.setTransitionVisibility(viewToKeep, View.VISIBLE);
                animator = createOverlayAnimator(viewToKeep, startValues, endValues);
                if (animator != null) {
                    DisappearListener listener = new DisappearListener(viewToKeep, endVisibility);
                    animator.addListener(listener);
                    getRootTransition().addListener(listener);
                } else {
                    ViewVisibilityHelper.setTransitionVisibility(viewToKeep, originalVisibility);
                }
            }
        }
        return animator;
    }

    /**
     * Returns null here, so disappearing views do not animate unless a subclass overrides this;
     * onDisappear then removes any overlay it added.
     */
    public Animator createOverlayAnimator(View view, CapturedValues startValues, CapturedValues endValues) {
        return null;
    }

    @Override
    public boolean isTransitionRequired(CapturedValues startValues, CapturedValues endValues) {
        // Required only when something was captured, both sides agree on having a visibility
        // record, and the change involves a VISIBLE side. E.g. a GONE view removed from its parent
        // gives visibilityChanged true, yet this returns false.
        if (startValues == null && endValues == null) {
            return false;
        }
        if (startValues != null && endValues != null && endValues.values.containsKey("android:visibility:visibility") != startValues.values.containsKey("android:visibility:visibility")) {
            return false;
        }
        VisibilityInfo changeInfo = getVisibilityInfo(startValues, endValues);
        if (changeInfo.visibilityChanged) {
            return changeInfo.startVisibility == 0 || changeInfo.endVisibility == 0;
        }
        return false;
    }

    @Override
    public String[] getTransitionProperties() {
        // Returns the shared static array itself.
        return TRANSITION_PROPERTIES;
    }

    /**
     * Result of comparing the start and end records: visibilityChanged says whether to animate,
     * and fadeIn picks appear over disappear.
     */
    static final class VisibilityInfo {
        int endVisibility;
        boolean visibilityChanged;
        boolean fadeIn;
        ViewGroup startParent;
        ViewGroup endParent;
        int startVisibility;
    }

    public int getMode() {
        return mode;
    }

    /**
     * Keeps a disappearing view that stays in the hierarchy shown while it animates, then sets its
     * final visibility; its parent's layout is held off in between.
     */
    static final class DisappearListener extends AnimatorListenerAdapter implements BaseTransition.Listener {
        private final View view;
        private final int finalVisibility;
        private final ViewGroup parent;
        private final boolean shouldSuppressLayout;
        boolean canceled = false;
        private boolean layoutSuppressed;

        /**
         * The parent is read when the listener is built, and its layout is suppressed right away,
         * before the animation starts.
         */
        DisappearListener(View view, int finalVisibility) {
            this.view = view;
            this.finalVisibility = finalVisibility;
            this.parent = (ViewGroup) view.getParent();
            this.shouldSuppressLayout = true;
            setLayoutSuppressed(true);
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            applyFinalVisibility();
        }

        /**
         * A cancelled animation still ends, but then only lifts layout suppression and leaves the
         * view at its forced visibility.
         */
        @Override
        public void onAnimationCancel(Animator animation) {
            canceled = true;
        }

        @Override
        public void onAnimationStart(Animator animation, boolean isReverse) {
            // Playing in reverse brings the view back, so it is made VISIBLE and the parent is
            // redrawn.
            if (isReverse) {
                ViewVisibilityHelper.setTransitionVisibility(view, View.VISIBLE);
                if (parent != null) {
                    parent.invalidate();
                }
            }
        }

        /**
         * Only a forward end applies the final visibility here. The one-argument onAnimationEnd
         * applies it too, and setLayoutSuppressed ignores a repeated state.
         */
        @Override
        public void onAnimationEnd(Animator animation, boolean isReverse) {
            if (!isReverse) {
                applyFinalVisibility();
            }
        }

        @Override
        public void onTransitionEnd(BaseTransition transition) {
            transition.removeListener(this);
        }

        @Override
        public void onTransitionStart(BaseTransition transition) {
        }

        @Override
        public void onTransitionCancel(BaseTransition transition) {
        }

        @Override
        public void onAnimationStart(Animator animation) {
        }

        @Override
        public void onAnimationRepeat(Animator animation) {
        }

        /**
         * While the transition is paused, the view shows its final visibility and layout runs;
         * resuming restores VISIBLE and suppression.
         */
        @Override
        public void onTransitionPause() {
            setLayoutSuppressed(false);
            if (!canceled) {
                ViewVisibilityHelper.setTransitionVisibility(view, finalVisibility);
            }
        }

        @Override
        public void onTransitionResume() {
            setLayoutSuppressed(true);
            if (!canceled) {
                ViewVisibilityHelper.setTransitionVisibility(view, View.VISIBLE);
            }
        }

        private void applyFinalVisibility() {
            if (!canceled) {
                ViewVisibilityHelper.setTransitionVisibility(view, finalVisibility);
                if (parent != null) {
                    parent.invalidate();
                }
            }
            setLayoutSuppressed(false);
        }

        private void setLayoutSuppressed(boolean suppress) {
            // Acts only when the state changes and a parent exists; with no parent,
            // layoutSuppressed stays false.
            if (shouldSuppressLayout && layoutSuppressed != suppress) {
                if (parent != null) {
                    layoutSuppressed = suppress;
                    LayoutSuppression.suppressLayout(parent, suppress);
                }
            }
        }
    }

    /**
     * Manages a disappearing view drawn in sceneRoot's overlay. It removes the overlay on pause
     * and restores it on resume or reverse play; when done, it clears both the overlay and the
     * start view's tag.
     */
    final class OverlayListener extends AnimatorListenerAdapter implements BaseTransition.Listener {
        private final ViewGroup overlayHost;
        private final View overlayView;
        private final View startView;
        private boolean hasOverlay = true;

        OverlayListener(ViewGroup sceneRoot, View overlayView, View viewToHide) {
            this.overlayHost = sceneRoot;
            this.overlayView = overlayView;
            this.startView = viewToHide;
        }

        /**
         * If the overlay view gained a parent during the pause, the transition is cancelled
         * instead of re-adding the overlay.
         */
        @Override
        public void onAnimationResume(Animator animation) {
            if (overlayView.getParent() == null) {
                overlayHost.getOverlay().add(overlayView);
            } else {
                VisibilityTransition.this.cancel();
            }
        }

        @Override
        public void onAnimationPause(Animator animation) {
            overlayHost.getOverlay().remove(overlayView);
        }

        @Override
        public void onAnimationStart(Animator animation, boolean isReverse) {
            // Reverse play restores the overlay and the tag that a forward end removed.
            if (isReverse) {
                startView.setTag(ro.fenbeto.pay.R.id.save_overlay_view, overlayView);
                overlayHost.getOverlay().add(overlayView);
                hasOverlay = true;
            }
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            removeOverlay();
        }

        @Override
        public void onAnimationEnd(Animator animation, boolean isReverse) {
            if (!isReverse) {
                removeOverlay();
            }
        }

        @Override
        public void onTransitionEnd(BaseTransition transition) {
            transition.removeListener(this);
        }

        @Override
        public void onTransitionStart(BaseTransition transition) {
        }

        @Override
        public void onTransitionCancel(BaseTransition transition) {
            // hasOverlay stops a cancel from removing an overlay that was already removed.
            if (hasOverlay) {
                removeOverlay();
            }
        }

        @Override
        public void onTransitionPause() {
        }

        @Override
        public void onTransitionResume() {
        }

        /**
         * Clearing the tag stops a later onDisappear from reusing this overlay.
         */
        private void removeOverlay() {
            startView.setTag(ro.fenbeto.pay.R.id.save_overlay_view, null);
            overlayHost.getOverlay().remove(overlayView);
            hasOverlay = false;
        }
    }
}
