package o;

/**
 * The result types of the calls that return an {@link AnalyticsFlowStep}; {@link FlowStepStatusResult} holds one.
 */
public final class FlowStepResults {
    private FlowStepResults() {
    }

    /** A call's result: its Status and the flow step that the service returned. */
    public interface Result extends o.Result {
        AnalyticsFlowStep write();
    }
}
