/*
 * Singleton ObjectProvider whose get reads the SharedProviders companion and returns
 * InputImageFactory.fromYuv on each call.
 */
package o;

public final class InputImageFromYuv implements ObjectProvider {
    public static final InputImageFromYuv INSTANCE = new InputImageFromYuv();

    private InputImageFromYuv() {
    }

    @Override
    public final Object get() {
        SharedProvidersCompanion companion = SharedProviders.companion;
        return InputImageFactory.fromYuv();
    }
}
