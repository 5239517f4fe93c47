/*
 * Returns module loggers by name or by descriptor through one lazily created ModuleLoggerFactory,
 * with both lookups synchronized on the class.
 */
package o;

public final class ModuleLoggerRegistry {
    private static ModuleLoggerFactory factory;

    public static synchronized ModuleLogger getLogger(String moduleName) {
        ModuleDescriptor descriptor = ModuleDescriptor.of(moduleName).build();
        return getLogger(descriptor);
    }

    public static synchronized ModuleLogger getLogger(ModuleDescriptor descriptor) {
        // The class lock ensures the factory is created only once.
        if (factory == null) {
            factory = new ModuleLoggerFactory(null);
        }
        return (ModuleLogger) factory.get(descriptor);
    }
}
