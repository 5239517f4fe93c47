/*
 * A builder-style holder. The setter stores a tracker and returns this for chaining.
 * newUploadResult passes this object to a new result. The static package-level getter returns the
 * stored tracker, which stays null until it is set.
 */
package o;

public final class MotionUploadViewModel {
   private accessgetWaitingScreenTrackerp waitingScreenTracker;

   public final accessget_uploadResultp newUploadResult() {
      return new accessget_uploadResultp(this, null);
   }

   public final MotionUploadViewModel setWaitingScreenTracker(accessgetWaitingScreenTrackerp tracker) {
      this.waitingScreenTracker = tracker;
      return this;
   }

   static accessgetWaitingScreenTrackerp getWaitingScreenTracker(MotionUploadViewModel model) {
      return model.waitingScreenTracker;
   }
}
