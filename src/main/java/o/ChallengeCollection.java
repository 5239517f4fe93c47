package o;

import java.util.List;

/**
 * Represents a collection of liveness review challenges.
 */
public abstract class ChallengeCollection implements TimestampSource {
   /**
    * Returns the collection of challenges.
    *
    * @return A list of challenges.
    */
   public abstract List<LivenessReviewChallenge> challenges();

   /**
    * Returns the timestamp of a challenge.
    *
    * @param challenge The challenge for which to get the timestamp.
    * @return The timestamp of the challenge.
    */
   public abstract long timestampOf(LivenessReviewChallenge challenge);

   /**
    * Checks whether every challenge has a timestamp of 0.
    *
    * @return True if all timestamps are 0, false otherwise.
    */
   public boolean isComplete() {
      // An empty challenge list counts as complete, because the loop never runs.
      for (LivenessReviewChallenge challenge : this.challenges()) {
         // Any nonzero timestamp, including a negative one, ends the scan at once.
         if (this.timestampOf(challenge) != 0L) {
            return false;
         }
      }

      return true;
   }
}
