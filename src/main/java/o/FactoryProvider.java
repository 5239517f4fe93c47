package o;

public final class FactoryProvider {
    public static final ModelFactory create() {
        // Returns a new DefaultViewModelFactory on every call; nothing is cached.
        return (ModelFactory) new DefaultViewModelFactory();
    }
}
