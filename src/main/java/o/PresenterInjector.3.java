package o;

import ro.fenbeto.p2p.activity.DetailsRequestMoneyActivity;

public final class PresenterInjector implements MembersInjector<DetailsRequestMoneyActivity> {
    public static void injectPresenter(DetailsRequestMoneyActivity instance,
            DetailsRequestMoneyContract.Presenter presenter) {
        instance.mPresenter = presenter;
    }
}
