/*
 * A lite message type holding two float scales and an int, with one default instance registered
 * when the class loads. dynamicMethod subtracts one from its code: 0 returns the constant byte 1,
 * 2 the message info, 3 a new instance, 4 a builder, 5 the default instance, and any other code
 * returns null.
 */
package o;

public final class SizeSpec extends VisaTransactionCallback {
    static final SizeSpec instance = new SizeSpec();
    private float heightScale;
    private int intValue;
    private float widthScale;

    static {
        VisaTransactionCallback.registerDefaultInstance(SizeSpec.class, instance);
    }

    private SizeSpec() {
    }

    @Override // o.VisaTransactionCallback
    protected final Object dynamicMethod(int i, Object obj, Object obj2) {
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            return newMessageInfo(instance, "", new Object[]{"", "", ""});
        }
        if (i2 == 3) {
            return new SizeSpec();
        }
        if (i2 == 4) {
            return new SizeSpecBuilder(null);
        }
        if (i2 != 5) {
            return null;
        }
        return instance;
    }
}
