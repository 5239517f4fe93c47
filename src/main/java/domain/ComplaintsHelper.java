/*
 * On each call, reads the complaints handler from the PagoRcaManager singleton's configurator,
 * then either notifies it of an event when one is set or reports whether it is missing.
 */
package domain;

import app.pago.rca.PagoRcaManager;
import app.pago.rca.sdkApi.listeners.PagoComplaintsHandler;

public final class ComplaintsHelper {
    public final void notifyComplaintsHandler() {
        PagoComplaintsHandler handler = PagoRcaManager.INSTANCE.getPagoRcaConfigurator().getComplaintsHandler();
        if (handler != null) {
            handler.onEventReceived();
        }
    }

    public final boolean hasNoComplaintsHandler() {
        PagoComplaintsHandler handler = PagoRcaManager.INSTANCE.getPagoRcaConfigurator().getComplaintsHandler();
        return handler == null;
    }
}
