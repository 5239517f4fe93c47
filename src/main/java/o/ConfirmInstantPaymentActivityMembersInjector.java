/*
 * Hands a presenter to a ConfirmInstantPaymentActivity by writing it straight into the activity's
 * mPresenter field, with no check and no copy.
 */
package o;

import ro.fenbeto.instantpayment.ui.ConfirmInstantPaymentActivity;

public final class ConfirmInstantPaymentActivityMembersInjector implements ZoomImageViewZoomVariables<ConfirmInstantPaymentActivity> {
   public static void injectMPresenter(ConfirmInstantPaymentActivity activity, SkeinEngineConfiguration.Presenter presenter) {
      activity.mPresenter = presenter;
   }
}
