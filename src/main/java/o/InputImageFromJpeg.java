/*
 * Singleton ObjectProvider whose get reads the SharedProviders companion and returns
 * InputImageFactory.fromJpeg on each call.
 */
package o;

public final class InputImageFromJpeg implements ObjectProvider {
    public static final InputImageFromJpeg INSTANCE = new InputImageFromJpeg();

    private InputImageFromJpeg() {
    }

    @Override
    public final Object get() {
        SharedProvidersCompanion companion = SharedProviders.companion;
        return InputImageFactory.fromJpeg();
    }
}
