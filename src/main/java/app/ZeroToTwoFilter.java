package app;

final class ZeroToTwoFilter implements ValueFilter {
    static final ValueFilter INSTANCE = new ZeroToTwoFilter();

    private ZeroToTwoFilter() {
    }

    @Override
    public final boolean accepts(int value) {
        return value == 0 || value == 1 || value == 2;
    }
}
