/*
 * Message record holding a bit field and two int codes, with one shared default INSTANCE that is
 * registered with LiteMessage when the class loads.
 */
package common;

public final class CodePairRecord extends LiteMessage {

    static final CodePairRecord INSTANCE = new CodePairRecord();

    private int bitField;
    private int firstCode;
    private int secondCode;

    private CodePairRecord() {}

    /**
     * Dispatches on operation: 1 returns the byte 1, 3 builds message info from INSTANCE and a
     * descriptor array carrying the FirstPairCode and SecondPairCode verifiers, 4 a new empty
     * record, 5 a new builder, 6 the shared INSTANCE; any other value returns null.
     */
    @Override
    protected final Object dynamicMethod(int operation, Object firstArg, Object secondArg) {
        Object returnValue = null;

        switch (operation - 1) {
            case 0: {
                returnValue = (byte) 1;
                break;
            }

            case 2: {
                Object[] objects = { "", "", FirstPairCode.VERIFIER, "", SecondPairCode.VERIFIER };
                returnValue = newMessageInfo(INSTANCE, "", objects);
                break;
            }

            case 3: {
                returnValue = new CodePairRecord();
                break;
            }

            case 4: {
                returnValue = new CodePairRecordBuilder(null);
                break;
            }

            case 5: {
                returnValue = INSTANCE;
                break;
            }
        }

        return returnValue;
    }

    static {
        LiteMessage.registerDefaultInstance(CodePairRecord.class, CodePairRecord.INSTANCE);
    }
}
