package o;

/**
 * The events message held by CaptureEventsSydeVioUploadCompleted; its builder is BiometricTokenEventsBuilder.
 */
public final class BiometricTokenEvents extends VisaTransactionCallback {
    static final BiometricTokenEvents defaultInstance = new BiometricTokenEvents();

    static {
        registerDefaultInstance(BiometricTokenEvents.class, defaultInstance);
    }

    private BiometricTokenEvents() {
    }

    // Returns the object requested by the given operation code.
    @Override
    public final Object dynamicMethod(int what, Object arg1, Object arg2) {
        switch (what - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return read(defaultInstance, "", new Object[0]);
            case 3:
                return new BiometricTokenEvents();
            case 4:
                return new BiometricTokenEventsBuilder(null);
            case 5:
                return defaultInstance;
            default:
                return null;
        }
    }
}
