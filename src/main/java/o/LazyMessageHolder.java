/*
 * Message type holding an id, two ints and a flag; the static block registers DEFAULT with
 * VisaTransactionCallback, and dispatch answers operation codes with the default, new instances or
 * built message info.
 */
package o;

public final class LazyMessageHolder extends VisaTransactionCallback {
    private String id = "";
    static final LazyMessageHolder DEFAULT = new LazyMessageHolder();
    private int mode;
    private int state;
    private boolean initialized;

    static {
        VisaTransactionCallback.registerDefaultInstance(LazyMessageHolder.class, DEFAULT);
    }

    private LazyMessageHolder() {
    }

    @Override
    protected final Object dispatch(int i, Object obj, Object obj2) {
        // Operation codes are offset by one
        switch (i - 1) {
            // Code 1 gives the byte 1; codes with no case, such as 2, give null.
            case 0:
                return (byte) 1;
            case 2:
                return buildMessageInfo(DEFAULT, "", new Object[]{"", "", FieldValueVerifier.INSTANCE, "", ""});
            case 3:
                return new LazyMessageHolder();
            case 4:
                return new DefaultRange(null);
            case 5:
                return DEFAULT;
            default:
                return null;
        }
    }
}
