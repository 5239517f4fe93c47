package o;

import ro.fenbeto.p2p.activity.InterCardsTransferInputsActivity;

public final class PresenterInjector implements Injector<InterCardsTransferInputsActivity> {

       public static void injectPresenter(InterCardsTransferInputsActivity target, ValueCallbacks.Presenter presenter) {
        // Sets the field directly, replacing any earlier presenter.
        target.mPresenter = presenter;
    }
}
