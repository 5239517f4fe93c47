/*
 * Message type holding a list of injectNfcDeviceNotSupportedFragment items, read through size and
 * get, with one shared instance registered at class load. dynamicMethod answers a request code by
 * reporting or recording the state byte, building schema info via read, or returning a new
 * instance, a new injectNfcDocumentNotSupportedFragment, or the shared instance.
 */
package o;

public final class injectNfcCanEntryFragment extends VisaTransactionCallback {
    static final injectNfcCanEntryFragment INSTANCE = new injectNfcCanEntryFragment();
    /**
     * Starts at 2, a value dynamicMethod never writes, so it marks that no 0 or 1 result has been
     * recorded yet.
     */
    private byte state = 2;
    private apiList values = emptyApiList();

    static {
        registerDefaultInstance(injectNfcCanEntryFragment.class, INSTANCE);
    }

    private injectNfcCanEntryFragment() {
    }

    public final int size() {
        return this.values.size();
    }

    public static injectNfcCanEntryFragment read() {
        return INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj, Object obj2) {
        int i2 = 0;
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.state);
            case 2:
                return read(INSTANCE, "", new Object[]{"", injectNfcDeviceNotSupportedFragment.class});
            case 3:
                return new injectNfcCanEntryFragment();
            case 4:
                return new injectNfcDocumentNotSupportedFragment(null);
            case 5:
                return INSTANCE;
            default:
                // Every code without its own case lands here and stores 1 for a non-null obj, 0
                // for null.
                if (obj != null) {
                    i2 = 1;
                }
                this.state = (byte) i2;
                return null;
        }
    }

    public final injectNfcDeviceNotSupportedFragment get(int i) {
        return (injectNfcDeviceNotSupportedFragment) this.values.get(i);
    }
}
