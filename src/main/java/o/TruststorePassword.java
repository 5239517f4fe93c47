package o;

public final class TruststorePassword {

    static {
        System.currentTimeMillis();
    }

    /**
     * Returns the current {@link CAContext} instance.
     *
     * @return The current {@link CAContext} instance.
     */
    public static CAContext getCaContext() {
        return ReflectionStringDecoder.caContext;
    }

}
