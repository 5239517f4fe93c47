/*
 * Keeps one shared PerformanceAnalyticsApi registered with MessageBase at class load. It holds a
 * LoggerApiCallback and a SharedPreferencesDataSource among its fields. Its dispatch returns a
 * byte, four-entry field data passed to buildInfo, a fresh instance, an OkHttpClientProvider or
 * INSTANCE.
 */
package domain;

import o.SharedPreferencesDataSource;

public final class PerformanceAnalyticsApi extends MessageBase {
    static final PerformanceAnalyticsApi INSTANCE = new PerformanceAnalyticsApi();
    private int retryCount;
    private LoggerApiCallback logger;
    private int level;
    private SharedPreferencesDataSource preferences;

    static {
        MessageBase.registerDefault(PerformanceAnalyticsApi.class, INSTANCE);
    }

    private PerformanceAnalyticsApi() {
    }

    @Override // domain.MessageBase
    protected final Object dispatch(int methodToInvoke, Object arg1, Object arg2) {
        // Request 5 lands on case 4 after the subtraction and builds an OkHttpClientProvider with
        // null. Requests 2 and 7 return null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objectArr = {"", "", "", ""};
                return buildInfo(INSTANCE, "", objectArr);
            case 3:
                return new PerformanceAnalyticsApi();
            case 4:
                return new OkHttpClientProvider(null);
            case 5:
                return INSTANCE;
            default:
                return null;
        }
    }
}
