package o;

@FunctionalInterface
public interface ValueSupplier<T> extends ValueProvider<T> {
    @Override
    T get();
}
