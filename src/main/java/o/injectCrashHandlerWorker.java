/*
 * Holds a record with a title, a rotation, a zoom level, a DetectorConfig, two
 * DaggerSdkComponentRestrictedDocumentSelectionHostComponentImplIA configs and listener lists, and
 * registers one shared instance as the default for its class with VisaTransactionCallback.
 * Package-level static setters each write one field and OR a distinct bit into flags, so flags
 * records which fields were set. The setters for object configs reject null before changing any
 * state. getInstance hands out builders from the shared instance, and invokeOperation answers
 * numbered requests with a byte, the read result, a new instance, a new iQSValidations or the
 * shared instance.
 */
package o;

public final class injectCrashHandlerWorker extends VisaTransactionCallback {

    /**
     * Bits written by the setters: 1 for title, 8 for the primary config, 0x10 for the secondary
     * config, 0x80 for rotation, 0x100 for zoom level and 0x400 for the detector config. Nothing
     * shown clears a bit, so it stays set after repeated calls.
     */
    int flags;
    private boolean isActive;

    private String subtitle = "";

    private String message = "";

    /**
     * Starts at -1 and keeps that value until setRotation overwrites it; setRotation stores any
     * int without a range check.
     */
    int rotation = -1;

    DetectorConfig detectorConfig;

    DaggerSdkComponentRestrictedDocumentSelectionHostComponentImplIA primaryConfig;

    DaggerSdkComponentRestrictedDocumentSelectionHostComponentImplIA secondaryConfig;

    float zoomLevel;

    String title = "";

    private getCurrentCountryCodeUseCase cameraUseCase;

    private SignalFactoryWhenMappings signalFactory;

    private RepeatedList pendingCallbacks
            = VisaTransactionCallback.emptyList();

    RepeatedList listeners
            = VisaTransactionCallback.emptyList();

    private int lastState = -1;

    static final injectCrashHandlerWorker instance;

    static {
        // The object is assigned to instance before it is registered, so the registered default
        // and the static field refer to the same object.
        injectCrashHandlerWorker barcodeState = new injectCrashHandlerWorker();
        instance = barcodeState;
        VisaTransactionCallback.registerDefaultInstance(injectCrashHandlerWorker.class, barcodeState);
    }

    private injectCrashHandlerWorker() {
    }

    /**
     * Builds from the shared instance and casts the result to iQSValidations, which is the type
     * invokeOperation creates for i = 5; a builder of any other type would make this cast throw
     * ClassCastException.
     */
    public static
    iQSValidations getInstance() {
        return (iQSValidations) instance.createBuilder();
    }

    static void setPrimaryConfig(injectCrashHandlerWorker worker,
            DaggerSdkComponentRestrictedDocumentSelectionHostComponentImplIA config) {
        // getClass() throws NullPointerException when config is null, so for null neither
        // primaryConfig nor bit 8 changes.
        config.getClass();
        worker.primaryConfig = config;
        worker.flags |= 8;
    }

    static void addAllListeners(injectCrashHandlerWorker worker, Iterable iterable) {
        RepeatedList current = worker.listeners;
        // copy before writing when the current list is shared
        if (!current.isModifiable()) {
            worker.listeners = VisaTransactionCallback.mutableCopy(current);
        }
        // The reassignment above must come before this call, because addAll writes into whatever
        // list worker.listeners holds at the moment it runs.
        setCaCertificate.addAll(iterable, worker.listeners);
    }

    static void setDetectorConfig(injectCrashHandlerWorker worker, DetectorConfig config) {
        config.getClass();
        worker.detectorConfig = config;
        worker.flags |= 0x400;
    }

    static void setSecondaryConfig(injectCrashHandlerWorker worker,
            DaggerSdkComponentRestrictedDocumentSelectionHostComponentImplIA config) {
        config.getClass();
        worker.secondaryConfig = config;
        worker.flags |= 0x10;
    }

    @Override
    protected final Object invokeOperation(int i, Object obj, Object obj2) {
        // Requests are numbered from 1. For example, i = 4 gives i2 = 3 and a new empty worker, i
        // = 6 returns the shared instance, and i = 2 or any unknown number returns null.
        int i2 = i - 1;
        switch (i2) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return read(instance, "", new Object[]{"", "", "", "", "", "", "", "", "", "", "", "", "", "", ""});
            case 3:
                return new injectCrashHandlerWorker();
            case 4:
                return new iQSValidations(null);
            case 5:
                return instance;
        }
    }

    static void setTitle(injectCrashHandlerWorker worker, String value) {
        worker.flags |= 1;
        worker.title = "";
    }

    static void setZoomLevel(injectCrashHandlerWorker worker, float zoomLevel) {
        worker.flags |= 0x100;
        worker.zoomLevel = zoomLevel;
    }

    static void setRotation(injectCrashHandlerWorker worker, int rotation) {
        worker.flags |= 0x80;
        worker.rotation = rotation;
    }
}
