/*
 * Subclass of VisaTransactionCallback with a shared default instance, registered with the
 * superclass when the class loads, and a selector method that answers requests by number.
 */
package o;

public final class Presenter extends VisaTransactionCallback {
    static final Presenter DEFAULT_INSTANCE = new Presenter();
    private int flags_;
    private name value_;
    private int weight_;

    static {
        // Runs once at class load, so the default instance is registered before any selector call.
        VisaTransactionCallback.ActivityViewModelLazyKt(Presenter.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object RemoteActionCompatParcelizer(int i, Object argument, Object extra) {
        // The selector is shifted down by one: i=1 gives case 0 and returns byte 1, i=4 gives case
        // 3 and a new instance, i=6 returns DEFAULT_INSTANCE, and i=2 or any unlisted value falls
        // to default and returns null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return read(DEFAULT_INSTANCE, "", new Object[]{"", "", "", accessset.IconCompatParcelizer});
            case 3:
                return new Presenter();
            case 4:
                return new setScreenTitle(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    private Presenter() {
    }
}
