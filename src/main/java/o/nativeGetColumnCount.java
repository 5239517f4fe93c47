/*
 * Declares one hook for receiving a PaymentsTurnoverFragment to bind.
 */
package o;

import ro.fenbeto.enrollment.ui.fragment.PaymentsTurnoverFragment;

public interface nativeGetColumnCount {

   void bindFragment(PaymentsTurnoverFragment fragment);
}
