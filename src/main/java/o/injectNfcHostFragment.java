package o;

import com.obmelia.hce.NetworkOperationResponseInfo;

public final class injectNfcHostFragment extends NetworkOperationResponseInfo {
    // Not meant to be called; always throws.
    private injectNfcHostFragment() {
        super(null);
        throw null;
    }

    injectNfcHostFragment(injectLivenessIntroFragment injectlivenessintrofragment) {
        super(injectNfcDeviceNotSupportedFragment.DEFAULT_INSTANCE);
    }
}
