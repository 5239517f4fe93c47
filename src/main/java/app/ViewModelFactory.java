/*
 * On each get or createViewModel, this factory asks its provider for a source and passes it
 * through ViewModelModule.read and then ProvisionChecks.read. The static getViewModel lets callers
 * do the same with a source they already hold.
 */
package app;

public final class ViewModelFactory implements ValueFactory {
    private final ValueProvider<ViewModelSource> provider;

    public ViewModelFactory(ValueProvider<ViewModelSource> sourceProvider) {
        provider = sourceProvider;
    }

    public static ProvidedViewModel getViewModel(ViewModelSource source) {
        return ProvisionChecks.read(ViewModelModule.read(source));
    }

    public ProvidedViewModel createViewModel() {
        return getViewModel(provider.get());
    }

    @Override
    public Object get() {
        return createViewModel();
    }

    public static ViewModelFactory of(ValueProvider<ViewModelSource> sourceProvider) {
        return new ViewModelFactory(sourceProvider);
    }
}
