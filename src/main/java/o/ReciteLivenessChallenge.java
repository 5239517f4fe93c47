package o;

/** The recite challenge that ChallengeSettings hands out; its callers only pass it on. */
public interface ReciteLivenessChallenge {
}
