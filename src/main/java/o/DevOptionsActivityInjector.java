package o;

import shared.Injector;

import ro.fenbeto.devoptions.ui.activity.DevOptionsActivity;

public final class DevOptionsActivityInjector implements Injector<DevOptionsActivity> {
    /**
     * Writes the presenter straight into the activity's field, with no null check.
     */
    public static void injectPresenter(DevOptionsActivity devOptionsActivity, DevOptionsContract.Presenter presenter) {
        devOptionsActivity.mPresenter = presenter;
    }
}
