/*
 * Message class holding a bit field, a list field and two ints. Its default instance is registered
 * with VisaTransactionCallback in the static block. The dispatch method supplies a seven-entry
 * table that references StartUpdateFlowResult as the element class and includes two range
 * verifiers. It builds UpdateDetailsBuilder as its builder.
 */
package o;

import com.google.protobuf.Internal;

public final class UpdateDetailsType extends VisaTransactionCallback {
    private int bitField0_;
    static final UpdateDetailsType defaultInstance;
    private Internal.ProtobufList details_;
    private int priority_;
    private int source_;

    static {
        defaultInstance = new UpdateDetailsType();
        VisaTransactionCallback.ActivityViewModelLazyKt(UpdateDetailsType.class, UpdateDetailsType.defaultInstance);
    }

    private UpdateDetailsType() {
        super();
        // details_ starts as the empty list, so a freshly built instance never holds null there.
        this.details_ = emptyProtobufList();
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
            // DetailsVerifier and UpdateTaskVerifier each accept only 0, 1 or 2, so for example 3
            // is rejected by both.
            case 2: {
                Object[] objects = new Object[7];
                objects[0] = "";
                objects[1] = "";
                objects[2] = StartUpdateFlowResult.class;
                objects[3] = "";
                objects[4] = DetailsVerifier.instance;
                objects[5] = "";
                objects[6] = UpdateTaskVerifier.instance;
                return read(UpdateDetailsType.defaultInstance, "", objects);
            }
            case 3: {
                return new UpdateDetailsType();
            }
            case 4: {
                // The builder constructor receives null, which it passes over on its way to the
                // private constructor.
                return new UpdateDetailsBuilder(null);
            }
            case 5: {
                return UpdateDetailsType.defaultInstance;
            }
            default: {
                return null;
            }
        }
    }
}
