/*
 * A range check that accepts exactly the codes 0, 1, 2, 3, 101, 1001 and 1002, shared through one
 * static instance.
 */
package o;

final class KnownCodeChecker implements VisaCvmVerifyingEntity {
    static final VisaCvmVerifyingEntity RemoteActionCompatParcelizer = new KnownCodeChecker();

    private KnownCodeChecker() {
    }

    @Override
    public final boolean isInRange(int i) {
        if (i != 0 && i != 1 && i != 2 && i != 3 && i != 101 && i != 1001) {
            if (i != 1002) {
                return false;
            }
        }
        return true;
    }
}
