/*
 * A message type with an int and two boolean fields, whose shared default instance is registered
 * with VisaTransactionCallback when the class loads. handleOperation maps codes 1 to 6 onto a
 * constant byte, null, message info, a new instance, a SocModelRange and the default instance.
 */
package o;

public final class SupportedAbis extends VisaTransactionCallback {
    static final SupportedAbis INSTANCE = new SupportedAbis();
    private int counter;
    private boolean flagA;
    private boolean flagB;

    private SupportedAbis() {
    }

    static {
        VisaTransactionCallback.registerDefault(SupportedAbis.class, INSTANCE);
    }

    @Override
    protected final Object handleOperation(int operation, Object first, Object second) {
        // Codes are shifted down by one, so code 3 lands on case 2 and passes read three
        // placeholder entries, as many as the instance fields. Unknown codes return null.
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                Object[] messageObjects = {"", "", ""};
                return read(INSTANCE, "", messageObjects);
            case 3:
                return new SupportedAbis();
            case 4:
                return new SocModelRange(null);
            case 5:
                return INSTANCE;
        }
    }
}
