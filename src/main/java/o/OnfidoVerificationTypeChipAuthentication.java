package o;

import android.os.Bundle;

public final class OnfidoVerificationTypeChipAuthentication implements OnfidoVerificationType {
    private final com.google.firebase.analytics.connector.AnalyticsConnector mappings;

    public OnfidoVerificationTypeChipAuthentication(com.google.firebase.analytics.connector.AnalyticsConnector mappings) {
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
