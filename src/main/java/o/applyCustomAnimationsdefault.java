/*
 * Supplies two Replace instances that are built once when the class loads. One is created
 * reflectively from the shaded protobuf NewInstanceSchemaFull class and can be null. The other is
 * a FragmentNavigationManager, which is always created.
 */
package o;

final class applyCustomAnimationsdefault {
    private static final Replace fallbackInstance;
    private static final Replace reflectedInstance;

    // Returns null when the full-runtime class is not on the classpath.
    private static Replace createReflectedInstance() {
        try {
            return (Replace)Class.forName("com.google.crypto.tink.shaded.protobuf.NewInstanceSchemaFull").getDeclaredConstructor().newInstance();
        }
        catch (Exception ex) {
            return null;
        }
    }

    static Replace getFallback() {
        return applyCustomAnimationsdefault.fallbackInstance;
    }

    static Replace getReflected() {
        return applyCustomAnimationsdefault.reflectedInstance;
    }

    static {
        reflectedInstance = createReflectedInstance();
        fallbackInstance = new FragmentNavigationManager();
    }
}
