package o;

final class NonCapabilityReasonFilter implements IntCondition {
    static final IntCondition INSTANCE = new NonCapabilityReasonFilter();

    @Override
    public final boolean test(int i) {
        return i == 0 || i == 1;
    }

    private NonCapabilityReasonFilter() {
    }
}
