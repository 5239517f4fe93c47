/*
 * Adapts PoaHostViewModel_Factory to the PoaHostViewModel.Factory interface so callers can pass a
 * SavedStateHandle at creation time.
 */
package com.onfido.android.sdk.capture.ui.proofOfAddress.host;

import androidx.lifecycle.SavedStateHandle;

import com.onfido.javax.inject.Provider;

import support.ProviderFactories;

public final class PoaHostViewModel_Factory_Impl implements PoaHostViewModel.Factory {
    private final PoaHostViewModel_Factory delegateFactory;

    public PoaHostViewModel create(SavedStateHandle savedStateHandle) {
        // The handle goes straight to the delegate's get, and each call returns its result.
        return this.delegateFactory.get(savedStateHandle);
    }

    PoaHostViewModel_Factory_Impl(PoaHostViewModel_Factory poaHostViewModel_Factory) {
        this.delegateFactory = poaHostViewModel_Factory;
    }

    public static Provider<PoaHostViewModel.Factory> create(PoaHostViewModel_Factory poaHostViewModel_Factory) {
        // ProviderFactories.wrap puts this single adapter behind a Provider interface.
        return ProviderFactories.wrap(new PoaHostViewModel_Factory_Impl(poaHostViewModel_Factory));
    }
}
