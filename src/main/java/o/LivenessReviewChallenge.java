package o;

/** A challenge of a liveness review, as {@link ChallengeCollection} lists and times them. No caller reads a member of it. */
public interface LivenessReviewChallenge {
}
