package o;

public final class bindsIxsafenPresenterFactory extends TransactionRange {
    bindsIxsafenPresenterFactory(NavigationModule_ProvideNavigatorFactory builder) {
        super(provideEnvironmentIntegrityChecker.INSTANCE);
    }

    private bindsIxsafenPresenterFactory() {
        super(null);
        throw null;
    }
}
