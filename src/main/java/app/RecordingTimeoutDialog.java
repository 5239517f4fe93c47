/*
 * Holds the feedback and count taken from a FeedbackSource. equals and hashCode depend only on
 * those two values. limit and enabled are always null because the only constructor sets them that
 * way. equals and hashCode pass null in their places rather than reading them.
 */
package app;

public final class RecordingTimeoutDialog {
   private final Feedback feedback;
   private final Integer count;
   private final Integer limit;
   private final Boolean enabled;

   @Override
   public final boolean equals(Object other) {
      boolean notEqual = false;
      boolean result;
      if (this == other) {
         result = true;
      } else {
         result = notEqual;
         if (other instanceof RecordingTimeoutDialog) {
            RecordingTimeoutDialog dialog = (RecordingTimeoutDialog)other;
            // Compares feedback first, then count, each through ObjectHelper.areEqual; a mismatch
            // at either step leaves result false.
            if (ObjectHelper.areEqual(this.feedback, dialog.feedback)) {
               result = notEqual;
               if (ObjectHelper.areEqual(this.count, dialog.count)) {
                  Integer otherLimit = dialog.limit;
                  result = notEqual;
                  if (ObjectHelper.areEqual(null, null)) {
                     Boolean otherEnabled = dialog.enabled;
                     result = notEqual;
                     if (ObjectHelper.areEqual(null, null)) {
                        result = true;
                     }
                  }
               }
            }
         }
      }

      return result;
   }

   @Override
   public final int hashCode() {
      return ObjectHelper.hashOf(this.feedback, this.count, null, null);
   }

   public final Integer getCount() {
      return this.count;
   }

   public final Feedback getFeedback() {
      return this.feedback;
   }

   /**
    * Package-private; marker is never read, and both stored values come from FeedbackSource
    * helpers applied to source.
    */
   RecordingTimeoutDialog(FeedbackSource source, ConstructorMarker marker) {
      this.feedback = FeedbackSource.feedbackOf(source);
      this.count = FeedbackSource.countOf(source);
      this.limit = null;
      this.enabled = null;
   }
}
