/*
 * CommonLibInitializer that supports no class. supports returns false for every class, and infoFor
 * throws IllegalStateException, so callers must check supports first.
 */
package o;

final class RegistryNoResultEncoderAvailableException implements CommonLibInitializer {
    @Override // o.CommonLibInitializer
    public final DefaultImageHeaderParserReaderEndOfFileException infoFor(Class cls) {
        throw new IllegalStateException("This should never be called.");
    }

    @Override // o.CommonLibInitializer
    public final boolean supports(Class cls) {
        return false;
    }
}
