/*
 * Singleton ObjectProvider whose get reads the SharedProviders companion and returns
 * InputImageFactory.fromJpegDefault on each call.
 */
package o;

public final class InputImageFromJpegDefault implements ObjectProvider {
    public static final InputImageFromJpegDefault INSTANCE = new InputImageFromJpegDefault();

    private InputImageFromJpegDefault() {
    }

    @Override
    public final Object get() {
        SharedProvidersCompanion companion = SharedProviders.companion;
        return InputImageFactory.fromJpegDefault();
    }
}
