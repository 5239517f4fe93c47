package o;

/** The values that {@link Builder#build()} makes: the builder's five values, as it held them. */
public final class DataSourceConfig {
    private final Long id;
    private final Integer priority;
    private final DataSourceInfo destination;
    private final DataSourceInfo source;
    private final DataSourceInfo fallback;

    DataSourceConfig(Builder builder, BuilderMarker marker) {
        this.id = Builder.getId(builder);
        this.priority = Builder.getPriority(builder);
        this.destination = Builder.getDestination(builder);
        this.source = Builder.getSource(builder);
        this.fallback = Builder.getFallback(builder);
    }
}
