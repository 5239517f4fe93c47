package app;

import ro.fenbeto.p2p.activity.PickCardActivity;

/**
 * Static helper that assigns the presenter straight to a PickCardActivity's mPresenter field.
 */
public final class PickCardActivityInjector implements InstanceInjector<PickCardActivity> {
    public static void injectMPresenter(PickCardActivity pickCardActivity, PickCardContract.Presenter presenter) {
        pickCardActivity.mPresenter = presenter;
    }
}
