/*
 * Drives a spinning indicator. A repeating 5400 ms linear animator sets animationFraction, from
 * which the start angle, end angle and colour of the single active indicator are computed before
 * the drawable is redrawn. Within each cycle the arc grows four times and shrinks four times on
 * fixed delays, and colour fades step through spec.indicatorColors, moving on by four colours per
 * repeat. A second 333 ms animator, started by requestCancelAfterCycle, pulls the arc's start onto
 * its end, then stops the main animator and reports to the completion callback. Both animators are
 * created by startAnimator; until then requestCancelAfterCycle does nothing.
 */
package app;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.util.Property;

final class SpinnerAnimatorDelegate extends IndicatorAnimatorDelegate<ObjectAnimator> {
   /**
    * Start times in ms within the 5400 ms cycle for the four growth phases of the arc's end; each
    * phase lasts 667 ms.
    */
   private static final int[] EXPAND_DELAYS = new int[]{0, 1350, 2700, 4050};
   /**
    * Main cycle progress from 0 to 1, written through the ANIMATION_FRACTION property.
    */
   private float animationFraction;
   /**
    * Collapse progress from 0 to 1: at 0 the arc is unchanged, and at 1 its start sits on its end.
    */
   private float completeEndFraction;
   private final IndicatorSpec spec;
   private ObjectAnimator animator;
   private ObjectAnimator completeEndAnimator;
   private final EasingInterpolator interpolator;
   /**
    * Shifts which colours the fades use; it advances by four on each repeat and resetProperties
    * returns it to 0.
    */
   private int colorIndexOffset = 0;
   AnimatableDrawable.AnimationCallback animationCallback = null;

   public SpinnerAnimatorDelegate(SpinnerIndicatorSpec spec) {
      super(1);
      this.spec = spec;
      this.interpolator = new EasingInterpolator();
   }

   @Override
   void startAnimator() {
      this.maybeInitializeAnimators();
      // The reset runs after the animators exist, so each start begins at colour 0 with no
      // collapse applied.
      this.resetProperties();
      this.animator.start();
   }

