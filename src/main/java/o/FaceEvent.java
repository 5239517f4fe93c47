/*
 * Keeps one shared FaceEvent, which the static block at the end hands to the parent at class load,
 * after the instance field has been set. Each new object gets its logger from the parent's
 * ActivityViewModelLazyKtviewModels4 in the constructor, while the other five fields start at Java
 * defaults. Numbered operations return the byte 1, the inherited read's result over an eight-entry
 * array, a new or the shared FaceEvent, or a DocumentDetectorStub built with null.
 */
package o;

public final class FaceEvent extends VisaTransactionCallback {
    static final FaceEvent instance = new FaceEvent();
    private int attempts;
    private int counter;
    private long endTime;
    private api01e4f9cfe767a53829cca02c9c310a848212989533db6850b73d994e24e0ec92 logger;
    private CompactDispatcher payload;
    private long startTime;

    private FaceEvent() {
        super();
        this.logger = VisaTransactionCallback.ActivityViewModelLazyKtviewModels4();
    }

    // Dispatches on the requested operation; unsupported operations yield null.
    @Override
    protected final Object RemoteActionCompatParcelizer(int operation, Object firstArg, Object secondArg) {
        Object result;
        switch(operation) {
            case 1: {
                result = (byte)1;
                break;
            }
            case 3: {
                Object[] objects = new Object[8];
                objects[0] = "";
                objects[1] = "";
                objects[2] = "";
                objects[3] = accessset.IconCompatParcelizer;
                objects[4] = "";
                objects[5] = "";
                objects[6] = "";
                // Position 7 holds the class object IntDispatcher.class rather than a string or a
                // shared value.
                objects[7] = IntDispatcher.class;
                result = read(instance, "", objects);
                break;
            }
            case 4: {
                // Goes through the constructor, so the new object also gets its own logger value.
                result = new FaceEvent();
                break;
            }
            case 5: {
                result = new DocumentDetectorStub(null);
                break;
            }
            case 6: {
                result = instance;
                break;
            }
            default: {
                result = null;
                break;
            }
        }

        return result;
    }

    static {
        VisaTransactionCallback.ActivityViewModelLazyKt(FaceEvent.class, instance);
    }
}
