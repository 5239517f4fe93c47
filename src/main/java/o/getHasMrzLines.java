/*
 * A message class whose shared INSTANCE is registered when the class initializes.
 * RemoteActionCompatParcelizer maps codes to a constant byte, new instances, INSTANCE or a
 * field-description array.
 */
package o;

public final class getHasMrzLines extends VisaTransactionCallback {
    private int count = 0;

    private injectCrashHandlerWorker worker;
    private Object payload;
    private int bitField;

    private getHasMrzLines() {
    }

    @Override
    public final Object RemoteActionCompatParcelizer(int i, Object obj, Object obj2) {
        // Code 1 gives case 0 and code 3 gives case 2, which builds the array holding
        // makeMainThread and withEnterpriseFeatures. Code 2, code 7 and other codes return null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new getHasMrzLines();
            case 4:
                return new isAutoCaptureUsed((byte) 0);
            case 5:
                return INSTANCE;
            case 2:
                return read(INSTANCE, "", new Object[]{"", "", "", "", makeMainThread.class, withEnterpriseFeatures.class});
            default:
                return null;
        }
    }

    /**
     * Declared below the switch but still initialized before the static block, because static
     * initializers run in textual order.
     */
    static final getHasMrzLines INSTANCE = new getHasMrzLines();

    static {
        VisaTransactionCallback.ActivityViewModelLazyKt(getHasMrzLines.class, INSTANCE);
    }
}
