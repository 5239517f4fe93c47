/*
 * Message class wrapping one BiometricTokenEvents field with presence bits, registered with a
 * shared default instance when the class loads. dynamicMethod returns byte 1 for code 1, read's
 * result for 3, a fresh instance for 4, a CaptureEventsSydeVioError builder for 5 and the default
 * instance for 6; other codes give null.
 */
package o;

public final class CaptureEventsSydeVioUploadCompleted extends VisaTransactionCallback {
    static final CaptureEventsSydeVioUploadCompleted defaultInstance;

    static {
        registerDefaultInstance(CaptureEventsSydeVioUploadCompleted.class, defaultInstance = new CaptureEventsSydeVioUploadCompleted());
    }

    private int bitField0;
    private BiometricTokenEvents events;

    private CaptureEventsSydeVioUploadCompleted() {
    }

    // Returns the object requested by the given operation code.
    @Override
    public final Object dynamicMethod(int i, Object arg1, Object arg2) {
        Object o = null;
        // Subtracting one maps code 1 to case 0, so code 2 lands on no case and returns null.
        switch (i - 1) {
            case 0: {
                o = (byte) 1;
                break;
            }
            case 2: {
                Object[] objects2 = {"", ""};
                String s2 = "";
                o = read(defaultInstance, s2, objects2);
                break;
            }
            case 3: {
                o = new CaptureEventsSydeVioUploadCompleted();
                break;
            }
            case 4: {
                o = new CaptureEventsSydeVioError((byte) 0);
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
