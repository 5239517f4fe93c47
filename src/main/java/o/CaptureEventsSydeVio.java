/*
 * Message class holding one repeated entries list, registered with a shared default instance when
 * the class loads. dynamicMethod returns byte 1 for code 1, read's result for 3, a new instance
 * for 4, a BiometricTokenEventsBiometricTokenStorageError builder for 5, the default instance for
 * 6, and null for any other code.
 */
package o;

import com.google.protobuf.Internal;

public final class CaptureEventsSydeVio extends VisaTransactionCallback {
    static final CaptureEventsSydeVio defaultInstance;

    static {
        registerDefaultInstance(CaptureEventsSydeVio.class, defaultInstance = new CaptureEventsSydeVio());
    }

    /**
     * Starts from emptyProtobufList() rather than null.
     */
    private Internal.ProtobufList entries = emptyProtobufList();

    private CaptureEventsSydeVio() {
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
                // The object array handed to read includes isAutoCaptureEnabled.class.
                Object[] objects2 = {"", isAutoCaptureEnabled.class};
                String s2 = "";
                o = read(defaultInstance, s2, objects2);
                break;
            }
            case 3: {
                o = new CaptureEventsSydeVio();
                break;
            }
            case 4: {
                o = new BiometricTokenEventsBiometricTokenStorageError((byte) 0);
                break;
            }
            case 5: {
                o = defaultInstance;
                break;
            }
        }
        return o;
    }
}
