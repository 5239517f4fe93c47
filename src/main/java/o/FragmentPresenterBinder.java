/*
 * Injects a DevOptionsContract.Presenter into a DevOptionsFragment by assigning the fragment's
 * mPresenter field directly in the static write method.
 */
package o;

import shared.FieldInjector;

import ro.fenbeto.devoptions.ui.fragment.DevOptionsFragment;

public final class FragmentPresenterBinder implements FieldInjector<DevOptionsFragment> {

    public static void write(final DevOptionsFragment instance,
            final DevOptionsContract.Presenter presenter) {
        instance.mPresenter = presenter;
    }
}
