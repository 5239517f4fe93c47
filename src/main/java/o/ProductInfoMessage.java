/*
 * A lite message with three string fields that start empty and two int fields. Its single default
 * instance is registered when the class loads. The base class calls dynamicMethod with an
 * operation code to get the message info, a fresh instance, a builder or that default.
 */
package o;

public final class ProductInfoMessage extends VisaTransactionCallback {
    static final ProductInfoMessage defaultInstance = new ProductInfoMessage();
    private int bitField;
    private int count;
    private String id = "";
    private String name = "";
    private String description = "";

    static {
        VisaTransactionCallback.registerDefaultInstance(ProductInfoMessage.class, defaultInstance);
    }

    private ProductInfoMessage() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg, Object otherArg) {
        // Codes are shifted down by one, so code 1 gives index 0 and returns the byte 1. Codes 3
        // to 6 map to indexes 2 to 5, and any other code returns null.
        int index = method - 1;
        if (index == 0) {
            return Byte.valueOf((byte) 1);
        }
        if (index != 2) {
            if (index == 3) {
                return new ProductInfoMessage();
            }
            if (index == 4) {
                return new ProductInfoBuilder(null);
            }
            if (index != 5) {
                return null;
            }
            return defaultInstance;
        }
        Object[] objects = new Object[]{"", "", "", "", "", ValueVerifier.INSTANCE};
        String info = "";
        return newMessageInfo(defaultInstance, info, objects);
    }
}
