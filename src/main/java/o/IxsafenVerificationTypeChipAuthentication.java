package o;

import android.os.Bundle;

public final class IxsafenVerificationTypeChipAuthentication implements IxsafenVerificationType {
    private final JMRTDPassportNfcReaderWhenMappings mappings;

    public IxsafenVerificationTypeChipAuthentication(JMRTDPassportNfcReaderWhenMappings mappings) {
        this.mappings = mappings;
    }

    /**
     * Every event goes out with the fixed first argument "clx"; the name and bundle pass through
     * unchanged.
     */
    @Override
    public final void onEvent(String name, Bundle bundle) {
        this.mappings.logEvent("clx", name, bundle);
    }
}
