/*
 * Shared range check that accepts exactly the values 0 through 3 and rejects all others, including
 * negative numbers.
 */
package o;

final class ValidStatusCheck implements VisaCvmVerifyingEntity
{
    static final VisaCvmVerifyingEntity INSTANCE;
    
    private ValidStatusCheck() {
    }
    
    @Override
    public final boolean isInRange(final int n) {
        return n == 0 || n == 1 || n == 2 || n == 3;
    }
    
    static {
        INSTANCE = new ValidStatusCheck();
    }
}
