/*
 * Chained setLimit calls store a limit (0 if never set), and build pairs it with the fixed DEFAULT
 * mode in a ConfigImpl.
 */
package o;

public final class ConfigBuilder {
    private int limit;
    private final Mode mode = Mode.DEFAULT;

    public final Config build() {
        return new ConfigImpl(limit, mode);
    }

    public final ConfigBuilder setLimit(int i) {
        limit = i;
        return this;
    }
}
