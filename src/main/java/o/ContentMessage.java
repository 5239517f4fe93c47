/*
 * A lite message type whose single default instance is registered with VisaTransactionCallback
 * when the class loads. dynamicMethod subtracts one from its code and dispatches: 0 returns the
 * remembered flag, 2 the message info, 3 a new instance, 4 a builder and 5 the default instance.
 */
package o;

public final class ContentMessage extends ProvisionNotificationIntentMode {
    static final ContentMessage instance = new ContentMessage();
    private int count;
    private byte flag = 2;
    private int length;
    private String label = "";
    private int offset;
    private Object payload;
    private int state4 = 0;
    private int tag;

    static {
        VisaTransactionCallback.registerDefaultInstance(ContentMessage.class, instance);
    }

    private ContentMessage() {
    }

    @Override // o.VisaTransactionCallback
    protected final Object dynamicMethod(int i, Object obj, Object obj2) {
        int i2 = i - 1;
        if (i2 == 0) {
            return Byte.valueOf(this.flag);
        }
        if (i2 == 2) {
            return newMessageInfo(instance, "", new Object[]{"", "", "", "", "", "", ""});
        }
        if (i2 == 3) {
            return new ContentMessage();
        }
        if (i2 == 4) {
            return new ContentMessageBuilder(null);
        }
        if (i2 != 5) {
            // Every other code, such as 1 or 6, stores whether obj is non-null as the flag and
            // returns null.
            this.flag = obj != null ? (byte) 1 : (byte) 0;
            return null;
        }
        return instance;
    }
}
