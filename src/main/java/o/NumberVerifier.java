package o;

final class NumberVerifier implements StateRetiredserializer
{
    /**
     * Holds no state, so one shared instance serves every caller.
     */
    static final StateRetiredserializer INSTANCE;
    
    // Accepts only numbers that map to a known value.
    @Override
    public final boolean RemoteActionCompatParcelizer(final int number) {
        return isSignedBy.ActivityViewModelLazyKt(number) != 0;
    }
    
    private NumberVerifier() {
    }
    
    static {
        INSTANCE = new NumberVerifier();
    }
}
