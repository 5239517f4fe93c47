/*
 * Shared range check that accepts only 0 and 1.
 */
package o;

final class AvcAnalyticsEventFaceCaptureErrorTimeout implements VisaCvmVerifyingEntity {
    /**
     * FaceCaptureStatus puts this instance in its field table.
     */
    static final VisaCvmVerifyingEntity VERIFIER = new AvcAnalyticsEventFaceCaptureErrorTimeout();
    @Override
    public final boolean isInRange(int value) {
        return (value == 0 || value == 1);
    }
    private AvcAnalyticsEventFaceCaptureErrorTimeout() {}
}
