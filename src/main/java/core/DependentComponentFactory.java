/*
 * Builds a DependentComponent from the ComponentDependency it looks up in the given container.
 */
package core;

public final class DependentComponentFactory implements InstanceFactory {
    @Override
    public final Object create(DependencyContainer container) {
        return new DependentComponent(container.get(ComponentDependency.class));
    }
}