   private void maybeInitializeAnimators() {
      if (this.animator == null) {
         this.animator = ObjectAnimator.ofFloat(this, ANIMATION_FRACTION, new float[]{0.0F, 1.0F});
         this.animator.setDuration(5400L);
         // A null interpolator makes ObjectAnimator run linearly, so animationFraction is
         // proportional to elapsed time and the delay tables match real milliseconds.
         this.animator.setInterpolator(null);
         // -1 is ValueAnimator.INFINITE, so the cycle repeats until it is cancelled.
         this.animator.setRepeatCount(-1);
         // Example with three colours: the offset goes 0, 1, 2, 0 across repeats; with four
         // colours it stays 0, so every cycle starts on the same colour.
         this.animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationRepeat(Animator animation) {
               super.onAnimationRepeat(animation);
               SpinnerAnimatorDelegate delegate = SpinnerAnimatorDelegate.this;
               // Each cycle moves on by the four colour segments shown.
               delegate.colorIndexOffset = (delegate.colorIndexOffset + 4) % SpinnerAnimatorDelegate.this.spec.indicatorColors.length;
            }
         });
      }

      if (this.completeEndAnimator == null) {
         // The collapse runs once and is eased by the same interpolator as the arc phases.
         this.completeEndAnimator = ObjectAnimator.ofFloat(this, COMPLETE_END_FRACTION, new float[]{0.0F, 1.0F});
         this.completeEndAnimator.setDuration(333L);
         this.completeEndAnimator.setInterpolator(this.interpolator);
         this.completeEndAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
               super.onAnimationEnd(animation);
               // The repeating animator is stopped only after the arc has fully collapsed; the
               // callback, if one is set, is then told and passed the drawable.
               SpinnerAnimatorDelegate.this.cancelAnimatorImmediately();
               if (SpinnerAnimatorDelegate.this.animationCallback != null) {
                  SpinnerAnimatorDelegate.this.animationCallback.onEnd(SpinnerAnimatorDelegate.this.drawable);
               }

            }
         });
      }

   }

   @Override
   void cancelAnimatorImmediately() {
      ObjectAnimator mainAnimator = this.animator;
      if (mainAnimator != null) {
         mainAnimator.cancel();
      }

   }

   @Override
   void requestCancelAfterCycle() {
      ObjectAnimator endAnimator = this.completeEndAnimator;
      // Does nothing while a collapse is already running, or before startAnimator has created the
      // animators.
      if (endAnimator != null && !endAnimator.isRunning()) {
         // An invisible drawable stops at once and skips the collapse, so the completion callback
         // is not called on this path.
         if (this.drawable.isVisible()) {
            this.completeEndAnimator.start();
         } else {
            this.cancelAnimatorImmediately();
         }
      }

   }

   @Override
   public void invalidateSpecValues() {
      this.resetProperties();
   }

   private void updateSegmentPositions(int playtime) {
      // Angles are built in degrees and turned into fractions of a turn at the end.
      IndicatorDrawingDelegate.ActiveIndicator indicator = this.activeIndicators.get(0);
      // Base rotation is 1520 degrees per cycle, with the start 20 degrees behind the end.
      indicator.startFraction = this.animationFraction * 1520.0F - 20.0F;
      indicator.endFraction = this.animationFraction * 1520.0F;

      // Each phase adds up to 250 degrees to the end during its expand window and to the start
      // during its collapse window 667 ms later, so the arc grows and then shrinks back; if every
      // window's eased value has reached 1 by cycle end, the end is 1520 + 4 × 250 = 2520 and the
      // start is 2500.
      for(int i = 0; i < 4; ++i) {
         float fraction = getFractionInRange(playtime, EXPAND_DELAYS[i], 667);
         indicator.endFraction += this.interpolator.getInterpolation(fraction) * 250.0F;
         fraction = getFractionInRange(playtime, COLLAPSE_DELAYS[i], 667);
         indicator.startFraction += this.interpolator.getInterpolation(fraction) * 250.0F;
      }

      // Collapse pulls the start towards the end; at completeEndFraction 0.5 an arc from 20 to 270
      // degrees becomes 145 to 270.
      indicator.startFraction += (indicator.endFraction - indicator.startFraction) * this.completeEndFraction;
      // Dividing by 360 converts degrees to turns; for example, 2520 becomes 7.0.
      indicator.startFraction /= 360.0F;
      indicator.endFraction /= 360.0F;
   }

   private void updateSegmentColors(int playtime) {
      for(int i = 0; i < 4; ++i) {
         // Fades start at 1000 ms and then every 1350 ms, each lasting 333 ms. The loop takes the
         // first window whose fraction lies in 0 to 1 and stops; outside every window the colour
         // set earlier is kept.
         float fraction = getFractionInRange(playtime, COLOR_FADE_DELAYS[i], 333);
         if (fraction >= 0.0F && fraction <= 1.0F) {
            // Example with three colours and offset 4 % 3 = 1: window i = 2 fades from colour (2 +
            // 1) % 3 = 0 to colour 1.
            int startIndex = (i + this.colorIndexOffset) % this.spec.indicatorColors.length;
            int colorCount = this.spec.indicatorColors.length;
            int startColor = this.spec.indicatorColors[startIndex];
            int endColor = this.spec.indicatorColors[(startIndex + 1) % colorCount];
            float interpolation = this.interpolator.getInterpolation(fraction);
            this.activeIndicators.get(0).color = ArgbColorEvaluator.getInstance().evaluate(interpolation, startColor, endColor);
            break;
         }
      }

   }

   @Override
   void resetProperties() {
      // Returns to colour 0 with no collapse; the arc angles are recomputed on the next
      // setAnimationFraction.
      this.colorIndexOffset = 0;
      this.activeIndicators.get(0).color = this.spec.indicatorColors[0];
      this.completeEndFraction = 0.0F;
   }

   @Override
   void setAnimationFraction(float fraction) {
      this.animationFraction = fraction;
      // Converts the cycle fraction to milliseconds to compare against the delay tables; for
      // example, 0.25 gives 1350, the start of the second growth phase.
      int playtime = (int)(5400.0F * fraction);
      this.updateSegmentPositions(playtime);
      this.updateSegmentColors(playtime);
      // Redraws so the drawing code picks up the new angles and colour.
      this.drawable.invalidateSelf();
   }

   @Override
   public void clearCompleteCallback() {
      this.animationCallback = null;
   }

   @Override
   public void setCompleteCallback(AnimatableDrawable.AnimationCallback callback) {
      this.animationCallback = callback;
   }

   private float getCompleteEndFraction() {
      return this.completeEndFraction;
   }

   private float getAnimationFraction() {
      return this.animationFraction;
   }

   private void setCompleteEndFraction(float fraction) {
      this.completeEndFraction = fraction;
   }

   private static final int[] COLOR_FADE_DELAYS = new int[]{1000, 2350, 3700, 5050};
   /**
    * Lets ObjectAnimator write animationFraction through setAnimationFraction, which also
    * recomputes the arc; a plain field write would not.
    */
   private static final Property ANIMATION_FRACTION = new Property(Float.class, "animationFraction") {
      public void setFraction(SpinnerAnimatorDelegate delegate, Float fraction) {
         delegate.setAnimationFraction(fraction.floatValue());
      }

      public Float getFraction(SpinnerAnimatorDelegate delegate) {
         return delegate.getAnimationFraction();
      }

      @Override
      public Object get(Object object) {
         return this.getFraction((SpinnerAnimatorDelegate)object);
      }

      @Override
      public void set(Object object, Object value) {
         this.setFraction((SpinnerAnimatorDelegate)object, (Float)value);
      }
   };
   /**
    * Only stores completeEndFraction, so the collapse shows on the next setAnimationFraction from
    * the main animator, which keeps running until the collapse ends.
    */
   private static final Property COMPLETE_END_FRACTION = new Property(Float.class, "completeEndFraction") {
      public void setFraction(SpinnerAnimatorDelegate delegate, Float fraction) {
         delegate.setCompleteEndFraction(fraction.floatValue());
      }

      public Float getFraction(SpinnerAnimatorDelegate delegate) {
         return delegate.getCompleteEndFraction();
      }

      @Override
      public Object get(Object object) {
         return this.getFraction((SpinnerAnimatorDelegate)object);
      }

      @Override
      public void set(Object object, Object value) {
         this.setFraction((SpinnerAnimatorDelegate)object, (Float)value);
      }
   };
   /**
    * Start times in ms when each phase's start catches up with its end, 667 ms after the matching
    * expand delay.
    */
   private static final int[] COLLAPSE_DELAYS = new int[]{667, 2017, 3367, 4717};
}
