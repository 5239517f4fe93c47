/*
 * Holds card-scanning settings: the accepted card set and the indicator configs for the focused
 * and unfocused states.
 */
package common;

import app.pago.ui.config.models.PagoUiIndicatorConfig;

import java.util.Set;

public final class CardScanConfig {
  private final Set acceptedCards;

  private final PagoUiIndicatorConfig focusedIndicatorConfig;

  private final PagoUiIndicatorConfig unfocusedIndicatorConfig;

  /**
   * Package-private, so instances are built only from package common; the set and both configs are
   * kept as the references passed in.
   */
  CardScanConfig(boolean cvvImportantForAutofillExclude,
      boolean cvvAlwaysInvisible, boolean expiryDateAlwaysInvisible, boolean displayOnScanning,
      boolean expiryDateScanEnable, Set acceptedCards, PagoUiIndicatorConfig focused,
      PagoUiIndicatorConfig unfocused) {
    this.acceptedCards = acceptedCards;
    this.focusedIndicatorConfig = focused;
    this.unfocusedIndicatorConfig = unfocused;
  }
}
