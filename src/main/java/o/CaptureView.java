/*
 * Declares view callbacks for identity validation, token and workflow-run lookups, SCA state and a
 * PIN setup flag; getViewData defaults to a LongViewData built from byte 0.
 */
package o;

public interface CaptureView extends domain.ViewDataProvider {
    void setScaState(ScaState scaState);

    void identityValidation(String str);

    void startOnfidoValidation();

    void sendVerificationId();

    void getOnfidoToken(String str);

    void getWorkFlowRunId();

    void getPinSetupFlagFromSettingsFeatureFlags();

    @Override
    default Object getViewData() {
        // Routing through defaultLongViewData lets an implementer change the default without
        // overriding getViewData.
        return defaultLongViewData();
    }

    default LongViewData defaultLongViewData() {
        return new LongViewData((byte) 0);
    }
}
