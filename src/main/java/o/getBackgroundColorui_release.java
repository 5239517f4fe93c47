/*
 * A two-method contract: one method accepts a PagoListEmptyScreenConfig and the other reports an
 * int.
 */
package o;

import app.pago.ui.config.models.PagoListEmptyScreenConfig;

interface getBackgroundColorui_release {
    void RemoteActionCompatParcelizer(PagoListEmptyScreenConfig pagoListEmptyScreenConfig);

    int IconCompatParcelizer();
}
