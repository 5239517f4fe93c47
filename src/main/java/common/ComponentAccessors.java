/*
 * Casts the source to ComponentContainer, resolves it under ComponentKey.of(16), then casts the
 * result.
 */
package common;

public final class ComponentAccessors {
    public static final ResolvedComponent asFragmentManager(ComponentSource source) {
        return (ResolvedComponent) ComponentResolver.resolve((ComponentContainer) source, ComponentKey.of(16));
    }
}
