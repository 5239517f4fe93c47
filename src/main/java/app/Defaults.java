/*
 * A singleton holding two EntryValue objects from EntryValueFactory and two ModelValue objects.
 * All four are created once during class initialization and exposed through getters.
 */
package app;

public final class Defaults {
    public static final Defaults INSTANCE = new Defaults();
    private static final EntryValue backStackEntryA = EntryValueFactory.Companion.create();
    private static final EntryValue backStackEntryB = EntryValueFactory.Companion.create();
    private static final ModelValue viewModelA;
    private static final ModelValue viewModelB;

    static {
        // Static initializers run in textual order, so initialize() runs before primary() and
        // secondary() are read.
        ModelValue.Companion.initialize();
        viewModelA = ModelValue.Companion.primary();
        viewModelB = ModelValue.Companion.secondary();
    }

    private Defaults() {
    }

    public final ModelValue getViewModelB() {
        return viewModelB;
    }

    public final ModelValue getViewModelA() {
        return viewModelA;
    }

    public final EntryValue getBackStackEntryB() {
        return backStackEntryB;
    }

    public final EntryValue getBackStackEntryA() {
        return backStackEntryA;
    }
}
