/*
 * Message class with a shared default instance registered when the class loads, holding a config
 * field and an int result whose presence is tracked in bitField0. newBuilder casts the default
 * instance's createBuilder result to isPortrait, the same type dynamicMethod returns for code 5,
 * and markResult is the static entry point for setting the result.
 */
package o;

public final class CaptureEventsSydeVioFlowCompleted extends VisaTransactionCallback {
    static final CaptureEventsSydeVioFlowCompleted defaultInstance;

    static {
        registerDefaultInstance(CaptureEventsSydeVioFlowCompleted.class, defaultInstance = new CaptureEventsSydeVioFlowCompleted());
    }

    /**
     * Bit 1 records that result has been set; markResult is its shown writer.
     */
    int bitField0;
    private SdkConfigCompanion config;
    int result;

    private CaptureEventsSydeVioFlowCompleted() {
    }

    public static isPortrait newBuilder() {
        return (isPortrait) defaultInstance.createBuilder();
    }

    // Returns the object requested by the given operation code.
    @Override
    public final Object dynamicMethod(int what, Object arg1, Object arg2) {
        Object o = null;
        switch (what - 1) {
            case 0: {
                o = (byte) 1;
                break;
            }
            case 2: {
                // The object array handed to read includes getNfcNonCapabilityReason.VERIFIER.
                Object[] objects2 = {"", "", getNfcNonCapabilityReason.VERIFIER, ""};
                String s2 = "";
                o = read(defaultInstance, s2, objects2);
                break;
            }
            case 3: {
                o = new CaptureEventsSydeVioFlowCompleted();
                break;
            }
            case 4: {
                o = new isPortrait((byte) 0);
                break;
            }
            case 5: {
                o = defaultInstance;
                break;
            }
        }
        return o;
    }

    // Sets the result field to 1 and marks it as present.
    static void markResult(CaptureEventsSydeVioFlowCompleted completed) {
        completed.result = 1;
        completed.bitField0 |= 1;
    }
}
