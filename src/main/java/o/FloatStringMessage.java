/*
 * Message with an int, a float and a string field, built around one shared instance that the
 * static block creates and registers. dynamicMethod hands out that instance, fresh empty copies, a
 * builder over it or its message info, depending on the ordinal.
 */
package o;

public final class FloatStringMessage extends VisaTransactionCallback {
    private int intValue = 0;
    private float floatValue = 0.0f;
    private String stringValue = "";
    static final FloatStringMessage instance = new FloatStringMessage();

    static {
        VisaTransactionCallback.registerDefaultInstance(FloatStringMessage.class, instance);
    }

    private FloatStringMessage() {
    }

    // Answers the message runtime's requests by method ordinal.
    @Override // domain.VisaTransactionCallback
    protected final Object dynamicMethod(int i, Object obj, Object obj2) {
        // Ordinal 1 gives byte 1, 3 the message info, 4 a new instance, 5 a builder, 6 the shared
        // instance; 2 and any other value give null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return newMessageInfo(instance, "", new Object[]{"", "", ""});
            case 3:
                return new FloatStringMessage();
            case 4:
                return new FloatStringMessageBuilder(null);
            case 5:
                return instance;
        }
    }
}
