/*
 * Sets the screenTracker field of an NfcCanMaxAttemptsFragment once the fragment already exists,
 * using Dagger's MembersInjector contract. injectMembers takes one ScreenTracker from the stored
 * provider and passes it to the static injectScreenTracker, which writes the field directly.
 */
package com.onfido.android.sdk.capture.ui.nfc;

import com.onfido.android.sdk.capture.internal.analytics.inhouse.trackers.ScreenTracker;
import com.onfido.dagger.MembersInjector;
import com.onfido.javax.inject.Provider;

public final class NfcCanMaxAttemptsFragment_MembersInjector implements MembersInjector<NfcCanMaxAttemptsFragment> {
    private final Provider<ScreenTracker> screenTrackerProvider;

    public NfcCanMaxAttemptsFragment_MembersInjector(Provider<ScreenTracker> provider) {
        this.screenTrackerProvider = provider;
    }

    public static MembersInjector<NfcCanMaxAttemptsFragment> create(Provider<ScreenTracker> provider) {
        return new NfcCanMaxAttemptsFragment_MembersInjector(provider);
    }

    public void injectMembers(NfcCanMaxAttemptsFragment nfcCanMaxAttemptsFragment) {
        // The provider is asked again on every call, so each fragment gets whatever instance the
        // provider returns at that moment.
        injectScreenTracker(nfcCanMaxAttemptsFragment, this.screenTrackerProvider.get());
    }

    public static void injectScreenTracker(NfcCanMaxAttemptsFragment nfcCanMaxAttemptsFragment, ScreenTracker screenTracker) {
        nfcCanMaxAttemptsFragment.screenTracker = screenTracker;
    }
}
