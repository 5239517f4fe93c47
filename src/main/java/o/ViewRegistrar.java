/*
 * Keeps one shared instance, which is registered with the base class when the class loads, and
 * answers numbered requests through a single dispatch method.
 */
package o;

public final class ViewRegistrar extends VisaTransactionCallback {
    static final ViewRegistrar INSTANCE;
    private int flagsB;
    private int flagsA;
    private PermissionsManagementPresenterView view;

    private ViewRegistrar() {
    }

    static {
        // INSTANCE is assigned inside the call's argument, so the registered object is the same
        // one that request 6 returns.
        VisaTransactionCallback.ActivityViewModelLazyKt(ViewRegistrar.class, INSTANCE = new ViewRegistrar());
    }

    @Override
    protected final Object RemoteActionCompatParcelizer(int fn, Object arg1, Object arg2) {
        Object result;
        // fn is shifted down by one, so fn = 3 reaches case 2 and returns the result of read on
        // INSTANCE with a four-element array, and fn outside 1 to 6 yields null.
        switch (fn - 1) {
            case 0:
                result = (byte) 1;
                break;
            case 1:
                result = null;
                break;
            case 2: {
                Object[] args = new Object[]{"", "", accessset.IconCompatParcelizer, ""};
                result = read(INSTANCE, "", args);
                break;
            }
            case 3:
                result = new ViewRegistrar();
                break;
            case 4:
                result = new onGoToSettingsButtonClicked(null);
                break;
            case 5:
                result = INSTANCE;
                break;
            default:
                result = null;
        }

        return result;
    }
}
