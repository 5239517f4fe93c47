/*
 * Shared range check that accepts exactly 0, 1 and 2 and rejects every other integer.
 */
package o;

final class SharedPreferencesDataSourceCompanion implements VisaCvmVerifyingEntity {
    static final VisaCvmVerifyingEntity read = new SharedPreferencesDataSourceCompanion();

    private SharedPreferencesDataSourceCompanion() {
    }

    @Override
    public final boolean isInRange(int i) {
        return i == 0 || i == 1 || i == 2;
    }
}
