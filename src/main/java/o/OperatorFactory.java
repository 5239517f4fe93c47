package o;

/**
 * Transformer from a LazySupplier to a Source; Builder creates instances.
 */
public interface OperatorFactory extends Transformer<LazySupplier<Object>, Source<? extends Object>>, Marker {
    OperatorFactory.Builder builder();

    OperatorFactory create(LazySupplier<Object> supplier, Source<? extends Object> source);

    public interface Builder extends Transformer.Factory<LazySupplier<Object>, Source<? extends Object>> {
        OperatorFactory build();
    }
}
