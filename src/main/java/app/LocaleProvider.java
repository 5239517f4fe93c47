/*
 * Exposes a LongSource built from a LongSourceFactory, created lazily and then cached. The shared
 * INSTANCE backs the static readLong, which reads a long from that source, and getValue returns
 * the same source untyped.
 */
package app;

public final class LocaleProvider implements LazyValue {
    private static final LocaleProvider INSTANCE = new LocaleProvider();
    private final LazyValue delegate;

    public LocaleProvider() {
        LazyValue source = LazyValues.of(new LongSourceFactory());
        this.delegate = LazyValues.cached(source);
    }

    public static long readLong() {
        return INSTANCE.getSource().getLong();
    }

    public final LongSource getSource() {
        return (LongSource) this.delegate.getValue();
    }

    @Override
    public final Object getValue() {
        return getSource();
    }
}
