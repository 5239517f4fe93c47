/*
 * Builds a new EnvironmentIntegrity on every create call, taking its three dependencies from the
 * container by class.
 */
package o;

public final class EnvironmentIntegrityFactory implements InstanceFactory {
    @Override
    public final Object create(DependencyContainer container) {
        return new EnvironmentIntegrity(container.get(InternalOnfidoApi.class), container.get(OnfidoRectF.class), container.get(IntegrityDependency.class));
    }
}
