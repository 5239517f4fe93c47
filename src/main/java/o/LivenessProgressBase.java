/*
 * Supplies default behaviour by handing this object to the argument's apply method, and expresses
 * retreat in terms of advance.
 */
package o;

public abstract class LivenessProgressBase extends LivenessProgressManager implements LivenessProgressManager_Factory {
    @Override
    public LivenessProgressManager_Factory adjustWith(isFirstHalf query) {
        return query.apply(this);
    }

    public LivenessProgressManager_Factory applyTimestamp(getEndTimestamp selector) {
        return selector.apply(this);
    }

    // Long.MIN_VALUE cannot be negated, so it is applied in two steps
    @Override
    public LivenessProgressManager_Factory retreat(long j, LivenessReviewChallenge expectedChallenge) {
        // For example, retreat(5, c) becomes advance(-5, c).
        return j == Long.MIN_VALUE ? advance(Long.MAX_VALUE, expectedChallenge).advance(1L, expectedChallenge) : advance(-j, expectedChallenge);
    }
}
