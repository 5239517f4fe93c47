/*
 * Message type on VisaTransactionCallback with one shared INSTANCE, registered with the base class
 * when the class loads; dynamicMethod answers numbered requests with a byte 1, the read result for
 * INSTANCE, a fresh instance, a MessageBuilder or INSTANCE.
 */
package o;

public final class ChildCompositeMessage extends VisaTransactionCallback {
    static final ChildCompositeMessage INSTANCE = new ChildCompositeMessage();
    private int zzd;
    private ChildMessage zze;
    private ChildMessage zzf;

    private ChildCompositeMessage() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg, Object arg2) {
        Object result = null;
        // Codes are 1-based: code 6 gives index 5 and returns INSTANCE, while code 2, or 7 and
        // higher, gives null.
        int index = method - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index == 5) {
                            result = INSTANCE;
                        }
                    } else {
                        result = new MessageBuilder(null);
                    }
                } else {
                    result = new ChildCompositeMessage();
                }
            } else {
                Object[] objArr = {"", "", ""};
                result = read(INSTANCE, "", objArr);
            }
        } else {
            result = (byte) 1;
        }
        return result;
    }

    static {
        VisaTransactionCallback.registerDefaultInstance(ChildCompositeMessage.class, INSTANCE);
    }
}
