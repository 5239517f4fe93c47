/*
 * Creates view model entries, with create filling in the primary and secondary values from
 * defaults.
 */
package o;

public final class NavGraphViewModelsFactory {
    public static NavControllerViewModel create(int id, ViewModelSpec spec) {
        return newViewModel(id, spec, ViewModelDefaults.Primary.value(), ViewModelSettings.Secondary.read());
    }

    public static final NavControllerViewModel newViewModel(int id, ViewModelSpec spec, int primary, int secondary) {
        // Every entry gets fresh default options and a zero byte, whatever values the caller
        // passes.
        return (NavControllerViewModel) new ViewModelEntry(id, spec, primary, new ViewModelOptions.Defaults(), secondary, (byte) 0);
    }
}
