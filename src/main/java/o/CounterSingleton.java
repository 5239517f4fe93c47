/*
 * Creates one shared CounterSingleton in the static initializer and registers it under its class
 * with registerDefaultInstance. dynamicMethod maps integer operation codes to a fixed byte,
 * message info, a fresh instance, an OnfidoDetectorRangeAlpha or the shared instance.
 */
package o;

public final class CounterSingleton extends VisaTransactionCallback {
    static final CounterSingleton instance ;
    private int counter;
    private int limit;

    static {
        CounterSingleton counterSingleton2 = new CounterSingleton();
        instance = counterSingleton2;
        registerDefaultInstance(CounterSingleton.class, counterSingleton2);
    }


    @Override
    protected final Object dynamicMethod(int operation, Object argument, Object extra) {
        // Only codes 1 and 3 pass through value; the other cases return directly.
        Object value;
        switch (operation) {
            case 1:
                value = (byte)1;
                break;
            case 3:
                // The third field entry is the shared CvmMethodValidator instance.
                value = newMessageInfo(instance, "", new Object[]{"", "", CvmMethodValidator.instance});
                break;
            case 4:
                return new CounterSingleton();
            case 5:
                return new OnfidoDetectorRangeAlpha(null);
            case 6:
                return instance;
            default:
                return null;
        }

        return value;
    }


    private CounterSingleton() {
    }
}
