/*
 * Message class carrying a flag and a session id, each with its own bit in bitField0.
 * CaptureEvents builders, obtained through newBuilder or dynamicMethod code 5, change the fields
 * through the static setFlag and setSessionId helpers, which take the target message explicitly.
 */
package o;

public final class CaptureEventsSydeVioUploadStarted extends VisaTransactionCallback {
    static final CaptureEventsSydeVioUploadStarted defaultInstance;

    static {
        registerDefaultInstance(CaptureEventsSydeVioUploadStarted.class, defaultInstance = new CaptureEventsSydeVioUploadStarted());
    }

    /**
     * Bit 1 marks flag as set and bit 2 marks sessionId as set.
     */
    int bitField0;
    boolean flag;
    String sessionId;

    private CaptureEventsSydeVioUploadStarted() {
        sessionId = "";

    }

    public static CaptureEvents newBuilder() {
        return (CaptureEvents) defaultInstance.createBuilder();
    }

    static void setSessionId(CaptureEventsSydeVioUploadStarted started, String value) {
        // Sets the presence bit first, then stores the reference exactly as given.
        started.bitField0 |= 2;
        started.sessionId = value;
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
                Object[] objects2 = {"", "", ""};
                String s2 = "";
                o = read(defaultInstance, s2, objects2);
                break;
            }
            case 3: {
                o = new CaptureEventsSydeVioUploadStarted();
                break;
            }
            case 4: {
                o = new CaptureEvents((byte) 0);
                break;
            }
            case 5: {
                o = defaultInstance;
                break;
            }
        }
        return o;
    }

    static void setFlag(CaptureEventsSydeVioUploadStarted started) {
        // Sets flag to true; repeated calls leave the bit and value unchanged.
        started.bitField0 |= 1;
        started.flag = true;
    }
}
