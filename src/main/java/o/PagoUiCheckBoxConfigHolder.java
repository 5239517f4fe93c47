/*
 * Holds one process-wide checkbox config, starting from a default instance; volatile so every
 * thread sees the latest assigned reference.
 */
package o;

import app.pago.ui.config.models.PagoUiCheckBoxConfig;

public final class PagoUiCheckBoxConfigHolder {
    private static final PagoUiCheckBoxConfig DEFAULT_CONFIG = new PagoUiCheckBoxConfig();
    private static volatile PagoUiCheckBoxConfig instance = DEFAULT_CONFIG;

    public static PagoUiCheckBoxConfig getInstance() {
        return instance;
    }
}
