/*
 * Abstract strategy for handling list-valued fields stored at a raw offset inside an object. It
 * offers two shared instances: write() returns a GeneratedAppGlideModuleImpl and
 * noModelLoaderInstance() returns a RegistryNoModelLoaderAvailableException.
 */
package o;

abstract class RegistryMissingComponentException {
    private static final RegistryMissingComponentException GENERATED_INSTANCE = new GeneratedAppGlideModuleImpl(null);
    private static final RegistryMissingComponentException NO_MODEL_LOADER_INSTANCE = new RegistryNoModelLoaderAvailableException(null);

    RegistryMissingComponentException(RegistryNoImageHeaderParserException registryNoImageHeaderParserException) {
    }

    static RegistryMissingComponentException noModelLoaderInstance() {
        return NO_MODEL_LOADER_INSTANCE;
    }

    static RegistryMissingComponentException write() {
        return GENERATED_INSTANCE;
    }

    /**
     * j is the raw field offset that subclasses pass to their field access.
     */
    abstract void writeListAt(Object obj, long j);

    abstract void mergeListsAt(Object obj, Object obj2, long j);
}
