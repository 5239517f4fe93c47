/*
 * Keeps one shared RetrofitHolder registered with MessageBase. It holds an AssetsApiCallback and a
 * SharedPreferencesDataSource among its fields. Its dispatch returns a byte, four-entry field data
 * passed to buildInfo, a new holder, a DocumentFetcher or INSTANCE.
 */
package domain;

import o.SharedPreferencesDataSource;

public final class RetrofitHolder extends MessageBase {
    static final RetrofitHolder INSTANCE = new RetrofitHolder();
    private int retryCount;
    private AssetsApiCallback assets;
    private int statusCode;
    private SharedPreferencesDataSource preferences;

    static {
        MessageBase.registerDefault(RetrofitHolder.class, INSTANCE);
    }

    private RetrofitHolder() {
    }

    @Override // domain.MessageBase
    protected final Object dispatch(int methodToInvoke, Object arg1, Object arg2) {
        // Request 5 becomes case 4 and returns a DocumentFetcher built with null, which wraps this
        // INSTANCE. Request 6 returns INSTANCE itself, and request 2 returns null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objectArr = {"", "", "", ""};
                return buildInfo(INSTANCE, "", objectArr);
            case 3:
                return new RetrofitHolder();
            case 4:
                return new DocumentFetcher(null);
            case 5:
                return INSTANCE;
            default:
                return null;
        }
    }
}
