/*
 * A TransactionRange over provideEnvironmentIntegrityChecker.INSTANCE. The package constructor
 * ignores its argument, and the private one always throws.
 */
package o;

public final class bindsOnfidoPresenterFactory extends TransactionRange {
    bindsOnfidoPresenterFactory(NavigationModule_ProvideNavigatorFactory builder) {
        super(provideEnvironmentIntegrityChecker.INSTANCE);
    }

    private bindsOnfidoPresenterFactory() {
        super(null);
        throw null;
    }
}
