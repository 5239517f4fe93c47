/*
 * A stateless singleton provider whose provide() returns the result of ExtensionDefaults.read().
 */
package o;

public final class DocumentDetectionExtensionKt implements ObjectProvider {
    /**
     * Shared instance; the private constructor stops any other instance from being created.
     */
    public static final DocumentDetectionExtensionKt INSTANCE = new DocumentDetectionExtensionKt();

    private DocumentDetectionExtensionKt() {
    }

    @Override
    public final Object provide() {
        MRZValidatorCompanion validator = MrzValidatorHolder.validator;
        return ExtensionDefaults.read();
    }
}
