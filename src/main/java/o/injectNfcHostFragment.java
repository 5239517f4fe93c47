package o;


public final class injectNfcHostFragment extends TransactionRange {
    // Not meant to be called; always throws.
    private injectNfcHostFragment() {
        super(null);
        throw null;
    }

    injectNfcHostFragment(injectLivenessIntroFragment injectlivenessintrofragment) {
        super(injectNfcDeviceNotSupportedFragment.DEFAULT_INSTANCE);
    }
}
