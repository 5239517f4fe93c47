package o;

final class IxsafenNfcFragmentHostBinding {
    public static final IxsafenNfcFragmentHostBinding INSTANCE = new IxsafenNfcFragmentHostBinding();

    private IxsafenNfcFragmentHostBinding() {
    }
}
