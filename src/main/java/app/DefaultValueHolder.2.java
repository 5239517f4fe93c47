package app;

final class DefaultValueHolder extends BaseHolder {
    /**
     * Assigned in a static block, so not a compile-time constant.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }
}
