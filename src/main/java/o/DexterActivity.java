/*
 * Stateless singleton check that accepts CVM method codes 0 and 1 and rejects every other code.
 */
package o;

final class DexterActivity implements VisaCvmVerifyingEntity {
    static final VisaCvmVerifyingEntity INSTANCE = new DexterActivity();

    @Override
    public final boolean isInRange(int cvmMethodCode) {
        return cvmMethodCode == 0 || cvmMethodCode == 1;
    }

    private DexterActivity() {
    }
}
