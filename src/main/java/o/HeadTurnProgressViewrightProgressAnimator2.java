/*
 * Holds five values read from a setLeftSideProgress once, at construction, through its static
 * getters. The values are exposed as read-only accessors. Because the number fields are boxed Long
 * and Integer, they can hold null, so callers must check them before unboxing. The fields are
 * final, so later changes to the source object are not seen here.
 */
package o;

public final class HeadTurnProgressViewrightProgressAnimator2 {
    private final Long longValue;
    private final throwableToErrorMessageMapper firstValue;
    private final throwableToErrorMessageMapper secondValue;
    private final throwableToErrorMessageMapper thirdValue;
    private final Integer intValue;

    public final Long longValue() {
        return this.longValue;
    }

    public final Integer intValue() {
        return this.intValue;
    }

    public final throwableToErrorMessageMapper thirdValue() {
        return this.thirdValue;
    }

    public final throwableToErrorMessageMapper secondValue() {
        return this.secondValue;
    }

    public final throwableToErrorMessageMapper firstValue() {
        return this.firstValue;
    }

    /**
     * Each field is copied from the matching static getter of setLeftSideProgress.
     */
    HeadTurnProgressViewrightProgressAnimator2(setLeftSideProgress setleftsideprogress, r8lambdarGEltlzrA_exZLsub0mIfnned0Q marker) {
        this.longValue = setLeftSideProgress.getLongValue(setleftsideprogress);
        this.firstValue = setLeftSideProgress.getFirstValue(setleftsideprogress);
        this.secondValue = setLeftSideProgress.getSecondValue(setleftsideprogress);
        this.thirdValue = setLeftSideProgress.getThirdValue(setleftsideprogress);
        this.intValue = setLeftSideProgress.getIntValue(setleftsideprogress);
    }
}
