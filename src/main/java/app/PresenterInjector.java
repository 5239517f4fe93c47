/*
 * Puts a pick-single-contact presenter into the activity's mPresenter field by direct assignment
 * from a static method, so no injector instance is needed.
 */
package app;

import ro.fenbeto.commons.ui.activity.PickSingleContactPersonActivity;

public final class PresenterInjector implements FieldInjector<PickSingleContactPersonActivity> {
    public static void injectPresenter(PickSingleContactPersonActivity activity, PickSingleContactContract.Presenter presenter) {
        activity.mPresenter = presenter;
    }
}
