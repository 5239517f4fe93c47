package o;

public final class ProductInfo extends VisaTransactionCallback {
    static final ProductInfo defaultInstance = new ProductInfo();
    private int bitField;
    private int count;
    private String id = "";
    private String name = "";
    private String description = "";

    static {
        VisaTransactionCallback.registerDefaultInstance(ProductInfo.class, defaultInstance);
    }

    private ProductInfo() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg, Object otherArg) {
        int index = method - 1;
        if (index == 0) {
            return Byte.valueOf((byte) 1);
        }
        if (index != 2) {
            if (index == 3) {
                return new ProductInfo();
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
