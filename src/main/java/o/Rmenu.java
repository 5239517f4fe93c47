/*
 * Holds two string fields and an entries_ collection. The static block builds one shared
 * DEFAULT_INSTANCE and registers it with VisaTransactionCallback under this class.
 * RemoteActionCompatParcelizer answers operation codes by returning a flag, a description built
 * from DEFAULT_INSTANCE, a new instance, a cancelSession, or the shared default.
 */
package o;

public final class Rmenu extends VisaTransactionCallback {
    static final Rmenu DEFAULT_INSTANCE;
    private String requestId_ = "";
    private String sessionToken_ = "";
    private api01e4f9cfe767a53829cca02c9c310a848212989533db6850b73d994e24e0ec92 entries_ = ActivityViewModelLazyKtviewModels4();

    static {
        Rmenu instance = new Rmenu();
        DEFAULT_INSTANCE = instance;
        VisaTransactionCallback.ActivityViewModelLazyKt(Rmenu.class, instance);
    }

    private Rmenu() {
    }

    @Override
    protected final Object RemoteActionCompatParcelizer(int i, Object obj, Object obj2) {
        // Codes start at 1: 1 returns byte 1, 3 the description, 4 a fresh Rmenu, 5 a new
        // cancelSession, and 6 DEFAULT_INSTANCE. Code 2 and any unknown code return null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"", "", Rplurals.class, ""};
                return read(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new Rmenu();
            case 4:
                return new cancelSession(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
