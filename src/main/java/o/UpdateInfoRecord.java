/*
 * Message class with a bit field, five floats and a long. Unlike the other message classes here,
 * it keeps a memoized initialization byte and reports that byte from method 1 instead of a
 * constant 1. The default instance is registered with VisaTransactionCallback in the static block.
 * Its builder is UpdateInfoBuilder.
 */
package o;

public final class UpdateInfoRecord extends VisaTransactionCallback {
    private int bitField0_;
    static final UpdateInfoRecord defaultInstance;
    private float totalBytes_;
    private float bytesDownloaded_;
    private float installProgress_;
    private float stalenessDays_;
    private float availableVersionCode_;
    private long timestamp_;
    private byte memoizedIsInitialized;

    static {
        defaultInstance = new UpdateInfoRecord();
        VisaTransactionCallback.ActivityViewModelLazyKt(UpdateInfoRecord.class, UpdateInfoRecord.defaultInstance);
    }

    private UpdateInfoRecord() {
        super();
        // The value 2 is neither of the values 0 and 1 that the default branch writes, so it marks
        // a flag that has not yet been set.
        this.memoizedIsInitialized = 2;
    }

    @Override
    protected final Object RemoteActionCompatParcelizer(int method, Object argument, Object extra) {
        switch (method - 1) {
            case 0: {
                // Before any store this returns 2. After method 2 is called with a non-null
                // argument, it returns 1.
                return Byte.valueOf(this.memoizedIsInitialized);
            }
            case 2: {
                // The seven-entry table holds no verifier objects.
                Object[] objects = new Object[7];
                objects[0] = "";
                objects[1] = "";
                objects[2] = "";
                objects[3] = "";
                objects[4] = "";
                objects[5] = "";
                objects[6] = "";
                return read(UpdateInfoRecord.defaultInstance, "", objects);
            }
            case 3: {
                return new UpdateInfoRecord();
            }
            case 4: {
                return new UpdateInfoBuilder(null);
            }
            case 5: {
                return UpdateInfoRecord.defaultInstance;
            }
            default: {
                // Method 2, and any number without a case above, lands here. It stores 1 for a
                // non-null argument and 0 for null, then returns null.
                byte initialized = 0;
                if (argument != null) {
                    initialized = 1;
                }

                this.memoizedIsInitialized = initialized;
                return null;
            }
        }
    }
}
