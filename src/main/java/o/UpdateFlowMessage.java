/*
 * Message class with a bit field, two booleans, a float and three ints. Its default instance is
 * registered with VisaTransactionCallback in the static block. Its dispatch method follows the
 * same numbering as the other message classes here: 1 returns the byte 1, 2 returns null, 3 the
 * table, 4 a new instance, 5 a CompleteUpdateBuilder, and 6 the default instance.
 */
package o;

public final class UpdateFlowMessage extends VisaTransactionCallback {
    private int bitField0_;
    static final UpdateFlowMessage defaultInstance;
    private boolean isImmediate_;
    private float progress_;
    private int updateAvailability_;
    private int priority_;
    private boolean hasProgress_;
    private int versionCode_;

    static {
        defaultInstance = new UpdateFlowMessage();
        VisaTransactionCallback.ActivityViewModelLazyKt(UpdateFlowMessage.class, UpdateFlowMessage.defaultInstance);
    }

    private UpdateFlowMessage() {
        super();
    }

    @Override
    protected final Object RemoteActionCompatParcelizer(int method, Object argument, Object extra) {
        switch (method - 1) {
            case 0: {
                return Byte.valueOf((byte) 1);
            }
            case 1: {
                return null;
            }
            // The ten-entry table places three verifier objects between its other entries.
            // UpdateFlowVerifier is the one with code here, and it accepts 0 through 3.
            case 2: {
                Object[] objects = new Object[10];
                objects[0] = "";
                objects[1] = "";
                objects[2] = UpdateFlowVerifier.instance;
                objects[3] = "";
                objects[4] = UpdateFlowVerifiers.flowVerifier;
                objects[5] = "";
                objects[6] = OfferVerifiers.offerVerifier;
                objects[7] = "";
                objects[8] = "";
                objects[9] = "";
                return read(UpdateFlowMessage.defaultInstance, "", objects);
            }
            case 3: {
                return new UpdateFlowMessage();
            }
            case 4: {
                // The builder is created with null as its only argument.
                return new CompleteUpdateBuilder(null);
            }
            case 5: {
                return UpdateFlowMessage.defaultInstance;
            }
            default: {
                return null;
            }
        }
    }
}
