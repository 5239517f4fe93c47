/*
 * Fills in the screenTracker field of an existing NfcDocumentNotSupportedFragment. The static
 * create builds the injector around a ScreenTracker provider, and injectMembers pulls an instance
 * from that provider and hands it to the static setter.
 */
package com.onfido.android.sdk.capture.ui.nfc;

import com.onfido.android.sdk.capture.internal.analytics.inhouse.trackers.ScreenTracker;
import com.onfido.dagger.MembersInjector;
import com.onfido.javax.inject.Provider;

public final class NfcDocumentNotSupportedFragment_MembersInjector implements MembersInjector<NfcDocumentNotSupportedFragment> {
    private final Provider<ScreenTracker> screenTrackerProvider;

    public NfcDocumentNotSupportedFragment_MembersInjector(Provider<ScreenTracker> provider) {
        this.screenTrackerProvider = provider;
    }

    public static MembersInjector<NfcDocumentNotSupportedFragment> create(Provider<ScreenTracker> provider) {
        return new NfcDocumentNotSupportedFragment_MembersInjector(provider);
    }

    public void injectMembers(NfcDocumentNotSupportedFragment nfcDocumentNotSupportedFragment) {
        // The field stays unset until this is called, because injection happens on an instance
        // that is already built rather than through its constructor.
        injectScreenTracker(nfcDocumentNotSupportedFragment, this.screenTrackerProvider.get());
    }

    public static void injectScreenTracker(NfcDocumentNotSupportedFragment nfcDocumentNotSupportedFragment, ScreenTracker screenTracker) {
        // Plain field write with no null check, so a null tracker is stored as given.
        nfcDocumentNotSupportedFragment.screenTracker = screenTracker;
    }
}
