/*
 * A static injection helper that gives a PaymentsTurnoverFragment its presenter by writing the
 * mPresenter field directly.
 */
package o;

import shared.FieldInjector;

import ro.fenbeto.enrollment.ui.fragment.PaymentsTurnoverFragment;

public final class nativeGetParameterCount implements FieldInjector<PaymentsTurnoverFragment> {

   public static void injectPresenter(PaymentsTurnoverFragment fragment, nativeExecuteForLong.Callbacks mPresenter) {
      fragment.mPresenter = mPresenter;
   }
}
