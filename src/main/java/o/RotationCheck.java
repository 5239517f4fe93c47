/*
 * Range check that accepts exactly 0, 1 and 2, exposed as one shared INSTANCE.
 */
package o;

final class RotationCheck implements VisaCvmVerifyingEntity
{
    static final VisaCvmVerifyingEntity INSTANCE;
    
    @Override
    public final boolean isInRange(final int n) {
        return n == 0 || n == 1 || n == 2;
    }
    
    static {
        INSTANCE = new RotationCheck();
    }
    
    /**
     * Private so INSTANCE stays the only instance.
     */
    private RotationCheck() {
    }
}
