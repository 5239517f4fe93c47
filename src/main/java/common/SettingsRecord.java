/*
 * Message record holding a SettingsInfo, a bit field and two int codes, using the LiteMessage
 * pattern of a shared default INSTANCE with a dynamicMethod switch.
 */
package common;

public final class SettingsRecord extends LiteMessage {

    static final SettingsRecord INSTANCE = new SettingsRecord();

    private SettingsInfo settings;
    private int             bitField;
    private int          firstCode;
    private int             secondCode;

    static {
        LiteMessage.registerDefaultInstance(SettingsRecord.class, SettingsRecord.INSTANCE);
    }

    private SettingsRecord() {}

    @Override
    protected final Object dynamicMethod(int operation, Object firstArg, Object secondArg) {
        Object returnValue = null;

        switch (operation - 1) {
            case 0: {
                returnValue = (byte) 1;
                break;
            }

            case 2: {
                // The descriptor array carries the IntRangeChecker and SecondRangeChecker
                // verifiers among its strings.
                Object[] objects = { "", "", "", IntRangeChecker.VERIFIER, "", SecondRangeChecker.VERIFIER };
                returnValue = newMessageInfo(INSTANCE, "", objects);
                break;
            }

            case 3: {
                returnValue = new SettingsRecord();
                break;
            }

            case 4: {
                returnValue = new SettingsRecordBuilder(null);
                break;
            }

            case 5: {
                returnValue = INSTANCE;
                break;
            }
        }

        return returnValue;
    }
}
