/*
 * Gives an NfcPermissionFragment its ScreenTracker after construction. create wraps a provider in
 * a new injector, and injectMembers resolves the provider and delegates to injectScreenTracker,
 * which can also be called alone with an instance the caller already has.
 */
package com.onfido.android.sdk.capture.ui.nfc.permission;

import com.onfido.android.sdk.capture.internal.analytics.inhouse.trackers.ScreenTracker;
import com.onfido.dagger.MembersInjector;
import com.onfido.javax.inject.Provider;

public final class NfcPermissionFragment_MembersInjector implements MembersInjector<NfcPermissionFragment> {
    private final Provider<ScreenTracker> screenTrackerProvider;

    public NfcPermissionFragment_MembersInjector(Provider<ScreenTracker> provider) {
        this.screenTrackerProvider = provider;
    }

    public static MembersInjector<NfcPermissionFragment> create(Provider<ScreenTracker> provider) {
        return new NfcPermissionFragment_MembersInjector(provider);
    }

    public void injectMembers(NfcPermissionFragment nfcPermissionFragment) {
        // One provider lookup per injection, so injecting two fragments asks the provider twice.
        injectScreenTracker(nfcPermissionFragment, this.screenTrackerProvider.get());
    }

    public static void injectScreenTracker(NfcPermissionFragment nfcPermissionFragment, ScreenTracker screenTracker) {
        // Requires screenTracker to be reachable from this package, since it is assigned directly.
        nfcPermissionFragment.screenTracker = screenTracker;
    }
}
