/*
 * A message with no declared fields. Its static block registers defaultInstance, which
 * dynamicMethod hands back and which isAutoCaptureEnabledBuilder starts from.
 */
package o;

/**
 * An entry of CaptureEventsSydeVio's list; its builder is isAutoCaptureEnabledBuilder.
 */
public final class isAutoCaptureEnabled extends VisaTransactionCallback {
    static final isAutoCaptureEnabled defaultInstance = new isAutoCaptureEnabled();

    static {
        registerDefaultInstance(isAutoCaptureEnabled.class, defaultInstance);
    }

    private isAutoCaptureEnabled() {
    }

    // Returns the object requested by the given operation code.
    @Override
    public final Object dynamicMethod(int what, Object arg1, Object arg2) {
        // Cases go by what minus one: 0 gives byte 1, 2 the message info read from defaultInstance
        // with an empty array, 3 a new instance, 4 a new isAutoCaptureEnabledBuilder, and 5
        // defaultInstance; 1 and any other value give null.
        switch (what - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return read(defaultInstance, "", new Object[0]);
            case 3:
                return new isAutoCaptureEnabled();
            case 4:
                return new isAutoCaptureEnabledBuilder(null);
            case 5:
                return defaultInstance;
            default:
                return null;
        }
    }
}
