/*
 * Immutable pairing of a Status and an AnalyticsFlowStep, both fixed in the constructor and handed
 * back unchanged through the FlowStepResults.Result accessors.
 */
package o;

import com.google.android.gms.common.api.Status;

final class FlowStepStatusResult implements FlowStepResults.Result {
    private final Status read;
    private final AnalyticsFlowStep write;

    public FlowStepStatusResult(Status status, AnalyticsFlowStep analyticsFlowStep) {
        this.read = status;
        this.write = analyticsFlowStep;
    }

    @Override
    public final AnalyticsFlowStep write() {
        return this.write;
    }

    @Override
    public final Status getStatus() {
        return this.read;
    }
}
