/*
 * Callback contract through which implementers receive a BottomSheetAction to perform.
 */
package common;

import app.pago.rca.ui.misc.BottomSheetAction;

public interface BottomSheetActionListener {
  void performAction(BottomSheetAction action);
}
