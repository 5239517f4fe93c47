/*
 * Message describing a transfer: two raw int codes, a TransferKey, label and hint strings, a
 * repeated list, a nested MatrixHCENativeBridgeTransactionCallbackInfo, and int state and flag
 * fields. Its message info pairs the code fields with range checkers. The accessors convert raw
 * codes to nonzero one-based values and replace null sub-messages with default instances.
 */
package o;

import com.google.protobuf.Internal;

public final class MatrixHCENativeBridgeTransactionTransferType extends VisaTransactionCallback
{
    static final MatrixHCENativeBridgeTransactionTransferType instance;
    /**
     * Raw code; typeCodeValue converts it through
     * MatrixHCENativeBridgeTransactionType.toProtoValue.
     */
    private int typeCode;
    private TransferKey transferKey;
    private String label;
    private String hint;
    private int mode;
    private Internal.ProtobufList defaultKey;
    private int state;
    private MatrixHCENativeBridgeTransactionCallbackInfo callbackInfo;
    /**
     * Raw code; modeCodeValue converts it, turning 0 through 7 into 1 through 8.
     */
    private int modeCode;
    private int flagsA;
    
    static {
        instance = new MatrixHCENativeBridgeTransactionTransferType();
        registerDefaultInstance(MatrixHCENativeBridgeTransactionTransferType.class, MatrixHCENativeBridgeTransactionTransferType.instance);
    }
    
    /**
     * Strings start empty and the list starts as the shared empty list rather than null, so a
     * fresh or default instance reads as empty.
     */
    private MatrixHCENativeBridgeTransactionTransferType() {
        this.label = "";
        this.hint = "";
        this.defaultKey = emptyProtobufList();
    }
    
    public static MatrixHCENativeBridgeTransactionTransferType getDefaultInstance() {
        return MatrixHCENativeBridgeTransactionTransferType.instance;
    }
    
    // Dispatches on the requested operation code
    @Override
    protected final Object dynamicMethod(final int n, final Object o, final Object o2) {
        // n 5 builds a MatrixHCENativeBridgeSessionResponse, n 6 returns the shared default, and
        // unlisted numbers return null.
        switch (n - 1) {
            default: {
                return null;
            }
            case 4: {
                return new MatrixHCENativeBridgeSessionResponse(null);
            }
            case 5: {
                return MatrixHCENativeBridgeTransactionTransferType.instance;
            }
            case 2: {
                // The object array includes MatrixHCENativeBridgeFirstTapContext.INSTANCE, which
                // accepts exactly the codes MatrixHCENativeBridgePaymentAccountNative maps to
                // nonzero. It also includes MatrixHCENetworkOperationResponse.INSTANCE, which does
                // the same for MatrixHCENativeBridgeTransactionType, and TransferEntry.class.
                return this.newMessageInfo(MatrixHCENativeBridgeTransactionTransferType.instance, "", new Object[] { "", "", MatrixHCENativeBridgeFirstTapContext.INSTANCE, "", MatrixHCENetworkOperationResponse.INSTANCE, "", "", "", "", "", "", TransferEntry.class, "" });
            }
            case 3: {
                return new MatrixHCENativeBridgeTransactionTransferType();
            }
            case 0: {
                return (byte) 1;
            }
        }
    }
    
    public final int typeCodeValue() {
        final int protoValue = MatrixHCENativeBridgeTransactionType.toProtoValue(this.typeCode);
        int typeCodeValue;
        // A converted value of 0 means typeCode had no mapping, and 1 is returned instead, so this
        // method never returns 0.
        if (protoValue == 0) {
            typeCodeValue = 1;
        }
        else {
            typeCodeValue = protoValue;
        }
        return typeCodeValue;
    }
    
    public final int modeCodeValue() {
        final int protoValue = MatrixHCENativeBridgePaymentAccountNative.toProtoValue(this.modeCode);
        int modeCodeValue;
        // Same fallback: modeCode 3 gives 4, while modeCode 9 converts to 0 and comes back as 1,
        // just as modeCode 0 does.
        if (protoValue == 0) {
            modeCodeValue = 1;
        }
        else {
            modeCodeValue = protoValue;
        }
        return modeCodeValue;
    }
    
    public final TransferKey getTransferKey() {
        TransferKey transferKey;
        // A null field falls back to TransferKey's shared default instance.
        if ((transferKey = this.transferKey) == null) {
            transferKey = TransferKey.getDefaultInstance();
        }
        return transferKey;
    }
    
    public final MatrixHCENativeBridgeTransactionCallbackInfo getCallbackInfo() {
        MatrixHCENativeBridgeTransactionCallbackInfo matrixHCENativeBridgeTransactionCallbackInfo;
        // A null field falls back to the CallbackInfo default, so
        // getCallbackInfo().getPrimaryResult() needs no null checks.
        if ((matrixHCENativeBridgeTransactionCallbackInfo = this.callbackInfo) == null) {
            matrixHCENativeBridgeTransactionCallbackInfo = MatrixHCENativeBridgeTransactionCallbackInfo.getDefaultInstance();
        }
        return matrixHCENativeBridgeTransactionCallbackInfo;
    }
}
