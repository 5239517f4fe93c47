/*
 * Contract exposing an index and a NavGraphViewModelSource, with defaultIndex reading from
 * NavGraphDefaults. The implicitly static initialized constant calls initialize when the interface
 * is initialized, which touches Companion.INSTANCE so Companion is loaded along with it.
 */
package o;

public interface NavControllerViewModel {
    boolean initialized = initialize();

    int index();

    NavGraphViewModelSource write();

    default int defaultIndex() {
        return NavGraphDefaults.write.read();
    }

    public interface Marker {
    }

    // Forces initialization of the companion instance.
    static boolean initialize() {
        Companion companion = Companion.INSTANCE;
        return true;
    }

    public final class Companion {
        static final Companion INSTANCE = new Companion();

        private Companion() {
        }
    }
}
