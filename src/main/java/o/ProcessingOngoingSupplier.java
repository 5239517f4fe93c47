/*
 * Singleton ValueProvider whose provide() returns Dimensions.margin() cast to int and boxed as an
 * Integer.
 */
package o;

public final class ProcessingOngoingSupplier implements ValueProvider {
    public static final ProcessingOngoingSupplier INSTANCE = new ProcessingOngoingSupplier();

    private ProcessingOngoingSupplier() {
    }

    @Override
    public final Object provide() {
        SharedState sharedState = SharedStateHolder.current;
        return (int) Dimensions.margin();
    }
}
