/*
 * Builds a CombinedObject pairing a value from the injected source with default dependencies.
 */
package o;

import shared.DependencySource;

public final class CombinedObjectFactory implements ObjectFactory {
    private final DependencySource source;

    public CombinedObjectFactory(DependencySource dependencySource) {
        this.source = dependencySource;
    }

    @Override
    public CombinedObject create() {
        // Both sources are queried anew on every create call.
        return new CombinedObject(this.source.get(), DefaultDependencies.get());
    }
}
