/*
 * Protobuf-lite style message with a mode, a ChallengeMessage activation state, a handler list and
 * a memoized status byte that dynamicMethod reads and writes. Its builder is
 * CardActivationTypeBuilder.
 */
package o;

import com.google.protobuf.Internal;

public final class MatrixHCECardActivationType extends VisaTransactionCallback {
    static final MatrixHCECardActivationType INSTANCE = new MatrixHCECardActivationType();
    private int mode;
    private ChallengeMessage activationState;
    /**
     * Starts at 2, a value the default branch never writes: that branch stores 1 for a non-null
     * obj and 0 for null, and code 1 reads the byte back.
     */
    private byte status = (byte) 2;
    private Internal.ProtobufList handler = emptyProtobufList();

    static {
        VisaTransactionCallback.registerDefaultInstance(MatrixHCECardActivationType.class, INSTANCE);
    }

    private MatrixHCECardActivationType() {
    }

    // Dispatches on the operation code passed in by the base class.
    @Override
    protected final Object dynamicMethod(int i, Object obj, Object obj2) {
        // Code 2 becomes 1 after the shift and lands in the default branch, as does any code above
        // 6.
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.status);
            case 2:
                return read(INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new MatrixHCECardActivationType();
            case 4:
                return new CardActivationTypeBuilder(null);
            case 5:
                return INSTANCE;
            default:
                byte b;
                if (obj != null) {
                    b = (byte) 1;
                } else {
                    b = (byte) 0;
                }
                this.status = b;
                return null;
        }
    }
}
