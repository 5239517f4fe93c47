/*
 * Singleton factory that builds an EventMetadataProvider from the MetadataSource and MetadataStore
 * it looks up in the given DependencyContainer.
 */
package o;

public final class EventMetadataReader implements InstanceFactory {
    public static final EventMetadataReader INSTANCE = new EventMetadataReader();

    private EventMetadataReader() {
    }

    @Override
    public final Object create(DependencyContainer container) {
        MetadataSource source = container.get(MetadataSource.class);
        return new EventMetadataProvider(source, container.get(MetadataStore.class));
    }
}
