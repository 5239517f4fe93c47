package o;

public final class injectNfcScanFragment extends TransactionRange {
    // Not meant to be called; always throws.
    private injectNfcScanFragment() {
        super(null);
        throw null;
    }

    injectNfcScanFragment(injectNfcScanFailFragment injectnfcscanfailfragment) {
        super(injectNfcPermissionFragment.INSTANCE);
    }
}
