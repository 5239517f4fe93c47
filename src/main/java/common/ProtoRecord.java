/*
 * Defines a lite message type whose operations are reached through dispatch. Dispatch picks by
 * ordinal and returns the byte 1, schema info, a new instance, a builder or the shared default
 * instance. The static block builds that default instance once and registers it with LiteMessage
 * under this class.
 */
package common;

public final class ProtoRecord extends LiteMessage {
    static final ProtoRecord instance;
    /**
     * The default instance keeps these starting values, an empty label and zero counters.
     */
    private String label = "";
    private int counterA = 0;
    private int counterB = 0;
    private int counterC = 0;
    private int counterD = 0;

    private ProtoRecord() {
    }

    // Generated-message operations, selected by their ordinal.
    @Override
    protected final Object dispatch(int switchingField, Object argument, Object obj) {
        // Ordinal 2 and any other ordinal not listed fall through to null.
        switch (switchingField) {
            case 1:
                return Byte.valueOf((byte) 1);
            case 3:
                // The two enum verifiers sit at positions 2 and 4 of the array passed with the
                // default instance.
                Object[] objArr = {"", "", FirstEnumVerifier.VERIFIER, "", SecondEnumVerifier.VERIFIER, "", ""};
                return buildMessageInfo(instance, "", objArr);
            case 4:
                return new ProtoRecord();
            case 5:
                return new ProtoRecordBuilder(null);
            case 6:
                return instance;
            default:
                return null;
        }
    }

    static {
        ProtoRecord justOps = new ProtoRecord();
        instance = justOps;
        LiteMessage.registerInstance(ProtoRecord.class, justOps);
    }
}
