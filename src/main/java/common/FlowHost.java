/*
 * Callback contract for a host that ends a flow, with an optional error, and supplies networking
 * settings.
 */
package common;

import app.pago.core.sdkApi.PagoSDKError;

public interface FlowHost {

    public static final class Finisher {
        /**
         * Shortcut for finishing with no error: it passes null to finishFlow.
         */
        public static void finish(FlowHost host) {
            host.finishFlow(null);
        }
    }

    void finishFlow(PagoSDKError pagoSDKError);

    NetworkingSettings getNetworkingSettings();
}
