/*
 * Component bound to a HostModule that creates an IndexedProvider from that module and a component
 * id.
 */
package app;

final class ProviderComponent extends ComponentBase {
    final HostModule module;
    ProviderComponent(HostModule module) {
        super(module, null);
        this.module = module;
    }

    @Override
    final Object createProvider(int componentId) {
        return new IndexedProvider(module, componentId);
    }
}
