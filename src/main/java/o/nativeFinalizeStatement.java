/*
 * A callback that, when run, hands its stored fragment to PaymentsTurnoverFragment.dispatch,
 * together with two fixed integer selectors and the current time truncated to an int.
 */
package o;

import ro.fenbeto.enrollment.ui.fragment.PaymentsTurnoverFragment;

public final class nativeFinalizeStatement implements outOfQuotaPolicyToInt.Callback {

   public final PaymentsTurnoverFragment fragment;


   @Override
   public final void run() {
      PaymentsTurnoverFragment.dispatch(new Object[]{this.fragment}, 1067521701, -1067521697, (int)System.currentTimeMillis());
   }

   public nativeFinalizeStatement(PaymentsTurnoverFragment fragment) {
      this.fragment = fragment;
   }
}
