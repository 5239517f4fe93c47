/*
 * Package-private implementation of DefaultImageHeaderParserReaderEndOfFileException that supplies
 * its int, boolean and SmartToastInitializer methods and holds no state.
 */
package o;

final class sendScreenshotdefault implements DefaultImageHeaderParserReaderEndOfFileException {
    @Override
    public final int ActivityViewModelLazyKt() {
        throw null;
    }

    @Override
    public final boolean IconCompatParcelizer() {
        throw null;
    }

    @Override
    public final SmartToastInitializer read() {
        throw null;
    }
}
