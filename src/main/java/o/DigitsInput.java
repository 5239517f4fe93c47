package o;

/** The digits that o/OnfidoChallengeReviewDigitsBinding.java hands to `verifyDigits`. No caller reads a member of it. */
public interface DigitsInput {
}
