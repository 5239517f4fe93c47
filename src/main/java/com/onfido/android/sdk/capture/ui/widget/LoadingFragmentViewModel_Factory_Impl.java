/*
 * Implements LoadingFragmentViewModel.Factory by handing each call to a
 * LoadingFragmentViewModel_Factory delegate. The dialog mode is chosen only when create is called,
 * so one factory can build view models for different modes.
 */
package com.onfido.android.sdk.capture.ui.widget;

import com.onfido.android.sdk.capture.utils.LoadingFragment;
import com.onfido.javax.inject.Provider;

import support.ProviderFactories;

public final class LoadingFragmentViewModel_Factory_Impl implements LoadingFragmentViewModel.Factory {
    private final LoadingFragmentViewModel_Factory delegateFactory;

    public LoadingFragmentViewModel create(LoadingFragment.Companion.DialogMode dialogMode) {
        // The chosen dialog mode is passed to the delegate unchanged, and the delegate's result is
        // returned.
        return this.delegateFactory.get(dialogMode);
    }

    LoadingFragmentViewModel_Factory_Impl(LoadingFragmentViewModel_Factory loadingFragmentViewModel_Factory) {
        this.delegateFactory = loadingFragmentViewModel_Factory;
    }

    public static Provider<LoadingFragmentViewModel.Factory> create(LoadingFragmentViewModel_Factory loadingFragmentViewModel_Factory) {
        // The adapter is built once here, and ProviderFactories.wrap then puts it behind a
        // Provider.
        return ProviderFactories.wrap(new LoadingFragmentViewModel_Factory_Impl(loadingFragmentViewModel_Factory));
    }
}
