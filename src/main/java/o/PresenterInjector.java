/*
 * Static setters that write a presenter straight into the mPresenter field of four activity types,
 * one method for each, with no checks on either argument.
 */
package o;

import ro.fenbeto.enrollment.ui.activity.PickCountryPrefixActivity;
import ro.fenbeto.instantpayment.ui.InstantPaymentDetailsActivity;
import ro.fenbeto.p2p.activity.DetailsRequestMoneyActivity;
import ro.fenbeto.p2p.activity.InterCardsTransferInputsActivity;

public final class PresenterInjector implements
MembersInjector<PickCountryPrefixActivity>{
public static void injectMembers(PickCountryPrefixActivity instance,PickCountryPrefixContract.Presenter mPresenter){
instance.mPresenter=mPresenter;
}

    /**
     * The overloads share the name injectPresenter, and which one runs is fixed at compile time by
     * the target's declared type.
     */
    public static void injectPresenter(InstantPaymentDetailsActivity target, roundBCA.write mPresenter) {
        target.mPresenter = mPresenter;
    }

    public static void injectPresenter(DetailsRequestMoneyActivity instance,
            DetailsRequestMoneyContract.Presenter presenter) {
        instance.mPresenter = presenter;
    }

       public static void injectPresenter(InterCardsTransferInputsActivity target, ValueCallbacks.Presenter presenter) {
        target.mPresenter = presenter;
    }
 
}
