/*
 * Message record with a long id, an int opcode and a float, following the LiteMessage pattern of a
 * shared default INSTANCE that is registered at class load.
 */
package common;

public final class LongFloatRecord extends LiteMessage {

    static final LongFloatRecord INSTANCE = new LongFloatRecord();

    private long    id;

    private int     opcode;

    private float   packedLabel;

    private LongFloatRecord() {}

    /**
     * Operation 1 returns the byte 1, 3 builds message info from INSTANCE and an all-string
     * descriptor array, 4 a new record, 5 a new builder, 6 INSTANCE; any other value returns null.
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
                Object[] objects = { "", "", "" };
                returnValue = newMessageInfo(INSTANCE, "", objects);
                break;
            }

            case 3: {
                returnValue = new LongFloatRecord();
                break;
            }

            case 4: {
                returnValue = new LongFloatRecordBuilder(null);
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
        LiteMessage.registerDefaultInstance(LongFloatRecord.class, LongFloatRecord.INSTANCE);
    }
}
