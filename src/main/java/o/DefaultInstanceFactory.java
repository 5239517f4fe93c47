/*
 * A message type with one shared default instance, registered with MessageBase when the class
 * loads. handleMethod answers framework requests identified by code numbers, such as building
 * message info, creating instances or returning the default.
 */
package o;

public final class DefaultInstanceFactory extends MessageBase {
    private int cachedSize;
    private int memoizedHash;
    static final DefaultInstanceFactory DEFAULT_INSTANCE;

    private DefaultInstanceFactory() {
    }

    @Override
    protected final Object handleMethod(int method, Object arg0, Object arg1) {
        Object result = null;
        // Codes are shifted down by one: code 1 returns byte 1, 3 builds message info with
        // FieldVerifier, 4 a new instance, 5 a RangeProvider, 6 the default instance; code 2 and
        // unknown codes return null.
        switch(method - 1) {
            case 0:
                result = (byte)1;
                break;
            case 1:
            default:
                break;
            case 2:
                return buildMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", FieldVerifier.INSTANCE});
            case 3:
                return new DefaultInstanceFactory();
            case 4:
                return new RangeProvider(null);
            case 5:
                result = DEFAULT_INSTANCE;
        }

        return result;
    }

    static {
        // Assigning and registering in the static initializer makes DEFAULT_INSTANCE available to
        // handleMethod.
        MessageBase.registerDefaultInstance(DefaultInstanceFactory.class, DEFAULT_INSTANCE = new DefaultInstanceFactory());
    }
}
