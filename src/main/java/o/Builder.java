/*
 * Collects an id, a priority and three DataSourceInfo values (destination, source, fallback)
 * through chained setters that each return this same builder, then passes the builder itself to a
 * new DataSourceConfig in build(). Any value never set stays null. The package-private static
 * getters expose the stored values to other classes in package o, since the builder has no public
 * getters.
 */
package o;

public final class Builder
{
    private DataSourceInfo destination;
    private Long id;
    private Integer priority;
    private DataSourceInfo source;
    private DataSourceInfo fallback;
    /**
     * A null id stays null; otherwise the stored id is never negative, e.g. -1L is kept as
     * Long.MAX_VALUE, while 5L stays 5L.
     */
    public final Builder setId(final Long n) {
        // clears the sign bit
        this.id = n == null ? null : (n & 0x7FFFFFFFFFFFFFFFL);
        return this;
    }
    public final Builder setDestination(final DataSourceInfo destination) {
        this.destination = destination;
        return this;
    }
    public final Builder setSource(final DataSourceInfo source) {
        this.source = source;
        return this;
    }
    public final Builder setPriority(final Integer priority) {
        this.priority = priority;
        return this;
    }
    public final Builder setFallback(final DataSourceInfo fallback) {
        this.fallback = fallback;
        return this;
    }
    public final DataSourceConfig build() {
        return new DataSourceConfig(this, null);
    }
    static Long getId(final Builder builder) {
        return builder.id;
    }
    static Integer getPriority(final Builder builder) {
        return builder.priority;
    }
    static DataSourceInfo getDestination(final Builder builder) {
        return builder.destination;
    }
    static DataSourceInfo getSource(final Builder builder) {
        return builder.source;
    }
    static DataSourceInfo getFallback(final Builder builder) {
        return builder.fallback;
    }
}
