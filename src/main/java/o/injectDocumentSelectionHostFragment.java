/*
 * Holds a selected index plus a start time and an end time as longs, and registers a shared
 * instance as the default for its class with VisaTransactionCallback. Package-level setters store
 * a value and set a bit in flags. The public getters return the stored fields, which read 0 until
 * they are set. getInstance hands out NestfgetgetCurrentCountryCodeUseCaseProvider builders from
 * the shared instance, and invokeOperation answers numbered requests in the same pattern as the
 * other VisaTransactionCallback subclasses here.
 */
package o;

public final class injectDocumentSelectionHostFragment extends VisaTransactionCallback {

    /**
     * Bit 1 marks selectedIndex, bit 2 marks startTime and bit 4 marks endTime. A set bit shows
     * that the value was written even when that value was 0.
     */
    int flags;

    long endTime;

    int selectedIndex;
    long startTime;
    
    static final injectDocumentSelectionHostFragment INSTANCE;

    static {
        injectDocumentSelectionHostFragment nestfgetgetcurrentcountrycodeusecaseprovider = new injectDocumentSelectionHostFragment();
        INSTANCE = nestfgetgetcurrentcountrycodeusecaseprovider;
        VisaTransactionCallback.registerDefaultInstance(injectDocumentSelectionHostFragment.class, nestfgetgetcurrentcountrycodeusecaseprovider);
    }

    private injectDocumentSelectionHostFragment() {
    }

    public static
    NestfgetgetCurrentCountryCodeUseCaseProvider getInstance() {
        return (NestfgetgetCurrentCountryCodeUseCaseProvider) INSTANCE.createBuilder();
    }

    @Override
    protected final Object invokeOperation(int i, Object obj, Object obj2) {
        // i = 5 yields a new NestfgetgetCurrentCountryCodeUseCaseProvider, which is the builder
        // type getInstance casts to.
        int i2 = i - 1;
        switch (i2) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return read(INSTANCE, "", new Object[]{"", "", "", ""});
            case 3:
                return new injectDocumentSelectionHostFragment();
            case 4:
                return new NestfgetgetCurrentCountryCodeUseCaseProvider(null);
            case 5:
                return INSTANCE;
        }
    }

    public final long getEndTime() {
        return this.endTime;
    }

    public final long getStartTime() {
        return this.startTime;
    }

    public final int getSelectedIndex() {
        return this.selectedIndex;
    }

    static void setEndTime(injectDocumentSelectionHostFragment fragment, long endTime) {
        fragment.flags |= 4;
        fragment.endTime = endTime;
    }

    static void setStartTime(injectDocumentSelectionHostFragment fragment, long startTime) {
        fragment.flags |= 2;
        fragment.startTime = startTime;
    }

    static void setSelectedIndex(injectDocumentSelectionHostFragment fragment, int selectedIndex) {
        fragment.flags |= 1;
        fragment.selectedIndex = selectedIndex;
    }
}
